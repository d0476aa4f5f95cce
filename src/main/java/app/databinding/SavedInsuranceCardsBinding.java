/*
 * Binds a layout whose ConstraintLayout root holds a title text, a plus icon, an add-new text, a
 * separator and one included recycler layout. The only bind-time work is handed to that included
 * binding. invalidateAll marks this binding (bit 0x2) and the include dirty, and executeBindings
 * clears the local flag, then executes the include. hasPendingBindings reports either one's
 * pending state, and the lifecycle owner is passed down to the include as well.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;
import app.com.chefaa.R;

public class SavedInsuranceCardsBinding extends SelectSavedInsuranceCardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Six slots; the include under the root (slot 0) goes into slot 1, is inflated from
        // saved_insurance_cards_recycler_layout and is then cast to RecyclerListBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"saved_insurance_cards_recycler_layout"},
            new int[]{1},
            new int[]{R.layout.saved_insurance_cards_recycler_layout});
    }

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Views found by id fill slots 2 to 5, after the include's slot.
        viewIdMap.put(R.id.tvSelectSavedCard, 2);
        viewIdMap.put(R.id.ivPlus, 3);
        viewIdMap.put(R.id.tvAddNewInsurance, 4);
        viewIdMap.put(R.id.separator, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public SavedInsuranceCardsBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private SavedInsuranceCardsBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root , 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (RecyclerListBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the include to this binding so its rebind requests go through this one.
        setContainedBinding(contentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, after the local flag is cleared.
        executeBindingsOn(contentLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report work until executeBindings
                // clears it.
                dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full invalidate of this binding also rebinds the
        // recycler layout.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
