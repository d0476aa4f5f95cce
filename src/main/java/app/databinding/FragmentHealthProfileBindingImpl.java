/*
 * Binds a health-profile form layout with no variables. The constructor maps six views, the
 * LinearLayout root at slot 0 plus the five ids in the table, and passes them to SearchBinding in
 * that class's parameter order. executeBindings writes nothing to the views and only clears the
 * flag, so the flag just marks whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class FragmentHealthProfileBindingImpl extends SearchBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * All bits set until the constructor's invalidateAll sets it to 1.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.weightEditText, 1);
      sViewsWithIds.put(R.id.heightEditText, 2);
      sViewsWithIds.put(R.id.bloodTypeView, 3);
      sViewsWithIds.put(R.id.chronicDiseaseRecyclerView, 4);
      sViewsWithIds.put(R.id.submitButton, 5);
   }

   public FragmentHealthProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: root 0 and table entries 1 to 5.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
         // Reads the flag under the same lock that executeBindings and invalidateAll write it
         // with.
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

   private FragmentHealthProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order differs from slot order. Slot 3 (bloodTypeView) is first as a TextView, and
      // root slot 0 is fourth as contentLayout. Edits must follow SearchBinding's parameter list,
      // not the slot numbers.
      super(bindingComponent, root, 0, (TextView)bindings[3], (RecyclerView)bindings[4], (EditText)bindings[2], (LinearLayout)bindings[0], (AppCompatButton)bindings[5], (EditText)bindings[1]);
      this.contentLayout.setTag((Object) null);
      setRootTag(root);
      this.invalidateAll();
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
