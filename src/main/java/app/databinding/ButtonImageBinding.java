/*
 * Gives typed access to a button, an image and a label from one layout. A subclass finds the three
 * views and hands them to the protected constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView labelText;

    protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.ImageView iconImage
        , android.widget.TextView labelText
    ) {
        // The base class is initialised before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
