/*
 * Maps a layout of 28 views with ids, plus its root, into a CheckoutItemBinding and binds no data
 * to them. The public constructor has mapBindings fill a 29-slot array. The private one casts each
 * slot to the view type the base stores, clears the root's tag and calls invalidateAll to schedule
 * a first pass. mDirtyFlags is the only state: a nonzero value marks a pass as pending,
 * executeBindings clears it, and after construction only invalidateAll sets it again, because
 * setVariable and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.EditText;
import app.com.chefaa.R;

public class RepeatScheduleBinding extends CheckoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put ties a view id to the array index the private constructor reads; indexes 1 to
        // 28 run without gaps, and 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.separatorView, 6);
        sViewsWithIds.put(R.id.overlayView, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
        sViewsWithIds.put(R.id.searchInput, 9);
        sViewsWithIds.put(R.id.searchContainer, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.noteInput, 12);
        sViewsWithIds.put(R.id.contentScroll, 13);
        sViewsWithIds.put(R.id.rootConstraint, 14);
        sViewsWithIds.put(R.id.priceText, 15);
        sViewsWithIds.put(R.id.discountText, 16);
        sViewsWithIds.put(R.id.detailsLayout, 17);
        sViewsWithIds.put(R.id.quantityText, 18);
        sViewsWithIds.put(R.id.totalText, 19);
        sViewsWithIds.put(R.id.footerLayout, 20);
        sViewsWithIds.put(R.id.statusText, 21);
        sViewsWithIds.put(R.id.badgeImage, 22);
        sViewsWithIds.put(R.id.thumbnailImage, 23);
        sViewsWithIds.put(R.id.actionLayout, 24);
        sViewsWithIds.put(R.id.actionLabel, 25);
        sViewsWithIds.put(R.id.actionSubtitle, 26);
        sViewsWithIds.put(R.id.itemsRecycler, 27);
        sViewsWithIds.put(R.id.footerText, 28);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until a pass runs;
     * invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public RepeatScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest index, 28, so a new view id needs a larger count, a
        // matching cast and a base parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private RepeatScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in slot order 1 to 28, and each cast must match the view class in the
        // layout, or construction fails with a ClassCastException; the 0 declares no observable
        // fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (AppCompatButton) bindings[8]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (EditText) bindings[12]
                , (NestedScrollView) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[21]
                , (ImageView) bindings[22]
                , (CircleImageView) bindings[23]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (RecyclerView) bindings[27]
                , (TextView) bindings[28]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the same instance lock that hasPendingBindings and
            // executeBindings hold, so the 64-bit flag is never read half-written.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables the pass binds nothing and only marks the binding clean, so
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
