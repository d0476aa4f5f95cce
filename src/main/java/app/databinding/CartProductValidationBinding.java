/*
 * Binds a cart product's validation error text into a layout whose other views (the hint icon, the
 * remove button and the root) are only looked up. setProduct() stores the model and sets dirty bit
 * 0, and invalidateAll() sets bit 1. Later, executeBindings() takes and clears the bits under the
 * lock. If either bit was set, it copies the product's validation error into the text view, and
 * with a null product the text becomes null.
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

import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CartProductValidationBinding extends ProductItemValidationLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings(): the hint icon goes to 2 and the
     * remove button to 3. Slots 0 and 1 hold the root and the error text, which have no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hintIcon, 2);
        sViewsWithIds.put(R.id.remove, 3);
    }
    // views
    private final AppCompatTextView validationErrorView;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    public CartProductValidationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartProductValidationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        // The tags are cleared once the views are held in fields, and invalidateAll() then
        // schedules the first pass so the error text is set from the start.
        this.rootLayout.setTag(null);
        this.validationErrorView = (AppCompatTextView) bindings[1];
        this.validationErrorView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // This sets bit 1 alone. Because executeBindings() tests mask 3 (bits 0 and 1), it rebinds the
                // error text.
                mDirtyFlags = 2;
        }
        requestRebind();
    }



    @Override
    public void setProduct(CartProductUIModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending full refresh from invalidateAll().
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setProduct() call during this pass
            // sets a fresh bit and gets its own rebind. Example: the flags are 2 after
            // construction and setProduct() makes them 3; 3 & 3 is nonzero, so the text is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CartProductUIModel Product = mProduct;
        java.lang.String ProductValidationError = null;

        if ((dirtyFlags & 3) != 0) {

            if (Product != null) {
                ProductValidationError = Product.getValidationError();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.validationErrorView, ProductValidationError);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Product
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the product can only be given through setProduct().
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
