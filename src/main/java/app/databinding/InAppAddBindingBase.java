/*
 * Binding base for the in-app notification dialog. It exposes the confirm, cancel and close views
 * and keeps the notification model that a subclass stores. Static inflate methods build the
 * binding from the dialog_fragment_in_app_add layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.InAppNotificationModel;

public abstract class InAppAddBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton confirmButton;

    public final AppCompatImageView cancelButton;

    public final AppCompatImageView closeIcon;

    /**
     * Assigned only through the subclass's setNotification; getNotification returns it as is, so
     * it is null before that call.
     */
    protected InAppNotificationModel mNotification;

    protected InAppAddBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton confirmButton, AppCompatImageView cancelButton,
            AppCompatImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
    }

    public static InAppAddBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static InAppAddBindingBase inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal returns the concrete binding class that the data binding mapper
        // registers for this layout; attachToRoot decides whether the inflated view is added to
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_in_app_add, root,
                attachToRoot, component);
    }

    public abstract void setNotification(InAppNotificationModel notification);

    public InAppNotificationModel getNotification() {
        return mNotification;
    }
}
