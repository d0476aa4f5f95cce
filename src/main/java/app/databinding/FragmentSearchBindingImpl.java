/*
 * Concrete binding for a search screen. The public constructor has ViewDataBinding.mapBindings
 * collect seven views into an array indexed by sViewsWithIds, and the private constructor casts
 * those entries and hands them to the superclass. A SearchFragment handler can be stored, but
 * nothing reads it during binding, so executeBindings only clears the dirty flag that
 * invalidateAll sets. The flag is read and written under the object's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.com.chefaa.R;

import com.dorleza.customers.ui.features.search.fragments.SearchFragment;

public class FragmentSearchBindingImpl extends SearchFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 6. Slot 0 holds the root
     * layout, which the private constructor casts separately.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout constraintLayout;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.searchToolBar, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.searchAutoCompleteEditText, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.nav_host_search, 6);

    }

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the array size: the root at index 0 plus the six mapped views at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFragmentHandler(SearchFragment fragment) {
        // Only stores the handler. No flag is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mFragment = fragment;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; there are no expressions to evaluate.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so hasPendingBindings turns true, and requestRebind then
            // schedules executeBindings to clear the flag.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not array order. For example, index 3
        // (backBtn) goes first as the image view, and index 1 (searchToolBar) goes fifth.
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[3]
                , (FrameLayout) bindings[5]
                , (FragmentContainerView) bindings[6]
                , (AppCompatAutoCompleteTextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the root view.
        this.constraintLayout.setTag(null);
        setRootTag(view);
        // Called last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so no layout variable is accepted through the generic setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing ever marks the
        // binding dirty this way.
        return false;
    }
}
