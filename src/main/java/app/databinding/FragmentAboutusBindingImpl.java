/*
 * Wraps a layout made of a ScrollView holding a WebView and binds no variables. executeBindings
 * only clears the dirty bits, so a rebind changes nothing on screen. The WebView is exposed
 * through the base class constructor.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class FragmentAboutusBindingImpl extends WebViewBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView has an id rather than a binding tag, so this map puts it in slot 1.
        sViewsWithIds.put(R.id.webView, 1);
    }//endregion
    
    // region MEMBERS
    private final ScrollView mRoot;
    
    /**
     * Non-zero at the start, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentAboutusBindingImpl(
            DataBindingComponent _bindingComponent,
            View view) {
        // Two slots: the ScrollView root at 0 and the WebView at 1.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                2,
                sIncludes,
                sViewsWithIds));
    }
    // endregion
    
    // region Override Methods
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the bits is the whole pass, and
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do; it only makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private FragmentAboutusBindingImpl(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        super(_bindingComponent,
                view,
                0,
                (WebView) bindings[1]);
        
        this.mRoot = (ScrollView) bindings[0];
        // Only the root has a binding tag to clear; the WebView was found by id.
        this.mRoot.setTag(null);
        
        setRootTag(view);
        // Schedules one pass, which only resets the flag.
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields, so nothing triggers a rebind.
        return false;
    }
}
