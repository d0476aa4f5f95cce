/*
 * Concrete binding for a row layout with three id-tagged views: two text views and an image. It
 * passes these views to TakeOnDateBinding and shows a TakeOnDateModel. setModel stores the model,
 * marks it dirty and requests a rebind. executeBindings clears the dirty flag and then copies the
 * model's date into one text view. invalidateAll and hasPendingBindings share the same dirty flag
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.remainder.TakeOnDateModel;
import android.widget.TextView;
import android.widget.ImageView;
import app.com.chefaa.R;

public class TakeOnDateBindingImpl extends TakeOnDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold dayText, dateText and image, the order in which the private
        // constructor casts them.
        sViewsWithIds.put(R.id.dayText, 1);
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    private long mDirtyFlags = -1;

    public TakeOnDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in slot 0 and the three table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TakeOnDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextView slots share a type, so swapping slots 1 and 2 compiles but exchanges
        // dayText and dateText.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]);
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
    public void setModel(@Nullable TakeOnDateModel model) {
        // The model is written before the lock is taken, and only the flag update is synchronized.
        this.mModel = model;
        synchronized (this) {
            // OR-ing keeps any bit already set, such as the 1 from invalidateAll, instead of
            // overwriting it.
            mDirtyFlags |= 1L;
        }
        // Schedules executeBindings so the new model reaches the view.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so the model reaches this binding only through setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a setModel during the pass sets the
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        // The adapter labels dateText with the row's day number; the model's date goes to dayText.
        if (mModel != null) {
            // With a null model, this line is skipped and dayText keeps its previous text rather
            // than being cleared.
            dayText.setText(mModel.getDate());
        }
    }
}
