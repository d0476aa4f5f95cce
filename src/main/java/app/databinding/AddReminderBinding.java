/*
 * Binds a reminder screen layout that has no data variables. The constructor finds twenty views
 * through an id-to-slot table and hands them to the parent class. The remaining methods only track
 * whether a binding pass is still due: invalidateAll marks the binding dirty and schedules a pass,
 * and executeBindings clears that mark without touching any view. Because setVariable rejects
 * every variable, the views are only ever driven by code that holds the binding.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AddReminderBinding extends OrderSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for the
     * root, so the ids fill slots 1 to 20, and the constructor's casts must use these same
     * numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll call replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.addReminderFab, 1);
        sViewsWithIds.put(R.id.parentLayout, 2);
        sViewsWithIds.put(R.id.dateLayout, 3);
        sViewsWithIds.put(R.id.selectedMonth, 4);
        sViewsWithIds.put(R.id.changeDate, 5);
        sViewsWithIds.put(R.id.daysRecyclerView, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.careGiverLayout, 9);
        sViewsWithIds.put(R.id.ic_close, 10);
        sViewsWithIds.put(R.id.icCareGiver, 11);
        sViewsWithIds.put(R.id.headerText, 12);
        sViewsWithIds.put(R.id.headerText2, 13);
        sViewsWithIds.put(R.id.headerTextContainer, 14);
        sViewsWithIds.put(R.id.timeHeader, 15);
        sViewsWithIds.put(R.id.timeHeader2, 16);
        sViewsWithIds.put(R.id.pillsRecyclerView, 17);
        sViewsWithIds.put(R.id.emptyView, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.textView, 20);
    }

    // bind
    public AddReminderBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 21 slots, one more than the highest index in the id table, so every mapped view
        // has a place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AddReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. A cast of the
        // wrong slot to a differing view type throws ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[18]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[19]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[17]
                , (NestedScrollView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );

        // Slot 0 holds the layout's root view. Clearing its tag removes the marker that the layout
        // carried for mapBindings.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads the flag, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: the layout declares no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
