/*
 * Binds a layout of three guidelines and six text labels into the GuidelineLabelsBinding fields.
 * The constructor maps ten slots from the root's view tree, hands slots 1 to 9 to the base in id
 * order and schedules a first bind. Nothing is bound from data: there are no includes and no
 * variables, and executeBindings only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DeliveryTimeBindingImpl extends GuidelineLabelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the guidelines, in the order start, middle, end.
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.middleGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        // Slots 4 to 9 hold the labels, first to sixth, matching the order of the base
        // constructor's text view parameters.
        sViewsWithIds.put(R.id.firstLabel, 4);
        sViewsWithIds.put(R.id.secondLabel, 5);
        sViewsWithIds.put(R.id.thirdLabel, 6);
        sViewsWithIds.put(R.id.fourthLabel, 7);
        sViewsWithIds.put(R.id.fifthLabel, 8);
        sViewsWithIds.put(R.id.sixthLabel, 9);
    }

    private long mDirtyFlags = -1;

    public DeliveryTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeliveryTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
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
        // Nothing is included, so only this binding's own flag matters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here; false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
