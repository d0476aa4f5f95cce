/*
 * Binds a card-style settings layout that declares no data variables to its views. The public
 * constructor walks the root view once and collects the root at slot 0 and twelve id-tagged views
 * at slots 1 to 12. The private constructor passes those views to the parent class and marks the
 * binding dirty. Because the layout has no expressions, each binding pass only clears mDirtyFlags,
 * and setVariable and onFieldChange reject every input.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import app.com.chefaa.R;

public class AccountCardBinding extends SettingsBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand inside this one.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example R.id.code goes to slot
        // 5, which becomes the second view argument to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.code_title, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.username_title, 6);
        sViewsWithIds.put(R.id.username, 7);
        sViewsWithIds.put(R.id.renew_title, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.walletTitle, 10);
        sViewsWithIds.put(R.id.hideCodeSwitch, 11);
        sViewsWithIds.put(R.id.servicesList, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public AccountCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 13 is slot 0 for the root plus the twelve ids mapped above; it must cover
        // the highest slot used, 12.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the views follow the parent constructor's
        // parameter order, not slot order, so card at slot 2 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root so the view keeps no layout marker.
        this.rootLayout3.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers have already set every bit of mDirtyFlags by this point; this
        // replaces them with a single flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between an invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
