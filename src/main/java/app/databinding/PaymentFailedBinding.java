/*
 * Binds a LinearLayout-rooted layout holding a toolbar, two text views and a button, none of which
 * carry expressions or variables. The id table places these views in slots 1 to 4 of a
 * five-element array. The private constructor casts each slot to the type the parent constructor
 * takes, registers the binding on the root and marks it dirty. The pass that follows only clears
 * the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class PaymentFailedBinding extends CenteredToolbarBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The toolbar goes in slot 1, the header in 2, the message in 3 and the button in 4. Slot 0
     * holds the root, so mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar_failed, 1);
        viewsWithIds.put(R.id.headerTextView, 2);
        viewsWithIds.put(R.id.messageTextView, 3);
        viewsWithIds.put(R.id.backToCheckoutButton, 4);
    }
    // views
    private final LinearLayout  rootLayout;

    private long dirtyFlags = -1L;

    public PaymentFailedBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));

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

    private PaymentFailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The button comes first and the toolbar last, following the parent's parameter order
        // rather than the slots.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CenteredTitleToolbar) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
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
