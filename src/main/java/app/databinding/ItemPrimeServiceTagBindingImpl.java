/*
 * Keeps a TextView for the tag's title alongside the ConstraintLayout root that the base class
 * holds. setServiceTag stores the model, raises bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags under the lock. When either bit is
 * present, it reads the title, or null without a tag, and writes it to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleza.customers.data.models.ServiceTagModel;

/**
 * Binds the title of a ServiceTagModel into a single TextView.
 */
public class ItemPrimeServiceTagBindingImpl extends ServiceTagBinding {

    /**
     * Null together with VIEWS_WITH_IDS, since no layout is included and no view is found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final android.widget.TextView title;

    public ItemPrimeServiceTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container root at 0 and the title at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemPrimeServiceTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setServiceTag(@Nullable ServiceTagModel serviceTag) {
        this.serviceTag = serviceTag;
        synchronized(this) {
            // Bit 0x1 marks serviceTag as dirty. Bit 0x2 is the full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // 69 is the property id reported to listeners for serviceTag.
        notifyPropertyChanged(69);
        // The rebind is only requested here. The views change in the next executeBindings pass,
        // which also picks up any further setter calls made before it.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing within the same lock lets a setter that runs during the pass set its bit
            // again and trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String serviceTagTitle = null;
        ServiceTagModel serviceTag = this.serviceTag;

        // A null tag passes a null title on; the view is still bound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (serviceTag != null) {
                serviceTagTitle = serviceTag.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, serviceTagTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            // Returns false only when no setter or invalidateAll call is waiting for a pass.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets rather than ORs, since 0x2 alone reaches every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
