/*
 * Binds a PackageModel to a package row by pushing its name, price and discounted price into text
 * views and badges. setPackageModel stores the model, sets dirty bit 1 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the object lock; if bit 1 or 2 is
 * set, it reads the model and updates the views through ViewBindings and TextViewBindingAdapter.
 * invalidateAll sets bit 2 to force the same pass, and the constructor calls it so the views are
 * bound once after construction.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ViewBindings;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.PackageModel;

import adapters.TextBindingAdapter;

public class PackageItemBinding extends PackageBinding
 {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 5, the arrow image, is found by id and has no binding expression. Slots 0 to 4 are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.icArrow, 5);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock. A setter running concurrently then either
        // lands in this pass or sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PackageModel packageModel = this.packageModel;
        // These are the values used when the model is null. Zero prices and a null name are still
        // pushed to the views.
        double pkgPrice = 0L;
        double discountedPrice = 0L;
        java.lang.String qty = null;
        // Masks bits 1 and 2. After setPackageModel alone, 1 & 3 = 1; after invalidateAll, 2 & 3 =
        // 2. Either result updates the views.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0) {
            // read the package's price, name and discounted price
            if (packageModel != null) {
                pkgPrice = packageModel.getPrice();
                qty = packageModel.getName();
                discountedPrice = packageModel.getDiscounted_price();
            }
        }
        if (changedFlags != 0) {
            // Receives the model itself, possibly null, rather than the extracted values.
            ViewBindings.setPackageBadges(this.packageName, packageModel);
            // The discounted price goes to priceText with flag false, and the full price to
            // expiryText with flag true.
            ViewBindings.setPriceWithUnit(this.priceText, discountedPrice, false, null);
            ViewBindings.setPriceWithUnit(this.expiryText, pkgPrice, true, null);
            TextViewBindingAdapter.setText(this.quantityText, qty);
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
            // This assigns rather than ORs, so a pending bit 1 is replaced. Bit 2 alone still
            // makes executeBindings read the current model.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public PackageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array from tagged views and the ids in sViewsWithIds. No
        // included layouts are mapped, because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, 4, 0, 5, 2, 3, 1, not in index
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.packageName.setTag(null);
        this.packageLayout.setTag(null);
        this.priceText.setTag(null);
        this.expiryText.setTag(null);
        this.quantityText.setTag(null);
        // setRootTag ties the root to this binding for DataBindingUtil lookups. invalidateAll then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPackageModel(@Nullable PackageModel packageModel) {
        this.packageModel = packageModel;
        synchronized (this) {
            // ORing keeps any pending invalidation bit 2.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so the model can be set only through setPackageModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
