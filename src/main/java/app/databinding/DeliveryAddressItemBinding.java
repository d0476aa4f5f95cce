/*
 * Binds a delivery address row that has no variables. Four views found by id (a title, a location
 * icon, an address name and a description) go to ImageTextItemBinding. The root ConstraintLayout
 * is kept in a private field and only has its tag cleared. A bind pass sets no view content and
 * only resets the dirty flag that the constructor's invalidateAll raised.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DeliveryAddressItemBinding extends ImageTextItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout constraintLayout;
    /**
     * -1 marks everything pending until the constructor overwrites it with 1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.deliverTitle, 1);
        sViewsWithIds.put(R.id.ivLocationAddress, 2);
        sViewsWithIds.put(R.id.tvAddressName, 3);
        sViewsWithIds.put(R.id.tvAddressDescription, 4);
    }

    public DeliveryAddressItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 and the ids registered above at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private DeliveryAddressItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // tvAddressDescription (index 4) is passed before tvAddressName (index 3). Both are
        // AppCompatTextView, so swapping these casts would still compile but would hand each view
        // to the other superclass parameter.
        super(bindingComponent, view, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
