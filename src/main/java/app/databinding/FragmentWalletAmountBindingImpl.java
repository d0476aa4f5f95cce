/*
 * Binding for an add-amount screen that wires its submit button to a fragment callback. The
 * constructor collects six views, clears the tags of the button and root, and creates one
 * ViewClickListener with source id 1 that points back at this object. invalidateAll then sets flag
 * 0x2, so the next executeBindings attaches that listener to the button. onItemClick, the
 * IndexedClickCallback method, calls onConfirm on the fragment held by the superclass if one is
 * set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import app.ui.click.ViewClickListener;

import com.dorleza.customers.ui.features.wallet.fragments.AddAmountF;

public class FragmentWalletAmountBindingImpl extends AddAmountBinding implements  ViewClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.priceLayout, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.hintText, 5);
    }
    /**
     * Created once in the constructor and reused, so each rebind sets the same listener object
     * rather than a new one.
     */
    private final View.OnClickListener mCallback;

    public FragmentWalletAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the submit button at 1 (which has no id entry here), and the
        // four listed ids at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalletAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags used to find the button and root, and setRootTag then ties this binding
        // to the root view.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }
    /**
     * -1 leaves every bit set, including 0x2, so the first executeBindings attaches the listener.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then tests the copy outside it, so a
            // later invalidateAll sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the only bit tested. With flags 2 or -1 the listener is set; with 0 the button is
        // left as is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly bit 0x2, the bit executeBindings checks before setting the click
            // listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one listener (id 1) is registered. The field is
        // read once into a local so that the null test and the call see the same value.
        final AddAmountF fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onConfirm();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id; the fragment is not set through this path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
