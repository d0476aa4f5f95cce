/*
 * Concrete binding for a card-payment screen with a card input widget, a pay button and a loading
 * spinner. The public constructor collects four views through mapBindings and sViewsWithIds. The
 * private constructor passes slots 1 to 3 to CardPaymentBinding and keeps slot 0 as the root
 * layout. With no variables or observable fields, its only state is a dirty flag guarded by the
 * object's lock: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.stripe.android.view.CardMultilineWidget;

public class FragmentStripePaymentBindingImpl extends CardPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Covers slots 1 to 3. Slot 0 is the root, giving the count of 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardInputWidget, 1);
        sViewsWithIds.put(R.id.payButton, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1;

    public FragmentStripePaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private FragmentStripePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is widget (slot 1), spinner (slot 3), then button (slot 2), matching the
        // superclass parameters rather than the array.
        super(bindingComponent, root, 0
                , (CardMultilineWidget) bindings[1]
                , (SpinKitView) bindings[3]
                , (AppCompatButton) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so all fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing needs applying; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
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
        // Returns false for any id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
