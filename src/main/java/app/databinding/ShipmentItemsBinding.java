/*
 * Concrete binding for a shipment items layout. It finds the title, attachment image, photos label
 * and item list in the inflated tree, hands them to RecyclerImageTextBinding, and declares no
 * variables. One dirty flag tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class ShipmentItemsBinding extends RecyclerImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers index the array from mapBindings; slot 0 is reserved for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.shipmentsItemsTitle, 1);
        sViewsWithIds.put(R.id.ivAttachment, 2);
        sViewsWithIds.put(R.id.tvPhotosLabel, 3);
        sViewsWithIds.put(R.id.itemsRecyclerView, 4);
    }
    public ShipmentItemsBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers the root plus these four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later, so the flag stays at 1 until that run
        // clears it.
        requestRebind();
    }

    private ShipmentItemsBinding(DataBindingComponent bindingComponent,
    View root,
    Object[] bindings) {
        // Casts follow the superclass constructor's order: the list in slot 4, the image in slot
        // 2, the title in slot 1, the label in slot 3.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bindings as pending at once, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no change is
        // handled.
        return false;
    }
}
