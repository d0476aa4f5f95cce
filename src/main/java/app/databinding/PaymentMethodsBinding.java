package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class PaymentMethodsBinding extends RecyclerTextBinding {

    private static final g_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must match the constructor casts: 1 is the label TextView, 2 the
        // RecyclerView.
        sViewsWithIds.put(R.id.tvPaymentMethodsLabel, 1);
        sViewsWithIds.put(R.id.rvBrands, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so r() reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    public PaymentMethodsBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentMethodsBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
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
        // There are no bound expressions, so this only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
