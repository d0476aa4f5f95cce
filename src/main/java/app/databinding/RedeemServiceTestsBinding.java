/*
 * Binds a redeem form made of edit texts, a done button inside a LinearLayout, and three text
 * views that this binding writes to instead of finding by id. With no variables, the only bound
 * work is one call per text view to TextBindings.setRedeemValidation with a string resource, run
 * when bit 0x1 is dirty. That bit is set by invalidateAll, which the constructor calls, so the
 * texts are applied on the first pass and again only after a later invalidateAll.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

public class RedeemServiceTestsBinding extends RedeemServiceTestsBase {

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 1 to 3 hold the views without ids that this binding
        // writes to; with slot 0 as the root, the highest slot is 10, giving the size of 11 below.
        sViewsWithIds.put(R.id.serviceTestEditText, 4);
        sViewsWithIds.put(R.id.areaSelection, 5);
        sViewsWithIds.put(R.id.selectedDate, 6);
        sViewsWithIds.put(R.id.selectedImage, 7);
        sViewsWithIds.put(R.id.notesEditText, 8);
        sViewsWithIds.put(R.id.doneLayout, 9);
        sViewsWithIds.put(R.id.doneBtn, 10);
    }

    public RedeemServiceTestsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private RedeemServiceTestsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The argument order differs from slot order, with slot 5 first and slot 1 last. Several
        // arguments are AppCompatEditText or TextView, so reordering them still compiles but
        // changes which view each field holds.
        super(bindingComponent, root, 0
                      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                      , (android.widget.TextView) bindings[2]
                      , (android.widget.TextView) bindings[3]
                      , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                      , (android.widget.LinearLayout) bindings[9]
                      , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                      , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                      , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                      , (android.widget.TextView) bindings[1]
        );
        // view1, view2 and view3 are bound views, so their layout tags are cleared after
        // mapBindings has used them, as is the root's below.
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the initial -1L and the 0x1 set by invalidateAll pass this test; after a pass the
        // flags are 0 and the block is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            final android.widget.TextView labelA = this.view2;
            // Each string is resolved from the target view's own resources, so it follows that
            // view's configuration, such as its locale.
            app.bindingadapters.TextBindings.setRedeemValidation(labelA, labelA.getResources().getString(R.string.area));
            final android.widget.TextView labelB = this.view3;
            app.bindingadapters.TextBindings.setRedeemValidation(labelB, labelB.getResources().getString(R.string.select_day));
            final android.widget.TextView errorText = this.view1;
            app.bindingadapters.TextBindings.setRedeemValidation(errorText, errorText.getResources().getString(R.string.redeem_service_tests));
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
