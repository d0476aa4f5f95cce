/*
 * Abstract binding for a wallet entry row that holds six views and the WalletModel to display.
 * Subclasses implement setWallet to store the model and trigger a rebind. getWallet returns
 * whatever was last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.WalletModel;

public abstract class ItemWalletAdminBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView amountText;
    // variables
    protected WalletModel wallet;

    protected ItemWalletAdminBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView balanceText
        , android.widget.TextView dateText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }
    /**
     * Returns null until setWallet has stored a model, because the constructor never assigns
     * wallet.
     */
    public WalletModel getWallet() {
        return wallet;
    }

    /**
     * Accepts null. The implementation then binds null text and treats the status as not expired.
     */
    public abstract void setWallet(@Nullable WalletModel wallet);
}
