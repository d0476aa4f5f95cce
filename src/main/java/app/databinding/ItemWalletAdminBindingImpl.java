/*
 * Binds a WalletModel to a wallet entry row: the created date, the value shown as a price, the
 * status and the expire date. The status and expire date also decide which views are shown.
 * setWallet sets bit 0 of mDirtyFlags and invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock, then rebinds every view when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.WalletModel;

public class ItemWalletAdminBindingImpl extends ItemWalletAdminBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  /**
   * The two views that have only an id go to slots 5 and 6. Slots 1 to 4 hold the bound text
   * views, and slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.dorlezaStoreText, 6);
  }

  private final ConstraintLayout mRoot;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemWalletAdminBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
  }

  @Override
  public void setWallet(@Nullable WalletModel wallet) {
    this.wallet = wallet;
    synchronized(this) {
      // OR keeps a pending refresh bit, and bit 0 on its own still passes the 0x3 test in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletModel wallet = this.wallet;
    java.lang.String walletPrice = null;
    java.lang.String walletStatus = null;
    java.lang.String walletCreateDate = null;
    java.lang.String walletExpireDate = null;
    int walletIsExpiredViewVISIBLEViewGONE = 0;
    int walletStatusExpiredViewVISIBLEViewGONE = 0;
    // Despite its name, this ends up as VISIBLE or GONE, never INVISIBLE.
    int walletIsActiveViewINVISIBLEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      if (wallet != null) {
        // read wallet.value
        walletPrice = wallet.getValue();
        // read wallet.expireDate
        walletExpireDate = wallet.getExpireDate();
        // read wallet.status
        walletStatus = wallet.getStatus();
        // read wallet.createdAt
        walletCreateDate = wallet.getCreatedAt();
      }


      // read wallet.expireDate != null
      boolean walletExpireDateJavaLangObjectNull = (walletExpireDate) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (walletExpireDateJavaLangObjectNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


      // read "expired".equals(wallet.status)
      boolean walletStatusExpired = false;
      // read "expired".equals(wallet.status)
      walletStatusExpired = (walletStatus != null) ? walletStatus.equals("expired") : false;
      // read !"expired".equals(wallet.status)
      boolean walletStatusExpired1 = !walletStatusExpired;
      // if "expired".equals(wallet.status)
      if ((dirtyFlags & 0x3L) != 0) {
        if (walletStatusExpired) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // if !"expired".equals(wallet.status)
      if ((dirtyFlags & 0x3L) != 0) {
        if (walletStatusExpired1) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // if wallet.expireDate != null
      walletIsExpiredViewVISIBLEViewGONE = ((walletExpireDateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // if "expired".equals(wallet.status)
      walletStatusExpiredViewVISIBLEViewGONE = ((walletStatusExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // if !"expired".equals(wallet.status)
      walletIsActiveViewINVISIBLEViewVISIBLE = ((walletStatusExpired1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: status "expired" with an expire date hides the title and shows the status and the
    // date. Status "active" with a null date shows the title and hides the other two.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.dateText, walletCreateDate);
      app.bindingadapters.ViewBindings.setPriceString(this.titleText, walletPrice);
      // titleText is VISIBLE when the status is not "expired" and GONE when it is. This is the
      // reverse of subtitleText, so only one of the two ever shows.
      this.titleText.setVisibility(walletIsActiveViewINVISIBLEViewVISIBLE);
      TextViewBindingAdapter.setText(this.subtitleText, walletStatus);
      // The status must equal "expired" exactly. The comparison is case sensitive, and a null
      // status counts as not expired.
      this.subtitleText.setVisibility(walletStatusExpiredViewVISIBLEViewGONE);
      // amountText is VISIBLE for any non-null expire date and GONE for null.
      this.amountText.setVisibility(walletIsExpiredViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.amountText, walletExpireDate);
    }
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 1, which replaces a pending bit 0. Nothing is lost, because the 0x3 mask
        // rebinds every view from the current wallet either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  private ItemWalletAdminBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots do not follow parameter order: 6 becomes balanceText, 1 dateText, 5 iconImage, 2
    // titleText, 3 subtitleText and 4 amountText.
    super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[6]
        ,(android.widget.TextView) bindings[1]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[5]
        ,(android.widget.TextView) bindings[2]
        ,(android.widget.TextView) bindings[3]
        ,(android.widget.TextView) bindings[4]
        );
    // Tags are cleared on the root and on the four text views that receive values. The two id-only
    // views are left alone.
    this.dateText.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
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
