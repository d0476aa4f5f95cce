/*
 * Binds a scrollable layout with two header texts, an included password input layout and a reset
 * button that calls submitNewPassword on the current fragment. The included layout has its own
 * binding; this class forwards lifecycle owner, invalidation, pending checks and execution to it,
 * so the pair behaves as one binding. Clicks read the fragment at click time, so setFragment only
 * stores it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;
import app.ui.click.ViewClickListener;

import com.dorleza.customers.ui.features.authentication.fragments.ResetPasswordNewF;

public class ResetPasswordBinding extends ResetPasswordBindingBase implements ViewClickListener.IndexedClickCallback {

    /**
     * Six slots; the include below puts the password input layout inside slot 1's view and its
     * binding in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewIdMap;

    static {
        includes.setIncludes(1
                , new String[]{"layout_reset_password_new"}
                , new int[]{3}, new int[]{R.layout.layout_reset_password_new});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerTextView, 4);
        viewIdMap.put(R.id.headerTextView2, 5);
    }

    private final LinearLayout contentLayout;
    private final ScrollView scrollRoot;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, with the header texts from slots 4 and 5, the
        // included binding from slot 3 and the button from slot 2.
        super(bindingComponent, root, 1
                , (TextView) bindings[4], (TextView) bindings[5], (TextFieldsBinding) bindings[3], (AppCompatButton) bindings[2]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.passwordInput);
        this.buttonReset.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares this binding's lifecycle owner.
        this.passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFragment(ResetPasswordNewF fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings; the click handler reads the field
            // directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        ResetPasswordNewF fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = (fragment != null);
        if (fragmentJavaLangObjectNull) {
            fragment.submitNewPassword();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on full invalidation.
        if ((dirtyFlags & 4) != 0) {
            buttonReset.setOnClickListener(clickListener);
        }
        // Runs after this binding's own work on every pass, whatever the dirty bits, so pending
        // changes in the password input are flushed too.
        ViewDataBinding.executeBindingsOn(passwordInput);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well so both layouts are fully rebound on the next
        // pass.
        this.passwordInput.invalidateAll();
        requestRebind();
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
