/*
 * Binds a layout of a root linear layout holding one button, with no variables or expressions. The
 * constructor maps two slots, passes the button to the superclass and invalidates once;
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DoneButtonBinding extends FragmentCareGiverAddedBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final LinearLayout rootLayout;
   /**
    * Starts with every bit set and becomes 1 in the constructor, then 0 after the first
    * executeBindings.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.done, 1);
   }

   public DoneButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

   private DoneButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is the button found by ID; slot 0 is the root layout kept in this class.
      super(bindingComponent, root, 0, (AppCompatButton)bindings[1]);
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the root's binding tag once it has been mapped.
      this.rootLayout.setTag((Object) null);
      setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any variable ID returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
