package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DeliveryTimeBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.middleGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.firstLabel, 4);
        sViewsWithIds.put(R.id.secondLabel, 5);
        sViewsWithIds.put(R.id.thirdLabel, 6);
        sViewsWithIds.put(R.id.fourthLabel, 7);
        sViewsWithIds.put(R.id.fifthLabel, 8);
        sViewsWithIds.put(R.id.sixthLabel, 9);
    }

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sixthLabel;
    private long mDirtyFlags = -1;

    public DeliveryTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeliveryTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.middleGuideline = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[3];
        this.firstLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.secondLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.thirdLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.fourthLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.fifthLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.sixthLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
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
            mDirtyFlags = 0;
        }
    }
}
