/*
 * Binds a WalletModel to a wallet order row: the created date goes into titleView, the order
 * number into subtitleView, and the value, as a price, into footerView. setWallet sets bit 0 of
 * dirtyFlags and invalidateAll sets bit 1. executeBindings snapshots and clears them under the
 * lock, then rebinds all three views when either bit is set. iconView and valueView receive no
 * values.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.WalletModel;

import adapters.TextBindingAdapter;

public class ItemWalletOrderBindingImpl extends ItemWalletOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The id-only views take slots 4 and 5. Slots 1 to 3 are the bound text views, and slot 0
        // is the root layout.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.orderText, 5);
    }
    public ItemWalletOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setWallet(WalletModel wallet) {
        this.mWallet = wallet;
        synchronized (this) {
            // OR keeps a pending refresh bit, and bit 0 on its own passes the 0x3 test.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local variable shadows the field, so the field is reached through this to read
            // and clear it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletModel wallet = mWallet;
        String walletOrderNumber = null;
        String walletCreatedAt = null;
        String walletValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null wallet, all three strings stay null and are still passed to the
            // adapters.
            if (wallet != null) {
                walletValue = wallet.getValue();
                walletOrderNumber = wallet.getOrderNumber();
                walletCreatedAt = wallet.getCreatedAt();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setDateText(this.titleView, walletCreatedAt);

            app.bindingadapters.ViewBindings.setPlainText(this.subtitleView, walletOrderNumber);

            app.bindingadapters.ViewBindings.setPriceString(this.footerView, walletValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 only. Since executeBindings tests 0x3, this alone rebinds all three
            // views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ItemWalletOrderBindingImpl(DataBindingComponent bindingComponent,
    View root,
    Object[] bindings) {
        // Slot 2 becomes titleView, 4 iconView, 1 subtitleView, 5 valueView and 3 footerView.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );

        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
