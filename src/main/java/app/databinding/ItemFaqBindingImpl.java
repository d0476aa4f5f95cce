/*
 * Shows one FAQ entry. setFaq stores the model and flags it dirty, and executeBindings reads its
 * title, description and expanded state to fill the question and answer texts and choose an up or
 * down arrow. Bit 0x1 means the model changed and 0x2 comes from invalidateAll, and either one
 * triggers the same full pass. The expandable layout is located by id but is not written here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.faq.FaqModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ItemFaqBindingImpl extends FaqItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The expandable layout is found by id into slot 4, while slots 1 to 3 are located by
        // binding tags.
        sViewsWithIds.put(R.id.expandable_layout, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set so hasPendingBindings reports work before the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemFaqBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ExpandableLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.answerText.setTag(null);
        this.arrowImage.setTag(null);
        // Slot 0 is the root layout, kept in this class rather than passed to the base.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFaq(@Nullable FaqModel Faq) {
        this.mFaq = Faq;
        synchronized (this) {
            // Bit 0x1 marks the model as changed and lies within the 0x3 mask checked during the
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a setFaq call made during the
        // pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqModel Faq = this.mFaq;
        String FaqDescription = null;
        String FaqTitle = null;
        boolean FaqExpanded = false;

        java.lang.Object drawableImageViewUtilsGetDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both texts null and expanded false, so the down arrow is shown.
            if (Faq != null) {
                // read Faq.description
                FaqDescription = Faq.getDescription();
                // read Faq.expanded
                FaqExpanded = Faq.getExpanded();
                // read Faq.title
                FaqTitle = Faq.getTitle();
            }
            // Records the branch in bit 0x4 or 0x8; neither bit is read afterwards.
            if ((dirtyFlags & 0x3L) != 0) {
                if (FaqExpanded) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // arrow points up while the answer is expanded
            drawableImageViewUtilsGetDrawable = AppCompatResources.getDrawable(arrowImage.getContext(), FaqExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        // Both texts and the arrow are written together whenever either flag bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, FaqDescription);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, (Drawable) drawableImageViewUtilsGetDrawable);
            TextViewBindingAdapter.setText(this.questionText, FaqTitle);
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
            // 0x2 falls within the 0x3 mask, so the next pass rebinds every view even when no
            // model has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the model is supplied only through setFaq.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
