/*
 * Binds a URL-entry form with an alert icon and text, close and cancel buttons, a live button, an
 * or-label, an edit text and a submit button. No variables are bound, so executeBindings only
 * clears the dirty flags. The constructor maps nine views, hands all nine to EditFormBinding,
 * clears the root's tag, registers the root and calls invalidateAll.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

public class UrlInputBinding extends EditFormBinding
 {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings is true even before invalidateAll sets the value to
     * 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 8 are found by id. Slot 0, the root layout, is found by its tag.
        sViewsWithIds.put(R.id.ic_alert, 1);
        sViewsWithIds.put(R.id.alertTex, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.liveButton, 4);
        sViewsWithIds.put(R.id.orTxtView, 5);
        sViewsWithIds.put(R.id.etEnteredUrl, 6);
        sViewsWithIds.put(R.id.cancelBtn, 7);
        sViewsWithIds.put(R.id.submitBtn, 8);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Once this runs, hasPendingBindings returns false until invalidateAll is called
                // again.
                mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public UrlInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array. No included layouts are mapped, because sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UrlInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass's parameter order: the alert text (2) comes
        // first, and the root layout (0) is fourth.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatButton) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatButton) bindings[8]
            );
        // Only the root's tag is cleared, since the other views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, since this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
