/*
 * Binds one ad-section model to a product section layout. setAdSection stores the model and sets a
 * dirty bit, then each bind pass reads the model's title, action link and expiry date. The link
 * and the expiry date only decide whether two text views are shown or hidden, and the title
 * becomes the text of a third. The product list is found by ID and has no binding logic here.
 * Setters and the bind pass share dirtyFlags under a lock on the binding itself.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.ad_spaces.AdSectionModel;

public class AdsProductsSectionBindingImpl extends AdSectionBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    // Views without expressions are found by ID: products_recyclerView goes to slot 4, after slot
    // 0 for the root and slots 1 to 3 for the three text views that carry expressions.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.products_recyclerView, 4);
  }

  public AdsProductsSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
      viewsWithIds));
  }

  private AdsProductsSectionBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (AppCompatTextView) bindings[2]
      , (RecyclerView) bindings[4]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[1]
    );
    // All bits start set; invalidateAll, called just below, narrows this to the full-rebind bit.
    this.dirtyFlags = -1L;
    this.root.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means rebind everything and bit 0x1 means adSection changed; executeBindings tests
      // both through the mask 0x3.
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setAdSection(AdSectionModel adSection) {
    this.mAdSection = adSection;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Property observers are notified at once, while the views themselves update only in the bind
    // pass that requestRebind schedules.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdSectionModel adSection = this.mAdSection;
    java.lang.String adSectionTitle = null;
    java.lang.String adSectionGetExpiredDate = null;
    java.lang.String adSectionGetActionLink = null;
    boolean adSectionGetExpiredDateAdSectionNullBooleanTrueBooleanFalse = false;
    int adSectionGetExpiredDateAdSectionNullViewGONEViewVISIBLE = 0;
    int adSectionActionLinkNullViewGONEViewVISIBLE = 0;
    boolean adSectionActionLinkNullBooleanTrueBooleanFalse = false;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model all three strings stay null, so both text views end up GONE and the
      // footer text is set to null.
      if (adSection != null) {
        // read adSection.actionLink
        adSectionGetActionLink = adSection.getActionLink();
        // read adSection.title
        adSectionTitle = adSection.getTitle();
        // read adSection.expiredDate
        adSectionGetExpiredDate = adSection.getExpiredDate();
      }
      // read (adSection.actionLink) != (null)
      adSectionActionLinkNullBooleanTrueBooleanFalse = (adSectionGetActionLink) != (null);
      // read (adSection.expiredDate) != (null)
      adSectionGetExpiredDateAdSectionNullBooleanTrueBooleanFalse = (adSectionGetExpiredDate) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (adSectionActionLinkNullBooleanTrueBooleanFalse) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (adSectionGetExpiredDateAdSectionNullBooleanTrueBooleanFalse) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // read adSection.expiredDate != null ? View.VISIBLE : View.GONE
      adSectionGetExpiredDateAdSectionNullViewGONEViewVISIBLE = ((adSectionGetExpiredDateAdSectionNullBooleanTrueBooleanFalse) ? (android.view.View.VISIBLE)
        : (android.view.View.GONE));
      // read adSection.actionLink != null ? View.VISIBLE : View.GONE
      adSectionActionLinkNullViewGONEViewVISIBLE = ((adSectionActionLinkNullBooleanTrueBooleanFalse) ? (android.view.View.VISIBLE)
        : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleText.setVisibility(adSectionGetExpiredDateAdSectionNullViewGONEViewVISIBLE);
      this.subtitleText.setVisibility(adSectionActionLinkNullViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.footerText, adSectionTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the model can only be set through setAdSection.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
