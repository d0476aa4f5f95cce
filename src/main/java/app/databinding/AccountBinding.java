/*
 * Binds an account screen whose root scroll view wraps a constraint layout holding nine included
 * sub-layouts, a logout button and an app version text. The public constructor maps 13 view slots
 * from the root view, and the private constructor casts them into the superclass fields, registers
 * each included binding as contained and invalidates everything so a first rebind is scheduled.
 * Lifecycle owner, execution, pending checks and invalidation are all forwarded to the same nine
 * child bindings, because this class binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.google.android.material.button.MaterialButton;

public class AccountBinding extends CartSummaryBinding {

   /**
    * Slot 1, the constraint layout, hosts the nine included layouts at slots 2 to 10; the size 13
    * matches the slot count passed to mapBindings.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
   /**
    * Maps plain view IDs to slots 11 and 12 so mapBindings can find views that carry no binding
    * tag.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ScrollView scrollView;
   @NonNull
   private final ConstraintLayout rootContainer;
   /**
    * Starts with every bit set so the binding reads as pending until the constructor's
    * invalidateAll replaces it with 0x200.
    */
   private long mDirtyFlags = -1L;

   static {
      // Three parallel arrays: the include tag names, the slot each include fills, and the layout
      // resource inflated for it; the four profile_account_layout entries fill slots 7 to 10.
      sIncludes.setIncludes(1, new String[]{"centered_title_toolbar_layout", "account_login_layout", "account_user_layout", "account_main_section_layout", "health_profile_layout", "profile_account_layout", "profile_account_layout", "profile_account_layout", "profile_account_layout"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.centered_title_toolbar_layout, R.layout.account_login_layout, R.layout.account_user_layout, R.layout.account_main_section_layout, R.layout.health_profile_layout, R.layout.profile_account_layout, R.layout.profile_account_layout, R.layout.profile_account_layout, R.layout.profile_account_layout});

      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.btnLogout, 11);
      sViewsWithIds.put(R.id.tvAppVersion, 12);
   }

   public AccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the inflated tree once and returns an array of 13 slots that the private
      // constructor casts by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Each included binding gets the same owner, so any lifecycle-aware observers inside the
      // children follow this screen's lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.progressView.setLifecycleOwner(lifecycleOwner);
      this.priceView.setLifecycleOwner(lifecycleOwner);
      this.quantityView.setLifecycleOwner(lifecycleOwner);
      this.expandableView.setLifecycleOwner(lifecycleOwner);
      this.descriptionView.setLifecycleOwner(lifecycleOwner);
      this.checkoutStep.setLifecycleOwner(lifecycleOwner);
      this.subtotalLabel.setLifecycleOwner(lifecycleOwner);
      this.totalLabel.setLifecycleOwner(lifecycleOwner);
      this.couponLabel.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Own flags are cleared under the lock; there are no expressions of its own, so the work
         // is only to run each child's pending bindings.
         mDirtyFlags = 0L;
      }
      // executeBindingsOn runs each child's bindings immediately, so all nine are current when
      // this method returns.
      ViewDataBinding.executeBindingsOn(this.progressView);
      ViewDataBinding.executeBindingsOn(this.priceView);
      ViewDataBinding.executeBindingsOn(this.quantityView);
      ViewDataBinding.executeBindingsOn(this.expandableView);
      ViewDataBinding.executeBindingsOn(this.descriptionView);
      ViewDataBinding.executeBindingsOn(this.checkoutStep);
      ViewDataBinding.executeBindingsOn(this.subtotalLabel);
      ViewDataBinding.executeBindingsOn(this.totalLabel);
      ViewDataBinding.executeBindingsOn(this.couponLabel);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Own flags are checked first; then the children are asked in order, and the first
         // pending one ends the search.
         if (mDirtyFlags != 0L) {
            return true;
         }
      }

         if (this.progressView.hasPendingBindings()) {
             return true;
         } else if (this.priceView.hasPendingBindings()) {
             return true;
         } else if (this.quantityView.hasPendingBindings()) {
             return true;
         } else if (this.expandableView.hasPendingBindings()) {
             return true;
         } else if (this.descriptionView.hasPendingBindings()) {
             return true;
         } else if (this.checkoutStep.hasPendingBindings()) {
             return true;
         } else if (this.subtotalLabel.hasPendingBindings()) {
             return true;
         } else if (this.totalLabel.hasPendingBindings()) {
             return true;
         } else return this.couponLabel.hasPendingBindings();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Any nonzero value makes hasPendingBindings true until executeBindings clears it to 0.
         mDirtyFlags = 0x200L;
      }

      this.progressView.invalidateAll();
      this.priceView.invalidateAll();
      this.quantityView.invalidateAll();
      this.expandableView.invalidateAll();
      this.descriptionView.invalidateAll();
      this.checkoutStep.invalidateAll();
      this.subtotalLabel.invalidateAll();
      this.totalLabel.invalidateAll();
      this.couponLabel.invalidateAll();
      // Requested once after every child is invalidated, so one rebind pass covers the parent and
      // all nine children.
      requestRebind();
   }

   private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the superclass parameter order. Slots 7 to 10 are all ProfileAccountLayoutBinding, so
      // swapping two of them would not throw; it would only bind the wrong row.
      super(bindingComponent, root, 9, (ProfileAccountLayoutBinding)bindings[7], (ButtonTextBinding)bindings[3], (PriceCardBinding)bindings[4], (MaterialButton)bindings[11], (LargeDetailBinding)bindings[5], (ProfileAccountLayoutBinding)bindings[10], (ProfileHeaderBinding)bindings[6], (ProfileAccountLayoutBinding)bindings[8], (ProfileAccountLayoutBinding)bindings[9], (ToolbarBindingBase)bindings[2], (AppCompatTextView)bindings[12]);
      // A contained child passes its rebind requests to this parent instead of scheduling its own.
      this.setContainedBinding(this.checkoutStep);
      this.setContainedBinding(this.priceView);
      this.setContainedBinding(this.quantityView);
      this.setContainedBinding(this.expandableView);
      // Slots 0 and 1 are the scroll view and the constraint layout; their binding tags are
      // cleared once they have been mapped.
      this.scrollView = (ScrollView)bindings[0];
      this.scrollView.setTag((Object)null);
      this.rootContainer = (ConstraintLayout)bindings[1];
      this.rootContainer.setTag((Object)null);
      this.setContainedBinding(this.couponLabel);
      this.setContainedBinding(this.descriptionView);
      this.setContainedBinding(this.subtotalLabel);
      this.setContainedBinding(this.totalLabel);
      this.setContainedBinding(this.progressView);
      this.setRootTag(root);
      // Runs last, after all nine children are contained, so the invalidation and rebind reach
      // each of them.
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any variable ID is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
