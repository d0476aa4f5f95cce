/*
 * Binds a layout of two buttons, two image views and two text views, none of which carry
 * expressions or variables. The static id table gives each of the six views a slot from 1 to 6,
 * and the public constructor has mapBindings fill a seven-element array with the ConstraintLayout
 * root at slot 0. The private constructor casts those slots to the types the parent constructor
 * expects, registers the binding on the root and marks it dirty. executeBindings only clears that
 * flag.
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

import app.com.chefaa.R;

import com.google.android.material.button.MaterialButton;

public class DeliveryAddressBinding extends AddressAwayBottomSheetLayoutBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are array slots, so the view found with R.id.btnCurrentAddress
     * lands in bindings[6]. Slot 0 is left for the root, which is why mapBindings is asked for 7
     * slots.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivClose, 1);
        viewsWithIds.put(R.id.ivDetectLocation, 2);
        viewsWithIds.put(R.id.tvAway, 3);
        viewsWithIds.put(R.id.tvDelivery, 4);
        viewsWithIds.put(R.id.btnKeepAddress, 5);
        viewsWithIds.put(R.id.btnCurrentAddress, 6);
    }
    // views
    private final ConstraintLayout  rootLayout;

    private long dirtyFlags = -1L;

    public DeliveryAddressBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    private DeliveryAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the parent constructor's parameter order, not slot order: slot 6 goes
        // first and slot 1 third. Any cast here must match both the id table above and that order.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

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
