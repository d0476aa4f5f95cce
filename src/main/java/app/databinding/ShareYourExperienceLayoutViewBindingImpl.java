/*
 * Binds a review layout whose only bound value is the shipment-by text of a ReviewShipmentModel.
 * mapBindings fills 15 slots from the id table and the include. The private constructor casts
 * those slots into the ReviewShipmentBinding fields and registers the included binding ratingInfo
 * as contained. Dirty bits 0x2 (model set) and 0x4 (full rebind) drive executeBindings.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to ratingInfo.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.track_countdown.ReviewShipmentModel;
import com.dorleza.customers.ui.views.DisabledCopyPasteEditText;

public class ShareYourExperienceLayoutViewBindingImpl extends ReviewShipmentBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  /**
   * Bit 0x2 marks a new shipmentReview and bit 0x4 a full rebind; no other bits are set except by
   * the -1 start value.
   */
  private long dirtyFlags;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    // The include sits under slot 0, and its child binding is stored in slot 2, which the
    // constructor casts to OrderIdViewBinding.
    includedLayouts.setIncludes(
      0
      , new String[]{"order_id_view"}
      , new int[]{2}
      , new int[]{R.layout.order_id_view});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvShareTitle, 3);
    viewsWithIds.put(R.id.ivClose, 4);
    viewsWithIds.put(R.id.ivShipping, 5);
    viewsWithIds.put(R.id.tvShipmentByLabel, 6);
    viewsWithIds.put(R.id.secondSeparator, 7);
    viewsWithIds.put(R.id.tvRateExperience, 8);
    viewsWithIds.put(R.id.ratingBar, 9);
    viewsWithIds.put(R.id.thirdSeparator, 10);
    viewsWithIds.put(R.id.tvShareThoughtsTitle, 11);
    viewsWithIds.put(R.id.etComments, 12);
    viewsWithIds.put(R.id.tvCommentsValidation, 13);
    viewsWithIds.put(R.id.btnSubmit, 14);
  }

  public ShareYourExperienceLayoutViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts,
      viewsWithIds));
  }

  private ShareYourExperienceLayoutViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    super(bindingComponent, root, 1
      , (AppCompatButton) bindings[14]
      , (DisabledCopyPasteEditText) bindings[12]
      , (AppCompatImageView) bindings[4]
      , (AppCompatImageView) bindings[5]
      , (OrderIdViewBinding) bindings[2]
      , (AppCompatRatingBar) bindings[9]
      , (View) bindings[7]
      , (View) bindings[10]
      , (AppCompatTextView) bindings[13]
      , (AppCompatTextView) bindings[8]
      , (AppCompatTextView) bindings[11]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[1]
    );
    // Every bit stays dirty until the first pass; the invalidateAll call below then narrows the
    // flags to 0x4.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.ratingInfo);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.ratingInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags; 0x4 alone is enough, because executeBindings tests 0x6
      // and so treats it like a model change.
      dirtyFlags = 0x4L;
    }
    ratingInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the included binding still counts, since executeBindings runs that
    // binding as well.
    if (ratingInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setShipmentReview(ReviewShipmentModel shipmentReview) {
    this.shipmentReview = shipmentReview;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter that runs during this pass sets
    // fresh bits for a later pass instead of losing them.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ReviewShipmentModel model = this.shipmentReview;
    java.lang.String modelGetShipmentBy = null;
    // 0x6 covers both the model bit and the full-rebind bit, so flags 0x4 after invalidateAll pass
    // this test. A null model leaves the string null, and the text view is set with null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (model != null) {
        // read model.shipmentBy
        modelGetShipmentBy = model.getShipmentBy();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.detailText, modelGetShipmentBy);
    }
    // The included binding executes last, after this binding's own text has been written.
    ViewDataBinding.executeBindingsOn(this.ratingInfo);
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
