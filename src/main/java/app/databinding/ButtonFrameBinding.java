/*
 * Abstract binding that keeps final references to a FrameLayout and a confirm button, each set
 * once by a subclass constructor and read directly as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final AppCompatButton confirmButton;

    protected ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootLayout, AppCompatButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
    }

}
