/*
 * Binds a layout whose root is a ScrollView holding one WebView, and which declares no variables
 * or expressions. The public constructor collects the views with mapBindings, and the private one
 * stores them and marks the binding dirty. executeBindings only clears that mark, so
 * hasPendingBindings turns false after one pass.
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

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the view with id webView; slot 0 is the root and needs no
        // id.
        sViewsWithIds.put(R.id.webView, 1);
    }

    private final ScrollView scrollRoot;
    private long mDirtyFlags = -1;

    public FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree and returns a two-slot array filled from the tags and
        // the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        // mapBindings has already read the tag, so it is cleared once the root is stored.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to push to views, the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked dirty so hasPendingBindings() reports pending work until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
