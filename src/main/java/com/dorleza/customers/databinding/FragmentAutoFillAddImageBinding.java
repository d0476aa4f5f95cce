/*
 * Takes an inflated layout root, finds an image view, a notes field and a save button by id, and
 * keeps them as typed final fields. The base binding's invalidate-and-bind cycle runs. Because the
 * binding has no variables, the bind step only clears the dirty flags. Any reading of the notes or
 * handling of the button must be done by the host code through these fields.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** fragment_auto_fill_add_image's binding as the data binding compiler makes it: the root in slot 0, the picked image, its note and the save button, no variables. */
public class FragmentAutoFillAddImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so three ids need the length 4 passed to mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.notes, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText notes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentAutoFillAddImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAutoFillAddImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // A view with id notes that is not an AppCompatEditText makes this cast throw while the
        // binding is built.
        this.notes = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1L, is reported as a pending bind.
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
        synchronized (this) {
            // Clearing the flags under the lock completes the pass, because no view takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
}
