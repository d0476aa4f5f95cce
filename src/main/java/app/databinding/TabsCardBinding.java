/*
 * Binds a card holding a view pager and a tab layout, with one float variable that becomes the
 * card's corner radius. setRadius stores the value in the sliderPosition field and marks bit 0x1;
 * executeBindings reads that field and applies it to the card whenever bit 0x1 or bit 0x2 from
 * invalidateAll is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.com.chefaa.R;

import com.google.android.material.tabs.TabLayout;

public class TabsCardBinding extends FullWidthSliderViewBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots 1 and 2 are the view pager and the tab layout; slot 0 is the card itself.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final CardView cardView;
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.view_pager, 1);
      sViewsWithIds.put(R.id.tab_layout, 2);
   }

   public TabsCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   @Override
   public void setRadius(float sliderPosition) {
      // Stored before the flag is raised, so the next executeBindings reads the new value.
      this.sliderPosition = sliderPosition;
      synchronized (this) {
         mDirtyFlags |= 0x1L;
      }

      // Notifies observers using the generated property ID for this variable.
      notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      // The field is read after the flags are cleared, so a value set while bindings are running
      // is picked up here or on the rebind that its own flag requests.
      float radius = sliderPosition;
      // Mask 0x3 covers both bits: after construction the flags are 0x2, so the radius is applied
      // once; after setRadius they are 0x1, so the new radius is applied.
      if ((dirtyFlags & 0x3L) != 0L) {
         this.cardView.setRadius(radius);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 0x2 marks a full refresh, distinct from the setRadius bit, and either one reapplies
         // the radius.
         mDirtyFlags = 0x2L;
      }

      requestRebind();
   }

   private TabsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the tab layout at slot 2 before the view pager at slot 1.
      super(bindingComponent, root, 0, (TabLayout)bindings[2], (ViewPager2)bindings[1]);
      this.cardView = (CardView)bindings[0];
      this.cardView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setRadius is the only setter; this generic entry point reports every ID as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
