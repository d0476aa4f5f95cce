package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.g_2;

public class SimpleTextBinding extends SingleTextBinding5  {

    private static final g_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 sets every bit, so r() reports pending work before the first t().
     */
    private long dirtyFlags = -1;

    public SimpleTextBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Resetting to 0 makes r() return false until t() sets the flag again; the lock keeps reads
     * and writes consistent across threads.
     */
    @Override
    protected void i() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock, then calls z() outside it.
     */
    @Override
    public void t() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        z();
    }

    /**
     * bindings[0] becomes label; its tag is cleared before F(root) and the closing t() call.
     */
    private SimpleTextBinding(e_2 bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.label.setTag(null);
        F(root);
        t();
    }
}
