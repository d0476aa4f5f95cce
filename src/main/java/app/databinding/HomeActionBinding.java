/*
 * Binds a layout whose single text view, when clicked, calls selectSearchTab on the held home
 * object. setHome stores the object and asks for a rebind, while the click listener is created
 * once in the constructor. The listener reads the home object only at click time, so it is
 * installed on the view just once, in the pass that follows invalidateAll. Dirty bit 0x1 marks a
 * new home object and bit 0x2 a full invalidation.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ViewClickListener;

import com.dorleza.customers.ui.features.home.HomeF;

public class HomeActionBinding extends HomeTitleBinding implements ViewClickListener.IndexedClickCallback {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout  rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public HomeActionBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));

    }

    @Override
    public void setHome(HomeF home) {
        this.mHome = home;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read into a local so the null check and the call act on the same object. With no home
        // set, a click does nothing, and the position and view arguments are ignored.
        HomeF home = mHome;
        if((home != null)){
            home.selectSearchTab();
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the full-invalidation bit installs the listener. A later setHome sets just 0x1, so
        // the pass it triggers changes no view.
        if ((dirtyFlags & 0x2L) != 0L) {
            {
                this.titleView.setOnClickListener(this.clickListener);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private HomeActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );

        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        // Sets bit 0x2 so that the first pass installs the click listener created just above.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the home object can be supplied only through setHome.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
