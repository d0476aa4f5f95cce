/*
 * Binds the health profile layout, two images and two text views inside a ConstraintLayout root,
 * to the fields of ProfileHeaderBinding without any bound data. The public constructor scans the
 * root once with mapBindings into a five-slot array. The private constructor casts those slots
 * into the parent, clears the root layout's tag and schedules a first pass. After that the
 * dirty-flag methods only record whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class HealthProfileLayoutBindingImpl extends ProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 come from these ids, and the casts in the private constructor read the
        // array by the same numbers, so changing one number without the matching cast hands the
        // parent the wrong view.
        sViewsWithIds.put(R.id.ivHealth, 1);
        sViewsWithIds.put(R.id.tvHealthProfile, 2);
        sViewsWithIds.put(R.id.ivNavigate, 3);
        sViewsWithIds.put(R.id.tvNotCompleted, 4);
    }

    private long mDirtyFlags = -1;

    /**
     * Five slots: the root at 0 plus the four ids mapped above.
     */
    public HealthProfileLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HealthProfileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        // Clears the tag mapBindings used to find the root, now that the view is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass, so hasPendingBindings answers true until
        // executeBindings sets it to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
