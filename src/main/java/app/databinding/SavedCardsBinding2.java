package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class SavedCardsBinding2 extends RecyclerListBinding {

    private static final g_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the RecyclerView cast from bindings[1]. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.savedCardsRecyclerView, 1);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SavedCardsBinding2(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SavedCardsBinding2(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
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
        // Nothing is bound from data, so the pass just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
