/*
 * Binds an email form whose root LinearLayout holds a header TextView and an email input. The
 * public constructor maps the inflated views into a three-slot array and hands it to the private
 * one. That constructor passes slots 2 and 1 up to EmailInputBinding and keeps slot 0 as the
 * container. No variables are bound, so executeBindings only clears the dirty state.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class EmailFormBinding extends EmailInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to array slots 1 and 2; slot 0, read below as the LinearLayout container,
     * is not in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emailHeader, 1);
        sViewsWithIds.put(R.id.emailAddress, 2);
    }
    private final LinearLayout emailContainer;

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public EmailFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private EmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (com.dorleza.customers.ui.views.rxeditText.RxEmailEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.emailContainer = (android.widget.LinearLayout) bindings[0];
        this.emailContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
