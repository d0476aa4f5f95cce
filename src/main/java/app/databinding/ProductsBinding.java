/*
 * Binds a product list layout with a loading view, a recycler view, and an empty view holding an
 * image and a text, all under a root ConstraintLayout. All six views, the root included, go to the
 * parent class. The class itself keeps only the dirty flag used by its empty binding cycle.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class ProductsBinding extends ConstraintRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array returned by mapBindings(); slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.productsRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView, 5);
    }

    private long mDirtyFlags = -1;

    public ProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private ProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is passed first, then the empty view (3), the image (4), the loading
        // view (1) as a plain View, the recycler (2) and the text (5).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[5]
        );
        // root here is the inherited field, not the parameter; its layout tag is cleared before
        // setRootTag() attaches the binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked dirty so hasPendingBindings() reports pending work until the first pass.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that calls executeBindings(), which resets the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that invalidateAll() and executeBindings() use when writing, so the
        // flag is read consistently across threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
