/*
 * Holds typed references to the views of a layout with drug name and notes fields, quantity add
 * and subtract controls, duration, repeat, start-day and take-on rows, a times list and done and
 * delete controls, and binds no data to them. The public constructor has
 * ViewDataBinding.mapBindings fill a 29-slot array using sViewsWithIds. The private constructor
 * then passes those slots, cast to their view types, to the ProfileDetailsBinding parent.
 * invalidateAll raises mDirtyFlags and executeBindings clears it, since there is nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class MedicineScheduleBinding extends ProfileDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, is not listed. For
     * example R.id.deleteBtn goes to slot 28, which the private constructor casts to TextView, so
     * an id's slot and its cast must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.addDays, 26);
        sViewsWithIds.put(R.id.addIconBg, 7);
        sViewsWithIds.put(R.id.daysCount, 20);
        sViewsWithIds.put(R.id.deleteBtn, 28);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.divider3, 11);
        sViewsWithIds.put(R.id.done, 27);
        sViewsWithIds.put(R.id.drugName, 2);
        sViewsWithIds.put(R.id.durationLayout, 18);
        sViewsWithIds.put(R.id.durationText, 19);
        sViewsWithIds.put(R.id.notes, 3);
        sViewsWithIds.put(R.id.parentNestedview, 1);
        sViewsWithIds.put(R.id.qunatity, 6);
        sViewsWithIds.put(R.id.qunatityHeaderText, 5);
        sViewsWithIds.put(R.id.repeatForLayout, 15);
        sViewsWithIds.put(R.id.repeatForText, 16);
        sViewsWithIds.put(R.id.startFromDay, 23);
        sViewsWithIds.put(R.id.startFromLayout, 21);
        sViewsWithIds.put(R.id.startFromText, 22);
        sViewsWithIds.put(R.id.sub, 10);
        sViewsWithIds.put(R.id.subIconBg, 9);
        sViewsWithIds.put(R.id.takeOnLayout, 24);
        sViewsWithIds.put(R.id.takeOnText, 25);
        sViewsWithIds.put(R.id.timesHeaderText, 12);
        sViewsWithIds.put(R.id.timesRecyclerView, 13);
        sViewsWithIds.put(R.id.todayOnly, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slots run from 0 to 28, hence 29; a view given a higher slot needs this raised.
     */
    public MedicineScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes,
                sViewsWithIds));
    }
    private MedicineScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must follow the parent constructor's parameter order, and each cast throws
        // ClassCastException if its slot holds another view type.
        super(bindingComponent, root, 0
            // views
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[11]
                , (android.widget.Button) bindings[27]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[17]
        );

        // setup root layout
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapBindings has read it; setRootTag then attaches
        // this binding to root.
        this.mRootLayout.setTag(null);
        // root layout
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        synchronized (this) {
            // No expressions exist, so a pass only clears the flag, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    //region binding methods

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a flag set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; any nonzero value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
