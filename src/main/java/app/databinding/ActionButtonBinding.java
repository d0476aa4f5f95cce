/*
 * Abstract data-binding holder for a layout with a Material button, an image, and title and
 * subtitle texts. It also holds a quantity object of type CardListBinding. The constructor hands
 * its first three arguments to ViewDataBinding, then stores each reference once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    /**
     * Unlike the other fields, this one is typed as a binding class rather than a view.
     */
    public final CardListBinding quantity;
    public final AppCompatImageView image;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, CardListBinding quantity, AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.quantity = quantity;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
