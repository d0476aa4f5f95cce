/*
 * Binds the sub-services fragment layout: its app bar, divider, header, two lists, empty-state
 * text and an included button list. The constructor maps eight view slots, hands them to the
 * superclass and registers the included layout as a contained binding. After that, invalidateAll,
 * hasPendingBindings and executeBindings each forward to the included binding, so this binding
 * drives its child's rebind cycle. No variables are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.LinearLayout;
import app.com.chefaa.R;

public class PrimeProvidersBindingImpl extends FragmentPrimeSubServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included empty_prime_providers_view is placed in slot 3 under the root at index 0,
        // which is why the superclass receives bindings[3] as the ButtonListBinding.
        sIncludes.setIncludes(0, new String[] {"empty_prime_providers_view"}, new int[] {3}, new int[] {R.layout.empty_prime_providers_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.productsRecyclerView, 5);
        sViewsWithIds.put(R.id.relatedRecyclerView, 6);
        sViewsWithIds.put(R.id.emptyStateText, 7);
    }

    private long mDirtyFlags = -1;

    public PrimeProvidersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the include at 3, and the six ids at 1, 2 and 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PrimeProvidersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (View) bindings[2]
                , (ButtonListBinding) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]);
        // Makes this binding the container of the included one, which the forwarding in the
        // methods below relies on.
        setContainedBinding(this.buttonList);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        buttonList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flag is clear.
        if (buttonList.hasPendingBindings()) {
            return true;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(buttonList);
    }
}
