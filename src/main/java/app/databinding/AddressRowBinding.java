/*
 * Binds an address row layout that holds an image, a title, an address text and a divider. The
 * constructor finds them by id and hands them to the parent class, and with no variables to apply,
 * a binding pass only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class AddressRowBinding extends TitleIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    // bind
    public AddressRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root layout and slots 1 to 4 for the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: the address text comes from slot 3
        // and the divider from slot 4, before the image and the title. Swapping two casts of
        // differing types fails with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );

        // Slot 0 is the root row. Its tag is cleared after mapBindings has used it to find the
        // view.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
