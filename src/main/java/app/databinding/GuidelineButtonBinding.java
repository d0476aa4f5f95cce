/*
 * Abstract binding for a layout with primary and secondary Material buttons, a ConstraintLayout
 * Guideline, an image, and title and subtitle texts. Each is kept in a final field set once by the
 * constructor, and no data variable is declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class GuidelineButtonBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    /**
     * A Guideline is an undrawn, zero-size constraint anchor, so changing its visibility hides
     * nothing. It is exposed so that code can move it, for example with setGuidelinePercent.
     */
    public final Guideline guideline;
    public final AppCompatImageView image;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    protected GuidelineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialButton primaryButton, MaterialButton secondaryButton, Guideline guideline,
                                     AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
