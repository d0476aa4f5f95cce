/*
 * Binds a contact card that has no variables. The constructor maps five views, the root
 * ConstraintLayout plus four text views found by id, and passes all of them to PriceCardBinding.
 * The dirty flag only records whether the first bind pass has run, and executeBindings sets no
 * view content.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class ContactCardBinding extends PriceCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvPhone, 2);
        sViewsWithIds.put(R.id.tvViewProfile, 3);
        sViewsWithIds.put(R.id.companyName, 4);
    }

    private long dirtyFlags = -1L;

    public ContactCardBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0, then tvName, tvPhone, tvViewProfile and companyName at 1 to
        // 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ContactCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments are not in slot order: companyName (index 4) comes second, right after the
        // root, and before the name, phone and profile views.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // root is the ConstraintLayout from slot 0 that was handed to the superclass, and its
        // binding tag is cleared here.
        this.root.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }
}
