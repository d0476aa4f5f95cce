/*
 * Abstract data-binding base holding five views of a wallet header as public final fields. A
 * subclass passes the views from its layout, and the constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding before storing each view.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import app.com.chefaa.R;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of WalletHeaderBinding: the views it takes from its layout, by id. */
public abstract class WalletHeaderBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton backToWallet;
    @NonNull
    public final android.widget.TextView headerText;
    /**
     * headerText and headerText2 share the type TextView, so swapping them in a subclass's
     * constructor call still compiles.
     */
    @NonNull
    public final android.widget.TextView headerText2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The parameters map one to one onto the fields in the same order. Only the two TextView
     * parameters can be exchanged without a compile error.
     */
    protected WalletHeaderBase(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton backToWallet
            , android.widget.TextView headerText
            , android.widget.TextView headerText2
            , androidx.appcompat.widget.AppCompatImageView image
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        // Must run before the field assignments, since Java requires the super call first.
        super(bindingComponent, root, localFieldCount);
        this.backToWallet = backToWallet;
        this.headerText = headerText;
        this.headerText2 = headerText2;
        this.image = image;
        this.rootLayout = rootLayout;
    }
}
