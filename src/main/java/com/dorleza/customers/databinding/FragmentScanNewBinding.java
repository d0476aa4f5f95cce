/*
 * Holds six typed views (a LinearLayout, a RecyclerView, a text view, an edit text and two
 * buttons), found by ID when the binding wraps an inflated root. mapBindings fills seven slots,
 * with the root in 0 and the sViewsWithIds entries in 1 to 6, and the private constructor casts
 * them in slot order. Nothing is bound into the views: invalidateAll marks one dirty bit and
 * requests a rebind, and executeBindings resets it.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** fragment_scan_new's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class FragmentScanNewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is the ID-to-slot table read by mapBindings. A view whose ID is missing here gets no
     * slot and no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rescanLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.maxImagesText, 3);
        sViewsWithIds.put(R.id.noteEditText, 4);
        sViewsWithIds.put(R.id.cameraButton, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
    }

    @NonNull
    public final android.widget.LinearLayout rescanLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxImagesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText noteEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cameraButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    /**
     * Set to 0x1 by invalidateAll in the constructor, then back to 0 after the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentScanNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentScanNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange is never handed work.
        super(bindingComponent, root, 0);
        this.rescanLayout = (android.widget.LinearLayout) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.maxImagesText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.noteEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.cameraButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.nextButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind is requested right away, leaving hasPendingBindings true until a frame
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock executeBindings uses, so a check that races a
            // pass sees the flag either set or cleared.
            return mDirtyFlags != 0;
        }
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
        long dirtyFlags;
        // The reset happens under the lock, so a hasPendingBindings call on another thread sees
        // the change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
