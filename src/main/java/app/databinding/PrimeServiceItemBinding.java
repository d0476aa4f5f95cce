/*
 * Binds one service row: setService stores a service model and marks it dirty, and executeBindings
 * later copies its image and title into the icon and name views. Two dirty bits drive the refresh,
 * bit 0 for a new service and bit 1 for a full invalidation, both read and cleared under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ImageBindings;
import adapters.TextBindingAdapter;

public class PrimeServiceItemBinding extends ServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public PrimeServiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrimeServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, after super has stored them as
        // iconView and nameView.
        this.iconView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 is the only variable id accepted; any other id returns false and changes nothing.
        if (61 == variableId) {
            setService((com.dorleza.customers.data.models.PrimeServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.dorleza.customers.data.models.PrimeServiceModel Service) {
        this.service = Service;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setService that runs after this point sets bit
            // 0 again and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorleza.customers.data.models.PrimeServiceModel service = this.service;
        java.lang.String serviceTitle = null;
        java.lang.String serviceImage = null;

        // 0x3 masks both bits, so a new service (0x1) or a full invalidation (0x2) refreshes the
        // views; after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null service both strings stay null, and null is still passed to the
                // image and text adapters below.
                if (service != null) {
                    // read service.title
                    serviceTitle = service.getTitle();
                    // read service.image
                    serviceImage = service.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadImageWithCdn(this.iconView, serviceImage);
            TextViewBindingAdapter.setText(this.nameView, serviceTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
