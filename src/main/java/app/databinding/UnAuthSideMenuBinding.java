/*
 * Binds the side menu shown to signed-out users and holds no bound variables. The constructor asks
 * ViewDataBinding.mapBindings to collect the root ScrollView and nine tagged child views into an
 * array, then passes them to ScrollBinding. The dirty-flag methods only track whether a pass is
 * still pending, because the pass itself binds nothing. setVariable and onFieldChange both return
 * false.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class UnAuthSideMenuBinding extends ScrollBinding {

    /**
     * A null value tells mapBindings that the layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // -1 marks every binding as dirty until the first pass
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 9 are used once each. With the root at 0, this is why mapBindings is asked
        // for 10 entries.
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.unAuthSideMenuClose, 2);
        sViewsWithIds.put(R.id.signUpLoginButton, 3);
        sViewsWithIds.put(R.id.unauth_side_blog, 4);
        sViewsWithIds.put(R.id.settingsUnAuth, 5);
        sViewsWithIds.put(R.id.rateUsUnAuth, 6);
        sViewsWithIds.put(R.id.share_app_2, 7);
        sViewsWithIds.put(R.id.support_2, 8);
        sViewsWithIds.put(R.id.appVersion, 9);
    }

    public UnAuthSideMenuBinding(DataBindingComponent bindingComponent, View view) {
        // The 10 here must be one more than the highest slot in sViewsWithIds. A smaller count
        // would leave no room for slot 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private UnAuthSideMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Array slots are passed in the order ScrollBinding expects, not in slot order. For
        // example, bindings[9] comes first because the static block maps R.id.appVersion to 9, and
        // bindings[0], the root, is fourth.
        super(bindingComponent, view, 0,
                (TextView) bindings[9],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[6],
                (ScrollView) bindings[0],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[8],
                (ImageView) bindings[2],
                (AppCompatTextView) bindings[4]);
        // Clears the root's layout tag so that the binding library does not treat it as unbound.
        // setRootTag then attaches this binding to the view.
        this.scrollView.setTag(null);
        setRootTag(view);
        // Forces the first pass so that hasPendingBindings turns false only after executeBindings
        // has run once.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 rather than the initial -1. hasPendingBindings() treats any nonzero value as pending.
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released. It asks ViewDataBinding to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the dirty flags; this layout has no variables to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable id is accepted, since the layout
        // declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
