/*
 * Binds a layout whose root holds two included layouts and one labelled text view, and exposes
 * them through the OptionPairBinding fields. The constructor maps the view tree into four slots,
 * links both included bindings as children and forces a first bind. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own single dirty bit and then
 * pass through to the two children. The binding itself accepts no variables and observes no
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class CouponContainerBinding extends OptionPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 and 2 are the included bindings, and 3 is the label.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly inside slot 0, the root, and land in slots 1 and 2 in the
        // order the names are listed.
        sIncludes.setIncludes(0, new String[] {"entered_coupon_applied_layout", "enter_coupon_layout"}, new int[] {1, 2},
                new int[] {R.layout.entered_coupon_applied_layout, R.layout.enter_coupon_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelView, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public CouponContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CouponContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImagePairBinding) bindings[1], (FormGuidelineBinding) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Makes this the containing binding, so a rebind that the child requests is forwarded here
        // and carried out through executeBindingsOn.
        setContainedBinding(this.primaryView);
        setContainedBinding(this.secondaryView);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        primaryView.invalidateAll();
        secondaryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending work here.
        return primaryView.hasPendingBindings() || secondaryView.hasPendingBindings();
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
        executeBindingsOn(primaryView);
        executeBindingsOn(secondaryView);
    }
}
