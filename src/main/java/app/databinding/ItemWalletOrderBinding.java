/*
 * Abstract binding for a wallet order row that holds five views and the WalletModel to show.
 * getWallet returns the last model stored in mWallet. It stays null until an implementation's
 * setWallet assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.WalletModel;

public abstract class ItemWalletOrderBinding extends ViewDataBinding {


    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView footerView;
    // variables
    protected WalletModel mWallet;
    protected ItemWalletOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, AppCompatImageView iconView, TextView subtitleView, TextView valueView
        , TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }
    public WalletModel getWallet() {
        return mWallet;
    }

    /**
     * The implementation stores the model, ORs bit 0 into its dirty flags and requests a rebind of
     * the date, order number and price views.
     */
    public  abstract void setWallet(WalletModel Wallet);
}
