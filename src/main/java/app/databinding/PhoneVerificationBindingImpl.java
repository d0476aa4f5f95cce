/*
 * Binds a layout of eight views that has no variables or bound expressions. The static table gives
 * each view id a slot from 1 to 8. mapBindings fills those slots, with the root at 0, and the
 * constructor hands the slots to ContactFormBinding in order. With no data to bind,
 * executeBindings does nothing and hasPendingBindings is always false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

/**
 * The OTP screen's layout (fragment_activation_new) bound as ContactFormBinding: every view by id, no
 * variables.
 */
public class PhoneVerificationBindingImpl extends ContactFormBinding {
    /**
     * Each slot number here must equal the bindings index the constructor casts for that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageEditText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.counterText, 5);
        sViewsWithIds.put(R.id.errorText, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
        sViewsWithIds.put(R.id.resendCode, 8);
    }

    public PhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus the eight mapped ids. No included layouts are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (AppCompatButton) bindings[7],
                (AppCompatTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so this only schedules a rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
