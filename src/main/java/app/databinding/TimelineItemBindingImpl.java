/*
 * Concrete binding for a timeline row with no variables. sViewsWithIds maps ten view ids to slots
 * 1 to 10, and mapBindings fills an eleven-slot array with the root ConstraintLayout in slot 0.
 * The private constructor hands the slots to ItemPillBinding in that class's parameter order.
 * mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, each under the object's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TimelineItemBindingImpl extends ItemPillBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.timeDot, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.detailsLayout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.pillsCount, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.notesHeader, 7);
        sViewsWithIds.put(R.id.notes, 8);
        sViewsWithIds.put(R.id.takeBtn, 9);
        sViewsWithIds.put(R.id.timeIndicator, 10);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags;

    public TimelineItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    private TimelineItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots are passed out of order to fit ItemPillBinding's parameters. For example, slot 3
        // (R.id.detailsLayout) comes first and the root in slot 0 comes seventh. Each cast must
        // match the layout's view type, or construction throws ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[3],
                (View) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[9],
                (TextView) bindings[2],
                (CircleImageView) bindings[1],
                (View) bindings[10]
        );
        // -1 sets every bit; invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on root.
        constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so every id is reported as unhandled and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can trigger a
        // rebind.
        return false;
    }
}
