/*
 * Binds a buy-together row made of a checkbox, an icon, a title, a badge icon and a badge label.
 * setItem and setChecked each store their value, set the single dirty bit and request a rebind.
 * executeBindings clears the flags and always sets the checkbox from checked. Then, when an item
 * is present, it loads the item's image into the icon, its title into the title view and its price
 * into the badge label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ImageBindings;
import app.bindingadapters.TextBindings;
import app.com.chefaa.R;
import com.dorleza.customers.data.models.BuyWithModel;

/** buy_together_item: the row's checkbox follows checked; the item's image, title and price fill the row. */
public class BuyWithItemBindingImpl extends BuyTogetherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.badgeIcon, 4);
        sViewsWithIds.put(R.id.badgeLabel, 5);
    }

    private long mDirtyFlags = -1;

    public BuyWithItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BuyWithItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor: checkbox, icon, title, badge icon,
        // badge label.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1], (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public void setItem(@Nullable BuyWithModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            // Both setters share bit 1, so a change to either one rebinds every bound view in the
            // row.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null checked into false, so the checkbox stays unchecked until
        // setChecked passes true.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, safeUnbox(mChecked));
        BuyWithModel item = mItem;
        // Without an item, the icon, title and badge label keep whatever they last showed.
        if (item != null) {
            ImageBindings.loadImageWithCdn(icon, item.getImage());
            title.setText(item.getTitle());
            // The price goes to badgeLabel, not the title; how it is formatted is up to
            // TextBindings.setPriceText.
            TextBindings.setPriceText(badgeLabel, item.getPrice());
        }
    }
}
