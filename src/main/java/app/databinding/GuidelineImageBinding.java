/*
 * Holds direct references to a Guideline, an image view and a label text view from a bound layout,
 * assigned once in the constructor and exposed as final public fields so callers can reach them
 * without view lookups.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

public abstract class GuidelineImageBinding extends androidx.databinding.ViewDataBinding {

    public final Guideline guideline;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    protected GuidelineImageBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final Guideline guideline
            , final androidx.appcompat.widget.AppCompatImageView image
            , final androidx.appcompat.widget.AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.image = image;
        this.labelText = labelText;
    }

}
