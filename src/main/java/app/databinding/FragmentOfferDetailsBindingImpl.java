/*
 * Binds an offers screen whose layout includes two empty-state layouts as the child bindings
 * header and footer. It has no variables of its own, so each pass only clears its dirty bits and
 * then runs the children's pending bindings. Invalidation, pending-work checks and the lifecycle
 * owner are all passed down to both children, which keeps them in step with this binding.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentOfferDetailsBindingImpl extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 14 slots of the bindings array; the container at index 1 has its two
        // included layouts stored at slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // the two empty-state layouts are included into the container at index 1
        includedLayouts.setIncludes(1, new String[]{"now_empty_products_view", "waffar_empty_products_view"}
                , new int[]{2, 3}, new int[]{R.layout.now_empty_products_view
                , R.layout.waffar_empty_products_view});
        sViewsWithIds = new SparseIntArray();
        // Ids without binding expressions are given slots 4 through 13.
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyOffersView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.changeAddress, 9);
        sViewsWithIds.put(R.id.filterLayout, 10);
        sViewsWithIds.put(R.id.sort_btn, 11);
        sViewsWithIds.put(R.id.filter_btn, 12);
        sViewsWithIds.put(R.id.redDot, 13);
    }

    /**
     * The root view is kept here because it is not among the views passed to the superclass
     * constructor.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public FragmentOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private FragmentOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of tracked local fields, one for each contained binding.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (AppCompatImageView) bindings[7]
                , (FrameLayout) bindings[4]
                , (ScrollFormBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (CircleImageView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[8]
                , (ScrollButtonBinding) bindings[3]
        );
        this.leftContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the children lets this binding run their bindings and see their pending
        // changes.
        setContainedBinding(header);
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound, so the bits are simply cleared before delegating.
            mDirtyFlags = 0;
        }
        // The children are run inside the parent's pass, so their views update together with it.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so flushing the parent also covers
        // both children.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because this binding's own pass only delegates to
        // them.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any LiveData they observe follows the screen's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
