/*
 * Binds a layout that includes a second layout, pay_by_wallet_container_view, alongside a wallet
 * text view, and keeps the included binding in step with this one. The include table makes
 * mapBindings build the child binding into slot 1, and the constructor links it as a contained
 * binding. setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings each forward
 * to the child, so the pair acts as one binding with no variables of its own.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class WalletBinding extends SearchHeaderBinding {


    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are three slots: root at 0, the included layout's binding at 1 and tvWallet at 2.
        // setIncludes(0, …) says the include sits inside the view in slot 0 and that its binding
        // goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"pay_by_wallet_container_view"}, new int[]{1}, new int[]{R.layout.pay_by_wallet_container_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvWallet, 2);
    }
    // views
    private final ConstraintLayout  rootLayout;

    private long dirtyFlags = -1L;

    public WalletBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the child's pending bindings in the same pass, after this binding's own flag has
        // been cleared.
        ViewDataBinding.executeBindingsOn(this.searchView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        searchView.invalidateAll();
        requestRebind();
    }

    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1
                , (SwitchRowBinding) bindings[1]
                , (AppCompatTextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // After this, rebind requests from the included binding go to this binding instead of
        // being scheduled separately.
        setContainedBinding(this.searchView);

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
