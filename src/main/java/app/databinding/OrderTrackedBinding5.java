package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.com.chefaa.R;

public class OrderTrackedBinding5 extends IconTextBinding3 {

    private static final g_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 must match the image and text casts in the constructor. Slot 0 is the
        // root, kept as a private field.
        sViewsWithIds.put(R.id.ivOrderTracked, 1);
        sViewsWithIds.put(R.id.tvExpectedDeliveryLabel, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public OrderTrackedBinding5(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderTrackedBinding5(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        t();
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        z();
    }



    @Override
    protected void i() {
        // There are no expressions to evaluate, so only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
