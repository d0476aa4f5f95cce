/*
 * Abstract binding for a failure sheet with a confirm button, a message TextView and an icon
 * image, plus two static inflate helpers. The three-argument inflate passes a null component to
 * the four-argument one, which inflates the sheet failure layout through
 * ViewDataBinding.inflateInternal and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public abstract class DorlezaPlusSheetFailureBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final TextView messageText;
    public final AppCompatImageView iconImage;

    protected DorlezaPlusSheetFailureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton confirmButton, TextView messageText, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.iconImage = iconImage;
    }

    public static DorlezaPlusSheetFailureBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Null means no custom DataBindingComponent is supplied for this inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates R.layout.dorleza_plus_sheet_failure. That layout must map to this binding class, or
     * the returned binding has the wrong type.
     */
    public static DorlezaPlusSheetFailureBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflateInternal(inflater, R.layout.dorleza_plus_sheet_failure, root, attachToRoot, component);
    }

}
