package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class ShimmerOffersBinding extends EmptyBaseBinding {

    private static final g_2.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final DividerBinding2 firstShimmer;
    private final LinearLayout rootLayout;
    private final DividerBinding2 secondShimmer;

    private long mDirtyFlags = -1L;
    public ShimmerOffersBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShimmerOffersBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The super constructor gets a local field count of 0 and no views. Both shimmer includes
        // are kept as private fields here.
        super(bindingComponent, root, 0);
        this.firstShimmer = (DividerBinding2) bindings[1];
        this.D(this.firstShimmer);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondShimmer = (DividerBinding2) bindings[2];
        this.D(this.secondShimmer);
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
        if (firstShimmer.r()) {
            return true;
        }
        if (secondShimmer.r()) {
            return true;
        }
        return false;
    }

    @Override
    public void t() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Both shimmer children refresh with this binding. Any added child needs the same call
        // here and in r(), E() and i().
        firstShimmer.t();
        secondShimmer.t();
        z();
    }

    @Override
    public void E(LifecycleOwner lifecycleOwner) {
        super.E(lifecycleOwner);
        firstShimmer.E(lifecycleOwner);
        secondShimmer.E(lifecycleOwner);
    }

    @Override
    protected void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        g_2.k(this.firstShimmer);
        g_2.k(this.secondShimmer);
    }
    static {
        // This runs before any constructor, even though it sits at the end of the class.
        sIncludes = new g_2.i_2(3);
        // The same layout is included twice, at slots 1 and 2, matching firstShimmer and
        // secondShimmer.
        sIncludes.a(0, new String[]{"shimmer_home_offers_item","shimmer_home_offers_item"}, new int[]{1,2}, new int[]{R.layout.shimmer_home_offers_item,R.layout.shimmer_home_offers_item});
        sViewsWithIds = null;


    }

}
