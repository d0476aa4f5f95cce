/*
 * Finds the side menu's twenty-four child views by id, with the ScrollView root at slot 0, and
 * passes them all to the superclass in its constructor's parameter order. No variables are bound,
 * so a pass only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SideMenuBinding extends HomeLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot from 1 to 24, and the superclass arguments below pick views by
     * these slot numbers. Renumbering an entry here means updating the matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.sideMenuClose, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.companyName, 4);
        sViewsWithIds.put(R.id.tvRewards, 5);
        sViewsWithIds.put(R.id.rewardsSeparator, 6);
        sViewsWithIds.put(R.id.side_blog, 7);
        sViewsWithIds.put(R.id.walletLayout, 8);
        sViewsWithIds.put(R.id.wallet, 9);
        sViewsWithIds.put(R.id.dot, 10);
        sViewsWithIds.put(R.id.balance, 11);
        sViewsWithIds.put(R.id.walletLoading, 12);
        sViewsWithIds.put(R.id.my_orders, 13);
        sViewsWithIds.put(R.id.wishList, 14);
        sViewsWithIds.put(R.id.notifications, 15);
        sViewsWithIds.put(R.id.address_book, 16);
        sViewsWithIds.put(R.id.saved_card, 17);
        sViewsWithIds.put(R.id.health_profile, 18);
        sViewsWithIds.put(R.id.settings, 19);
        sViewsWithIds.put(R.id.share, 20);
        sViewsWithIds.put(R.id.rateUs, 21);
        sViewsWithIds.put(R.id.share_app, 22);
        sViewsWithIds.put(R.id.support, 23);
        sViewsWithIds.put(R.id.logout, 24);
    }

    /**
     * There is no mRoot field: the root view is handed to the superclass as the ScrollView from
     * slot 0.
     */
    private long mDirtyFlags = -1L;

    public SideMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 25 slots: the root plus the twenty-four mapped ids.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private SideMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the superclass constructor rather than slot order. For
        // example, slot 16 (address_book) comes first and slot 5 (tvRewards) comes near the end.
        // Each view must be an instance of its cast type, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[11],
                (TextView) bindings[4],
                (CircleImageView) bindings[10],
                (AppCompatTextView) bindings[18],
                (ImageView) bindings[1],
                (LinearLayout) bindings[24],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[21],
                (View) bindings[6],
                (ScrollView) bindings[0],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[7],
                (ImageView) bindings[2],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[9],
                (ConstraintLayout) bindings[8],
                (SpinKitView) bindings[12],
                (AppCompatTextView) bindings[14]);

        // Only scrollView's tag is cleared; the other views were matched by id.
        scrollView.setTag(null);
        setRootTag(view);

        // Marks the binding dirty and schedules a pass, which only resets the flag.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, because this binding stores no values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
