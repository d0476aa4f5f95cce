/*
 * Wires a single click listener onto the close button of a screen that also holds a web view, a
 * loading view and plan details. The constructor wraps this binding in mCloseListener with index
 * 1, and invalidateAll raises bit 2. executeBindings installs the listener only when bit 2 is in
 * its snapshot, so it is attached on the first pass. A click travels through onItemClick to
 * handleCloseButtonClick, which calls onSetupComplete on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;
import app.ui.click.ViewClickListener;

import dorvilio.DorviLioFragment;

/**
 * Binds only a click handler. The DorviLioFragment model is read when the click happens, not at
 * bind time.
 */
public class WebPlanBinding extends FragmentPrimeWebViewBinding implements ViewClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, the close button, has no entry and is found by its tag; slots 0 to 6 give the 7
        // below.
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.individual_layout, 5);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.plan_details, 6);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    private final android.view.View.OnClickListener mCloseListener;

    private long mDirtyFlags = -1L;

    public WebPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }
    private WebPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            // views
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.webkit.WebView) bindings[3]
        );

        // setup root layout
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tag mapBindings used to find the close button.
        this.closeButton.setTag(null);
        // root layout
        setRootTag(root);
        mCloseListener = new ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setModel(@Nullable DorviLioFragment model) {
        this.model = model;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so a new model changes no view: setModel
            // leaves flags at 1, and 1 & 2 is 0.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    //region click listeners
    @Override
    public final void onItemClick(int viewId, final android.view.View view) {
        // viewId is ignored; the one listener built here uses index 1.
        handleCloseButtonClick();
    }

    private void handleCloseButtonClick(){
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        DorviLioFragment model = this.model;
        modelJavaLangObjectNull = (model) != (null);
        // With no model set, a click does nothing.
        if (modelJavaLangObjectNull) {
            model.onSetupComplete();
        }
    }
    //endregion

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setters
        boolean databinding = (dirtyFlags & 2) != 0;
        if (databinding) {
            // views
            this.closeButton.setOnClickListener(mCloseListener);
        }
    }

    //region binding methods

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a pending bit 1 is dropped, which executeBindings would
            // ignore anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so a generic setVariable call never reaches setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
