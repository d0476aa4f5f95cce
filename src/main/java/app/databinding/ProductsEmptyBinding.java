/*
 * Binds a product list screen whose visibility follows a loading flag. setLoading stores the
 * value, marks bit 2 and requests a rebind. executeBindings then shows or hides the container and
 * the list together and passes the flag to the included empty-state view. That empty state is a
 * nested ScrollBooleanBinding from an include. The parent forwards the lifecycle owner,
 * invalidation and pending checks to it, and runs its bindings at the end of each of its own
 * passes.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class ProductsEmptyBinding extends LoadingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots cover the whole layout. Slot 0, the root, includes the empty-products
        // layout, and that layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"waffar_plus_empty_products_view"}
                , new int[]{3}
                , new int[]{R.layout.waffar_plus_empty_products_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from ids. Slots 1 and 2 (the list and the container) are found through
        // their binding tags instead, which the constructor clears.
        sViewsWithIds.put(R.id.searchBar, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.dismissButton, 6);
    }

    private final LinearLayout linearLayout;
    /**
     * Bit 2 marks a new loading value and bit 4 marks an invalidateAll; mask 6 in executeBindings
     * covers both.
     */
    private long dirtyFlags = -1L;

    public ProductsEmptyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle as its
        // parent.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Bit 2 is OR-ed in so that a pending invalidateAll bit is not lost.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.mLoading;
        int containerVISIBLELoadingGONEViewVISIBLELoadingGONEViewVISIBLELoadingGONE = 0;
        boolean loadingSafeUnboxLoading = false;

        if ((dirtyFlags & 6L) != 0L) {
            // safeUnbox turns a null loading value into false, so null behaves like not loading.
            loadingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 6L) != 0L) {
                if (loadingSafeUnboxLoading) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // Example: loading true gives 8 (View.GONE), which hides both the container and the
            // list. False or null gives 0 (View.VISIBLE).
            containerVISIBLELoadingGONEViewVISIBLELoadingGONEViewVISIBLELoadingGONE = loadingSafeUnboxLoading ? 8 : 0;
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.container.setVisibility(containerVISIBLELoadingGONEViewVISIBLELoadingGONEViewVISIBLELoadingGONE);
            this.emptyState.setEnabled(loading);
            this.list.setVisibility(containerVISIBLELoadingGONEViewVISIBLELoadingGONEViewVISIBLELoadingGONE);
        }
        // Runs the included binding's pending pass on every parent pass, even when no parent bit
        // changed.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included binding, because that binding is driven by
        // this parent.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Invalidates the child as well, so a full rebind covers the included empty state.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    private ProductsEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of index order: dismissButton (6), container (2), the included
        // binding (3), loading (5), list (1) and searchBar (4).
        super(bindingComponent, view, 1
                , (AppCompatButton) bindings[6]
                , (LinearLayout) bindings[2]
                , (ScrollBooleanBinding) bindings[3]
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[1]
                , (EditText) bindings[4]
        );
        this.container.setTag(null);
        // Registers the included binding as a child of this one so it follows this binding's
        // lifecycle.
        setContainedBinding(this.emptyState);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(view);
        invalidateAll();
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
