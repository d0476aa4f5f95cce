/*
 * Gives callers direct references to the empty-products container and its four buttons, found by
 * id once when the binding is built. mapBindings fills a six-slot array with the root in slot 0
 * and the five mapped views after it, and the private constructor casts each slot into its field.
 * No variables are bound, so executeBindings only clears the rebind flag.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

/** legacy_empty_products_view's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class LegacyEmptyProductsViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 5 here are the bindings indices read in the private constructor; the
        // two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.orderButton, 2);
        sViewsWithIds.put(R.id.oneTimeOrderButton, 3);
        sViewsWithIds.put(R.id.chatButton, 4);
        sViewsWithIds.put(R.id.startChatButton, 5);
    }

    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton orderButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton oneTimeOrderButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton chatButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton startChatButton;
    private long mDirtyFlags = -1L;

    public LegacyEmptyProductsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root's slot plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LegacyEmptyProductsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, and onFieldChange returns false for any call.
        super(bindingComponent, root, 0);
        this.emptyView = (android.widget.LinearLayout) bindings[1];
        this.orderButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.oneTimeOrderButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.chatButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.startChatButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view once the root's layout tag has been cleared, so the
        // binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the single bit 0x1 and schedules a pass;
            // hasPendingBindings stays true until that pass runs.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
