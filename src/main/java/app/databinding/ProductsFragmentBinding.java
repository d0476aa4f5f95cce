/*
 * Binds a products screen that includes two child layouts, whose bindings sit in slots 1 and 2 as
 * scrollHeader and scrollFooter. Each lifecycle step is forwarded to those children. invalidateAll
 * invalidates them, and hasPendingBindings reports true if this binding or either child has
 * pending work. setLifecycleOwner passes the owner down, and executeBindings clears its own flag
 * and then runs each child's bindings. The binding itself writes no view values.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductsFragmentBinding extends ServiceListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layouts included under root slot 0 are keyed by their layout names. mapBindings
        // creates their child bindings in slots 1 and 2.
        sIncludes.setIncludes(
            0,
            new String[]{"now_empty_products_view", "waffar_empty_products_view"},
            new int[]{1, 2},
            new int[]{R.layout.now_empty_products_view, R.layout.waffar_empty_products_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.filterLayout, 4);
        sViewsWithIds.put(R.id.sort_btn, 5);
        sViewsWithIds.put(R.id.filter_btn, 6);
        sViewsWithIds.put(R.id.redDot, 7);
    }
    // dirty flags: 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ProductsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header binding comes from the first include (slot 1) and the footer from the second
        // (slot 2).
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (ScrollFormBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (CircleImageView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (ScrollButtonBinding) bindings[2]
            );
        this.clRoot.setTag(null);
        // Registering the children as contained bindings makes their rebind requests go through
        // this binding.
        setContainedBinding(this.scrollHeader);
        setContainedBinding(this.scrollFooter);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh of this binding also reruns their
        // bindings.
        this.scrollHeader.invalidateAll();
        this.scrollFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, so only this binding's own flags are read
        // under synchronized(this).
        if (scrollHeader.hasPendingBindings()) {
            return true;
        }
        if (scrollFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.scrollHeader.setLifecycleOwner(lifecycleOwner);
        this.scrollFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header bindings and then the footer bindings within this same pass.
        executeBindingsOn(scrollHeader);
        executeBindingsOn(scrollFooter);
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
