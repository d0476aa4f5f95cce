/*
 * Binds a package details screen to one PackageModel, drawing the model's name, prices and period
 * into three text views and handing the model itself to the title view. setPackageModel sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, reads
 * the model's fields once if either bit is set, and passes them to ViewBindings adapters. The
 * other views are only located by id and exposed through the superclass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ViewBindings;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.PackageModel;

public class FragmentPlanDetailsBindingImpl extends PackageDetailBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots 0 to 4 from bound views and slots
     * 5 to 12 from the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.benefitsRecyclerView, 6);
        sViewsWithIds.put(R.id.promoCodeContainer, 7);
        sViewsWithIds.put(R.id.redeemProductText, 8);
        sViewsWithIds.put(R.id.removePromo, 9);
        sViewsWithIds.put(R.id.termsRecyclerView, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.subscribeButton, 12);
    }

    public FragmentPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot array size, one past the highest index used in the maps and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (AppCompatCheckBox) bindings[11]
                , (LinearLayout) bindings[5]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (AppCompatButton) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        // Clears the binding tags on the five views with bound expressions; invalidateAll then
        // replaces the all-bits initial flags with 0x2 to queue the first full bind.
        this.titleView.setTag(null);
        this.scrollView.setTag(null);
        this.priceView.setTag(null);
        this.oldPriceView.setTag(null);
        this.discountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setPackageModel(com.dorleza.customers.data.models.PackageModel PackageModel) {
        // The model's fields are read when the pass runs, not here, so changes made to the same
        // object before the pass are picked up.
        this.packageModel = PackageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is matched by the 0x3 mask in executeBindings, so a full bind runs even if no
            // model was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // Snapshot-and-clear under the lock means a setPackageModel call during the pass lands its
        // bit in the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorleza.customers.data.models.PackageModel packageModel = this.packageModel;
        java.lang.String packageModelPeriod = null;
        double packageModelPrice = 0.0;
        double packageModelDiscounted_price = 0.0;
        java.lang.String packageModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapters below still run, receiving null period and name,
                // 0.0 prices and the null model. Example: flags of 0x2 from invalidateAll give 0x2
                // & 0x3 nonzero, and every view binds from these defaults.
                if (packageModel != null) {
                    // read packageModel.period
                    packageModelPeriod = packageModel.getPeriod();
                    // read packageModel.price
                    packageModelPrice = packageModel.getPrice();
                    // read packageModel.name
                    packageModelName = packageModel.getName();
                    // read packageModel.discounted_price
                    packageModelDiscounted_price = packageModel.getDiscounted_price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view gets the whole model. oldPriceView gets the discounted price with
            // false and discountView gets the plain price with true, both with the same period.
            ViewBindings.setPackageBadges(this.titleView, packageModel);
            ViewBindings.setSubscribeText(this.priceView, packageModelName);
            ViewBindings.setPriceWithUnit(this.oldPriceView, packageModelDiscounted_price, false, packageModelPeriod);
            ViewBindings.setPriceWithUnit(this.discountView, packageModelPrice, true, packageModelPeriod);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the model can only be set through setPackageModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores all field changes; nothing here is observed field by field.
        return false;
    }
}
