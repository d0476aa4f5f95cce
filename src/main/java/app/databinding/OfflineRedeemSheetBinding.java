/*
 * Exposes a button, two icons and a message of a sheet layout, and inflates that layout into this
 * binding type. The three-argument inflate forwards to the four-argument one with a null
 * component, which calls inflateInternal with the sheet's layout resource and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public abstract class OfflineRedeemSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final TextView message;

    protected OfflineRedeemSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatImageView icon, AppCompatImageView iconEnd, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.iconEnd = iconEnd;
        this.message = message;
    }
    @NonNull
    public static OfflineRedeemSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is queried but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * attachToRoot follows LayoutInflater: when true the new view is added to root, which may be
     * null. The cast holds only while the layout resource maps to this binding class; another
     * binding type would throw ClassCastException.
     */
    @NonNull
    public static OfflineRedeemSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OfflineRedeemSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.waffar_plus_sheet_offline_redeem, root, attachToRoot, component);
    }
}
