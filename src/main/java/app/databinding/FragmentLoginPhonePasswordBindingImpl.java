/*
 * Connects a password screen to a PasswordF instance and to an included layout_input_password_new
 * layout held as toolbarInclude. Two ViewClickListener objects with ids 1 and 2 are attached by
 * executeBindings to submitButton and titleText when bit 0x4 is set. onItemClick maps id 1 to
 * validatePassword and id 2 to submitLogin, on the fragment read at click time. The included
 * binding is invalidated, executed, polled for pending work and given the lifecycle owner along
 * with this one.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import app.ui.click.ViewClickListener;

import com.dorleza.customers.ui.features.authentication.fragments.PasswordF;

public class FragmentLoginPhonePasswordBindingImpl extends PasswordBinding implements ViewClickListener.IndexedClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 1, the LinearLayout, and its binding lands at slot 4. The
        // constructor casts that slot to SearchInputBinding, so the slot, name and cast must stay
        // aligned.
        sIncludes.setIncludes(1, new String[]{"layout_input_password_new"}, new int[]{4}, new int[]{R.layout.layout_input_password_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 5);
        sViewsWithIds.put(R.id.headerTextView2, 6);
    }
    // views
    private final android.widget.ScrollView rootScrollView;
    private final android.widget.LinearLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener1;
    private final android.view.View.OnClickListener mOnClickListener2;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both use one lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    public FragmentLoginPhonePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhonePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1. The casts take slots 3, 5, 6, 2 and 4 in the
        // superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (SearchInputBinding) bindings[4]
            );
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        // listeners
        mOnClickListener1 = new ViewClickListener(this, 1);
        mOnClickListener2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 from invalidateAll attaches the listeners. Bit 0x2 from setFragment does
        // not, because the listeners read fragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.mOnClickListener2);
            this.submitButton.setOnClickListener(this.mOnClickListener1);
        }
        // Runs the included binding on every pass, whatever this binding's own flags hold.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x2. That bit changes nothing in executeBindings.
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public void setFragment(PasswordF fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test. A new fragment is reached through
            // onItemClick without re-attaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceViewId, View view) {
        boolean fragmentJavaLangObjectNull = false;
        PasswordF localFragment = null;

        // Each case reads fragment into a local and calls it only when non-null. Ids other than 1
        // and 2 do nothing.
        switch(sourceViewId) {
            case 1: {
                // localize variables for thread safety
                localFragment = fragment;
                // fragment != null
                fragmentJavaLangObjectNull = (localFragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    localFragment.validatePassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                localFragment = fragment;
                // fragment != null
                fragmentJavaLangObjectNull = (localFragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    localFragment.submitLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set through this path, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
