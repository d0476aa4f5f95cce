/*
 * Captures a form screen made of text views, three edit texts and a button, all found by id, plus
 * one included layout kept as a child binding. The included layout sits inside an inner constraint
 * layout, not directly under the root. Invalidation, pending checks, lifecycle updates and execute
 * passes are passed on to that child after the local dirtyFlags marker is handled. The form itself
 * binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class WasfatyFormBindingImpl extends OtpFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: 0 is the root, 1 is the inner form layout, 2 is the include placed under
        // slot 1, and 3 to 13 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                1
                , new String[] {"images_uploaded_layout"}
                , new int[] {2}
                , new int[] {R.layout.images_uploaded_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWasfatyLabel, 3);
        sViewsWithIds.put(R.id.tvNationalIdLabel, 4);
        sViewsWithIds.put(R.id.etNationalIdValue, 5);
        sViewsWithIds.put(R.id.tvNationalIdError, 6);
        sViewsWithIds.put(R.id.tvMobileNumberLabel, 7);
        sViewsWithIds.put(R.id.etMobileNumber, 8);
        sViewsWithIds.put(R.id.tvMobileNumberError, 9);
        sViewsWithIds.put(R.id.tvWasfatyReferenceNumber, 10);
        sViewsWithIds.put(R.id.etWasfatyReferenceNumber, 11);
        sViewsWithIds.put(R.id.tvAddWasfatyPhoto, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout formLayout;
    // bit set of bindings still waiting to be executed
    private long dirtyFlags;

    public WasfatyFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WasfatyFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 equals the one included child binding. The arguments come from slots out of order,
        // so slot numbers tie each field to its view.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[13]
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[11]
                , (CardListBinding) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[10]
        );
        this.dirtyFlags = -1;

        // Registering the child routes its rebind requests through this binding.
        setContainedBinding(cardList);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        formLayout = (ConstraintLayout) bindings[1];
        formLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending. The child is invalidated as well, so the next
            // pass reaches it.
            dirtyFlags = 0x2;
        }
        cardList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or its child has work waiting.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // This binding's own flags are cleared under the lock before the child's pending work runs
        // inline.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(cardList);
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
