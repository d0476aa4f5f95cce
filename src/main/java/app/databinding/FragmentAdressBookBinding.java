/*
 * Exposes the views of an address book screen through CartListBinding. These are an address list,
 * a floating add button, an empty-state group with image and text, and an action bar with an apply
 * button, all inside a NestedScrollView root. There are no variables or expressions. Construction
 * maps an eight-slot array, passes seven views to the parent, keeps the scroll root and requests a
 * first rebind. That rebind only clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentAdressBookBinding extends CartListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final NestedScrollView rootScrollView;

    static {
        sViewsWithIds = new SparseIntArray();
        // The seven ids take slots 1 to 7 and the scroll root takes slot 0, so 8 views are mapped.
        sViewsWithIds.put(R.id.addressRecyclerView, 1);
        sViewsWithIds.put(R.id.addNewAddress, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.actionLayout, 6);
        sViewsWithIds.put(R.id.applyButton, 7);
    }

    public FragmentAdressBookBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAdressBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments follow the parent's order, not slot order. actionLayout (slot 6) comes
        // first and textView (slot 5) comes last. Each cast must still match the view found for
        // that slot.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (FloatingActionButton) bindings[2], (RecyclerView) bindings[1], (AppCompatButton) bindings[7], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
        // The root here is a NestedScrollView rather than a ConstraintLayout, so the cast must
        // follow the layout's root type.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until executeBindings resets the flag to zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; false tells the caller the id was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
