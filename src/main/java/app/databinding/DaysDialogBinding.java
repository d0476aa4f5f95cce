/*
 * Binds a layout with a ConstraintLayout root holding a container, a days EditText, a done button
 * and a cancel TextView, all found by id and handed to the superclass. No variables, expressions
 * or observed fields exist, so the dirty flag set in invalidateAll is the only state, and
 * executeBindings just clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DaysDialogBinding extends ReminderDaysSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.daysInput, 2);
        viewsWithIds.put(R.id.done, 3);
        // These ids fill slots 1 to 4 of the five-element array from mapBindings; the superclass
        // receives them in a different order, with the cancel view first.
        viewsWithIds.put(R.id.cancelButton, 4);
    }
    private long mDirtyFlags = -1L;
    /**
     * Holds the root ConstraintLayout from slot 0, which this class keeps itself instead of
     * passing it to the superclass.
     */
    private final ConstraintLayout rootLayout4;

    public DaysDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includeBindings, viewsWithIds));
    }
    private DaysDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (TextView) objects[4], (ConstraintLayout) objects[1]
                , (EditText) objects[2], (AppCompatButton) objects[3]
);
        this.rootLayout4 = (ConstraintLayout) objects[0];
        this.rootLayout4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so no view here can be driven through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
