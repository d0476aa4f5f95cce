/*
 * Binds a category products screen that holds two included empty-state layouts inside a
 * LinearLayout section, next to a title, tab list, slider and products list found by id. The
 * screen declares no variables. Its own dirty flag serves only to refresh the included bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to both includes, so one call on this binding covers the whole tree.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.custom.FullWidthSliderView;

public class FragmentCategoryTreeProductsBinding extends HomeSliderBinding {
    /**
     * Sized for the 11 slots that mapBindings fills, including the two slots taken by included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // The two includes sit inside the view at slot 1, the section LinearLayout. Their names,
        // target slots 3 and 4, and layout ids line up by position, so now_empty_products_view
        // lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"now_empty_products_view", "waffar_empty_products_view"}, new int[]{3, 4}, new int[]{R.layout.now_empty_products_view, R.layout.waffar_empty_products_view});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 and 5 to 10, around the include slots 3 and 4, which gives 11
        // mapped slots in all.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.storePageTitle, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.full_width_slider_view, 9);
        sViewsWithIds.put(R.id.productsRecyclerView, 10);
    }

    public FragmentCategoryTreeProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryTreeProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold the included layouts' bindings, not views, which is why they are cast
        // to binding types.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (FullWidthSliderView) bindings[9], (View) bindings[2], (NestedScrollView) bindings[8], (ScrollFormBinding) bindings[3], (RecyclerView) bindings[10], (TextView) bindings[5], (RecyclerView) bindings[7], (View) bindings[6], (ScrollButtonBinding) bindings[4]);
        this.sectionLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the includes as contained bindings links them to this one, so a rebind they
        // request runs through this binding.
        setContainedBinding(this.categoryBinding);
        setContainedBinding(this.bannerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include is a separate binding with its own lifecycle owner, so the owner is
        // forwarded to both after the parent takes it.
        super.setLifecycleOwner(lifecycleOwner);
        this.categoryBinding.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh mark. The includes are invalidated as well, so one call
            // redraws the whole screen.
            this.mDirtyFlags = 4;
        }
        this.categoryBinding.invalidateAll();
        this.bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the screen, even after this
        // binding's own flag is cleared.
        if (this.categoryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The includes are bound in the same pass, category first, so the screen is complete when
        // executeBindings returns.
        ViewDataBinding.executeBindingsOn(this.categoryBinding);
        ViewDataBinding.executeBindingsOn(this.bannerBinding);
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
