/*
 * Maps a sheet layout's save button, list, empty-state text, close icon and divider into the
 * ChronicDiseaseSheetBinding fields. There are no includes or variables, so the binding keeps one
 * dirty bit, which the constructor sets through invalidateAll and executeBindings clears. Nothing
 * here fills the list or attaches listeners to the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** chronic_disease_sheet, on the base its sheet uses. */
public class DiseaseSheetBinding extends ChronicDiseaseSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 5 must match the cast order in the private constructor: button, list,
        // text, icon, divider.
        sViewsWithIds.put(R.id.saveButton, 1);
        sViewsWithIds.put(R.id.diseaseList, 2);
        sViewsWithIds.put(R.id.emptyTextView, 3);
        sViewsWithIds.put(R.id.closeIconView, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
    }

    private long mDirtyFlags = -1;

    public DiseaseSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiseaseSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.view.View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass; with no bindings the pass only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
