/*
 * Builds a placeholder grid of eight identical category items in two rows of four, and binds
 * nothing except the child bindings for those items. mapBindings fills eleven slots: the root at
 * 0, the two row containers at 1 and 2, and the included items at 3 to 10. Each item is registered
 * as a contained binding. Lifecycle owner, invalidation, rebinding and the pending check are each
 * passed down to all eight items in slot order, while dirtyFlags tracks only this binding's own
 * pass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class ShimmerCategoriesBinding extends ShimmerCategoriesBaseBinding {

    /**
     * Sized to the eleven slots. Only slots 1 and 2 get includes, so every other entry has none.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    /**
     * Every view comes from the root, a row tag or an include, so no id lookup is needed.
     */
    private static final SparseIntArray viewIds = null;

    static {
        // The includes in slot 1 fill slots 3 to 6. The four names, slot numbers and layout ids
        // line up by position.
        includedLayouts.setIncludes(1,
                new String[]{"shimmer_home_categories_item", "shimmer_home_categories_item", "shimmer_home_categories_item", "shimmer_home_categories_item"},
                new int[]{3, 4, 5, 6},
                new int[]{
                        R.layout.shimmer_home_categories_item,
                        R.layout.shimmer_home_categories_item,
                        R.layout.shimmer_home_categories_item,
                        R.layout.shimmer_home_categories_item}
        );
        // The second row lives in slot 2 and fills slots 7 to 10 with the same item layout.
        includedLayouts.setIncludes(2,
                new String[]{"shimmer_home_categories_item", "shimmer_home_categories_item", "shimmer_home_categories_item", "shimmer_home_categories_item"},
                new int[]{7, 8, 9, 10},
                new int[]{
                        R.layout.shimmer_home_categories_item,
                        R.layout.shimmer_home_categories_item,
                        R.layout.shimmer_home_categories_item,
                        R.layout.shimmer_home_categories_item}
        );
    }

    private final LinearLayout categoriesLayout;
    private final LinearLayout contentLayout;
    /**
     * There is one field per included item, numbered in slot order. Items 1 to 4 sit in the first
     * row and items 5 to 8 in the footer row.
     */
    private final TwoViewBinding categoryItem1;
    private final TwoViewBinding categoryItem2;
    private final TwoViewBinding categoryItem3;
    private final TwoViewBinding categoryItem4;
    private final LinearLayout footerLayout;
    private final TwoViewBinding categoryItem5;
    private final TwoViewBinding categoryItem6;
    private final TwoViewBinding categoryItem7;
    private final TwoViewBinding categoryItem8;
    private long dirtyFlags = -1;

    public ShimmerCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private ShimmerCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views, so the row containers and items exist only as fields of
        // this class.
        super(bindingComponent, root, 0
        );
        this.categoriesLayout = (LinearLayout) bindings[0];
        this.categoriesLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.categoryItem1 = (TwoViewBinding) bindings[3];
        // Marking the item as contained makes it defer its rebind to this binding, so a single
        // pass here covers it.
        setContainedBinding(categoryItem1);
        this.categoryItem2 = (TwoViewBinding) bindings[4];
        setContainedBinding(categoryItem2);
        this.categoryItem3 = (TwoViewBinding) bindings[5];
        setContainedBinding(categoryItem3);
        this.categoryItem4 = (TwoViewBinding) bindings[6];
        setContainedBinding(categoryItem4);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.categoryItem5 = (TwoViewBinding) bindings[7];
        setContainedBinding(categoryItem5);
        this.categoryItem6 = (TwoViewBinding) bindings[8];
        setContainedBinding(categoryItem6);
        this.categoryItem7 = (TwoViewBinding) bindings[9];
        setContainedBinding(categoryItem7);
        this.categoryItem8 = (TwoViewBinding) bindings[10];
        setContainedBinding(categoryItem8);
        // The root's tag is set to this binding only after all slots are read. invalidateAll then
        // marks this binding and every item dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each item gets the same owner, so the items observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        categoryItem1.setLifecycleOwner(lifecycleOwner);
        categoryItem2.setLifecycleOwner(lifecycleOwner);
        categoryItem3.setLifecycleOwner(lifecycleOwner);
        categoryItem4.setLifecycleOwner(lifecycleOwner);
        categoryItem5.setLifecycleOwner(lifecycleOwner);
        categoryItem6.setLifecycleOwner(lifecycleOwner);
        categoryItem7.setLifecycleOwner(lifecycleOwner);
        categoryItem8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // This binding's own flag is cleared under the lock first. Then each item runs its pending
        // work, if any, in slot order.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(categoryItem1);
        executeBindingsOn(categoryItem2);
        executeBindingsOn(categoryItem3);
        executeBindingsOn(categoryItem4);
        executeBindingsOn(categoryItem5);
        executeBindingsOn(categoryItem6);
        executeBindingsOn(categoryItem7);
        executeBindingsOn(categoryItem8);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any single item has work left. Items after the
        // first dirty one are not checked.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (categoryItem1.hasPendingBindings()) {
            return true;
        }
        if (categoryItem2.hasPendingBindings()) {
            return true;
        }
        if (categoryItem3.hasPendingBindings()) {
            return true;
        }
        if (categoryItem4.hasPendingBindings()) {
            return true;
        }
        if (categoryItem5.hasPendingBindings()) {
            return true;
        }
        if (categoryItem6.hasPendingBindings()) {
            return true;
        }
        if (categoryItem7.hasPendingBindings()) {
            return true;
        }
        if (categoryItem8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Items are invalidated before requestRebind, so the single scheduled pass finds all eight
        // dirty.
        synchronized (this) {
            dirtyFlags = 1;
        }
        categoryItem1.invalidateAll();
        categoryItem2.invalidateAll();
        categoryItem3.invalidateAll();
        categoryItem4.invalidateAll();
        categoryItem5.invalidateAll();
        categoryItem6.invalidateAll();
        categoryItem7.invalidateAll();
        categoryItem8.invalidateAll();
        requestRebind();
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
