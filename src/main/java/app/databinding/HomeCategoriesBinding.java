/*
 * Binds a categories layout whose root ConstraintLayout contains an included shimmer layout and
 * four views with ids: a text view, a RecyclerView, a seek bar and a plain view. The layout has no
 * binding expressions of its own. For that reason executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner mostly pass their work on to the included binding held in
 * emptyLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class HomeCategoriesBinding extends ShimmerHomeCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // There are six binding slots in all. Slot 0 is the root, and its child in slot 1 is the
        // included shimmer_home_categories layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, 
            new String[] {"shimmer_home_categories"},
            new int[] {1},
            new int[] {R.layout.shimmer_home_categories});
    }
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps each id to its slot in the bindings array, so slots 2 to 5 line up with the casts
        // in the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textView4, 2);
        VIEWS_WITH_IDS.put(R.id.categoriesRecycler, 3);
        VIEWS_WITH_IDS.put(R.id.seekBarView, 4);
        VIEWS_WITH_IDS.put(R.id.seekBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public HomeCategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects. The
     * included binding from slot 1 becomes emptyLayout.
     */
    private HomeCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.view.View) bindings[4]
            , (app.databinding.ShimmerCategoriesBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers the included binding as contained, then tags the root and schedules the first
        // bind.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the included layout has bindings to run.
        executeBindingsOn(this.emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's own flags to a single bit and forces the included layout to
                // rebind too, before a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
