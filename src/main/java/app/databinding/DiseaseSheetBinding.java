package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DiseaseSheetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveButton, 1);
        sViewsWithIds.put(R.id.diseaseList, 2);
        sViewsWithIds.put(R.id.emptyTextView, 3);
        sViewsWithIds.put(R.id.closeIconView, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView diseaseList;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIconView;
    @NonNull
    public final android.view.View dividerView;
    private long mDirtyFlags = -1;

    public DiseaseSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiseaseSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.diseaseList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.emptyTextView = (android.widget.TextView) bindings[3];
        this.closeIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.dividerView = (android.view.View) bindings[5];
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
