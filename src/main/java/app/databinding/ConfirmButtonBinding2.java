package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.com.chefaa.R;

public class ConfirmButtonBinding2 extends ButtonFrameBinding {

    private static final g_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the AppCompatButton cast from bindings[1]. Slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.confirm, 1);
    }

    private long mDirtyFlags = -1L;
    public ConfirmButtonBinding2(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConfirmButtonBinding2(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatButton) bindings[1]
            );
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
        // Nothing is bound from data, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
