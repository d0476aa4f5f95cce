package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.com.chefaa.R;
import adapters.ViewBindingAdapters;
import resources.DrawableLoader;

/**
 * Drives an error state from Second (icon, message, red background) and a focus view's enabled
 * state from First.
 */
public class ErrorFieldBindingImpl extends FormGuidelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by id. The other four views come from layout tags, which is
        // why only they get setTag(null) below.
        sViewsWithIds.put(R.id.guideline, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings still waiting to be executed
    private long dirtyFlags;

    public ErrorFieldBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ErrorFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatButton) bindings[2]
                , (AppCompatEditText) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.dirtyFlags = -1;

        ivError.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        viewFocus.setTag(null);
        viewColor.setTag(null);
        tvError.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything; 0x1 is Second and 0x2 is First.
            dirtyFlags = 0x4;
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
    public void setSecond(Boolean Second) {
        this.mSecond = Second;
        synchronized (this) {
            // Locked because executeBindings swaps this field out under the same monitor.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFirst(Boolean First) {
        this.mFirst = First;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock lets setters called mid-bind queue
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean Second = mSecond;
        java.lang.Boolean First = mFirst;
        int ivErrorVISIBLEGONE = 0;
        boolean secondBoolean = false;
        Drawable viewColorBackground = null;
        boolean firstBoolean = false;
        int tvErrorVISIBLEGONE = 0;

        // 0x5 is Second or a full invalidate. A null Second unboxes to false, which hides the icon
        // and message and uses the gray background.
        if ((dirtyFlags & 0x5L) != 0) {



                // read Second
                secondBoolean = ViewDataBinding.safeUnbox(Second);
                if((dirtyFlags & 0x5L) != 0) {
                    if(secondBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read Second ? View.VISIBLE : View.GONE
                ivErrorVISIBLEGONE = ((secondBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Second ? @drawable/shape_rounded_error_red : @drawable/shape_round_gray_radius_8
                viewColorBackground = AppCompatResources.getDrawable(this.viewColor.getContext(), ((secondBoolean) ? (R.drawable.shape_rounded_error_red) : (R.drawable.shape_round_gray_radius_8)));
                // read Second ? View.VISIBLE : View.GONE
                tvErrorVISIBLEGONE = ((secondBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is First or a full invalidate. Example: only setFirst(true) leaves 0x2, so only
        // viewFocus is enabled and the Second views keep their state.
        if ((dirtyFlags & 0x6L) != 0) {



                // read First
                firstBoolean = ViewDataBinding.safeUnbox(First);
            if((dirtyFlags & 0x6L) != 0) {
                if(firstBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Same mask as above, so these values are the ones just computed, never the defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivError.setVisibility(ivErrorVISIBLEGONE);
            ViewBindingAdapter.setBackground(this.viewColor, viewColorBackground);
            this.tvError.setVisibility(tvErrorVISIBLEGONE);
        }
        // firstBoolean is only set under this same mask, so its false default never reaches the
        // view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewFocus.setEnabled(firstBoolean);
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
