/*
 * Colors three text views from one nullable boolean. setFlag stores the value and marks bit 0x1,
 * and invalidateAll marks bit 0x2. executeBindings repaints all three texts whenever either bit is
 * set. No view is found by id or include; mapBindings fills all four slots from binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class ColoredTextBindingImpl extends CurrentAndMinValueLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    // bit set of bindings still waiting to be executed
    private long dirtyFlags;

    public ColoredTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ColoredTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots 3, 2 and 1 are the three text views,
        // passed in that order.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        textOne.setTag(null);
        textTwo.setTag(null);
        textThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlag(Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock. A setFlag that lands during the
        // rest of this method marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean Flag = mFlag;
        int Flag1 = 0;
        int Flag2 = 0;
        int Flag3 = 0;

        // Mask 0x3 covers both a changed flag and a full invalidation. safeUnbox turns a null flag
        // into false, so an unset flag gives the gray color.
        if ((dirtyFlags & 0x3L) != 0) {



                // read Flag
                boolean flagBoolean = ViewDataBinding.safeUnbox(Flag);
                if((dirtyFlags & 0x3L) != 0) {
                    if(flagBoolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read Flag ? @color/white : @color/color_gray_8
                Flag1 = flagBoolean ? ViewDataBinding.getColorFromResource(textThree, R.color.white) : ViewDataBinding.getColorFromResource(textThree, R.color.color_gray_8);
                // read Flag ? @color/white : @color/color_gray_8
                Flag2 = flagBoolean ? ViewDataBinding.getColorFromResource(textTwo, R.color.white) : ViewDataBinding.getColorFromResource(textTwo, R.color.color_gray_8);
                // read Flag ? @color/white : @color/color_gray_8
                Flag3 = flagBoolean ? ViewDataBinding.getColorFromResource(textOne, R.color.white) : ViewDataBinding.getColorFromResource(textOne, R.color.color_gray_8);
        }
        // The same mask guards the writes. For example, setFlag(true) makes the dirty bits 0x1,
        // and 0x1 & 0x3 is 1, so all three views turn white. setFlag(false) or null gives
        // color_gray_8 on all three instead.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textOne.setTextColor(Flag3);
            this.textTwo.setTextColor(Flag2);
            this.textThree.setTextColor(Flag1);
        }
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
