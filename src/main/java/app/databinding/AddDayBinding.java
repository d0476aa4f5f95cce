/*
 * Binds a layout with a header text, a recycler view, an add-new-day text and a done view under a
 * root constraint layout, with no variables or expressions. The constructor maps five slots,
 * passes four of them to the superclass and invalidates, so one empty rebind runs only to clear
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class AddDayBinding extends TrackingBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final ConstraintLayout rootLayout;
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.headerTextView, 1);
      sViewsWithIds.put(R.id.recyclerView, 2);
      sViewsWithIds.put(R.id.addNewDayText, 3);
      sViewsWithIds.put(R.id.done, 4);
   }

   public AddDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True from construction until the first executeBindings, then false for good, since
         // nothing else sets the flag apart from invalidateAll.
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }

      requestRebind();
   }

   private AddDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the views in a different order from their slots: 3, 4, 1, 2; swapping
      // two TextView slots would not throw, it would only bind the wrong view.
      super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[1], (RecyclerView)bindings[2]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object) null);
      setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every ID is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
