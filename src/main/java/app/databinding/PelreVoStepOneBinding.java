/*
 * Binds a layout of a content container, header and step views, an empty-list message, an item
 * list and a next button. The only data-driven work is a click listener on the content container
 * that calls showAddItemSheet on the current fragment. The listener is attached on the first pass
 * after invalidateAll and looks up the fragment when clicked, so setFragment only needs to store
 * the reference.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;
import app.ui.click.ViewClickListener;

import com.dorleza.customers.ui.features.waffar_plus.fragments.PelreVoStepOneFragment;

public class PelreVoStepOneBinding extends PelreVoStepOneBindingBase implements ViewClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.stepsLayout, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.headerText, 4);
        viewIdMap.put(R.id.emptyOrdersListView, 5);
        viewIdMap.put(R.id.yourItemsHeader, 6);
        viewIdMap.put(R.id.itemsRecyclerView, 7);
        viewIdMap.put(R.id.nextLayout, 8);
        viewIdMap.put(R.id.divider4, 9);
        viewIdMap.put(R.id.nextButton, 10);
    }

    public PelreVoStepOneBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: root in 0, the content container in 1 found by its tag, and the nine
        // mapped ids in 2 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private PelreVoStepOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (View) bindings[3]
                , (View) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[7]
                , (AppCompatButton) bindings[10]
                , (ConstraintLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
        );
        this.llContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once per binding with this object as callback and index 1; onItemClick ignores the
        // index.
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setFragment(PelreVoStepOneFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x1 is not tested by executeBindings, so a fragment change leaves the attached
            // listener as is; the new fragment takes effect on the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        PelreVoStepOneFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = (fragment != null);
        // A click before any fragment is set, or after it is set to null, does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.showAddItemSheet();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is attached on full invalidations
        // only.
        if ((dirtyFlags & 2) != 0) {
            llContent.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No generic variables are accepted; the fragment is set through setFragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
