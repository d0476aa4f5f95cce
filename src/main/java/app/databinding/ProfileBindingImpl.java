/*
 * Captures a settings screen made of ten views found by id and one included toolbar layout, whose
 * binding is kept as a child. Apart from that child the binding has no data of its own.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle the local
 * dirtyFlags marker and then pass the call on to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class ProfileBindingImpl extends FragmentProfileSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 is the toolbar included directly under it, and 2 to 11
        // are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0
                , new String[] {"centered_title_toolbar_layout"}
                , new int[] {1}
                , new int[] {R.layout.centered_title_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstContainer, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvUserEmail, 4);
        sViewsWithIds.put(R.id.tvUserPhone, 5);
        sViewsWithIds.put(R.id.tvUserBirthDate, 6);
        sViewsWithIds.put(R.id.tvUserGender, 7);
        sViewsWithIds.put(R.id.tvEditInfo, 8);
        sViewsWithIds.put(R.id.tvPasswordLabel, 9);
        sViewsWithIds.put(R.id.tvPasswordValue, 10);
        sViewsWithIds.put(R.id.tvChangePassword, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings still waiting to be executed
    private long dirtyFlags;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 equals the single included child binding. The text views are passed from slots out
        // of order, so slot numbers, not argument positions, decide which view each field gets.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (ToolbarBindingBase) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        this.dirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers the toolbar so that its rebind requests go through this binding.
        setContainedBinding(toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending. The toolbar is then invalidated too, so the next
            // pass redraws it.
            dirtyFlags = 0x2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the toolbar has work waiting.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // This binding's own flags are cleared under the lock before the toolbar's pending work
        // runs inline.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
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
