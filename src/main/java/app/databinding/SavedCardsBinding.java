/*
 * Maps a layout of four views with ids, plus its root, into an ActivitySavedCardBinding without
 * binding any data. mapBindings fills a five-slot array. The private constructor casts slots 1 to
 * 4 to a LinearLayout, an AppCompatImageView, a RecyclerView and a CenteredTitleToolbar for the
 * base. invalidateAll then schedules a first pass, which only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.LinearLayout;
import app.com.chefaa.R;

public class SavedCardsBinding extends ActivitySavedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.list, 3);
        // Slot 4 feeds the toolbar cast, so an id moved to another slot must take its cast with
        // it.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private long mDirtyFlags = -1;

    public SavedCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SavedCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (CenteredTitleToolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass needs, since setVariable takes no variable and
            // onFieldChange tracks no field.
            mDirtyFlags = 0;
        }
    }
}
