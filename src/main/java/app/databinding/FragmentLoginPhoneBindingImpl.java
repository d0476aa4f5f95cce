/*
 * Connects a phone-login screen to a LoginPhoneF instance and to an included phone-input layout.
 * The constructor maps six slots, with layout_input_phone_new included inside the LinearLayout at
 * slot 1 and bound at slot 3. It creates one ViewClickListener, which executeBindings attaches to
 * nextButton when bit 0x4 is set. A click calls checkPhoneNumber on whatever mLogin holds at that
 * moment. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also
 * forward to the included pickerView binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;
import app.ui.click.ViewClickListener;

import com.dorleza.customers.ui.features.authentication.fragments.LoginPhoneF;

public class FragmentLoginPhoneBindingImpl extends LoginPhoneBinding implements ViewClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts LOGIN_INCLUDES;
    @Nullable
    private static final SparseIntArray LOGIN_VIEW_IDS;

    static {
        LOGIN_INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the container at slot 1, and its binding lands at slot 3. The
        // constructor casts that slot to LayoutInputPhoneNewBinding.
        LOGIN_INCLUDES.setIncludes(1,
                new String[] {"layout_input_phone_new"},
                new int[] {3},
                new int[] {R.layout.layout_input_phone_new});
        LOGIN_VIEW_IDS = new SparseIntArray();
        LOGIN_VIEW_IDS.put(R.id.headerTextView, 4);
        LOGIN_VIEW_IDS.put(R.id.headerTextView2, 5);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Has no initializer. The constructor sets it after super() returns, and invalidateAll then
     * narrows it.
     */
    private long mDirtyFlags;

    public FragmentLoginPhoneBindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 6, LOGIN_INCLUDES,
                LOGIN_VIEW_IDS));
    }
    private FragmentLoginPhoneBindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view,
            @NonNull final Object[] bindings) {
        // Passes a local field count of 1. The casts take slots 2, 4, 5 and 3 in the superclass's
        // parameter order.
        super(component, view, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (LayoutInputPhoneNewBinding) bindings[3]
                );
        this.mDirtyFlags = -1L;
        this.nextButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        setContainedBinding(this.pickerView);
        setRootTag(view);
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pickerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Set Login
     * @param Login the {@code LoginPhoneF} should be assigned to the {@code mLogin} variable.
     */
    @Override
    public void setLogin(@Nullable final LoginPhoneF Login) {
        this.mLogin = Login;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test. The new value still takes effect
            // because onItemClick reads mLogin at click time.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        final LoginPhoneF Login = this.mLogin;

        // sourceId is not checked because only one listener, id 1, exists. Every click therefore
        // goes to checkPhoneNumber, and a null mLogin makes it a no-op.
        if ((Login != null)) {
            Login.checkPhoneNumber();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only the full-rebind bit 0x4 attaches the listener, so it is set on the first pass and
        // after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(this.mCallback);
        }
        // Runs the included binding on every pass, even when this binding had no flags set.
        ViewDataBinding.executeBindingsOn(this.pickerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the whole screen.
        if (this.pickerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated explicitly for its
        // views to rebind too.
        this.pickerView.invalidateAll();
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
