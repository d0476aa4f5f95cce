/*
 * Binds a HomeOfferModel to an offer list item. setOffer stores the model, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later reads the model's link and name. tvTitle is shown only
 * when the link is non-null, and tvSubtitle receives the name. The dirty flags are guarded by
 * synchronized(this), so invalidateAll (bit 0x2) and a new offer both lead into the same write
 * path.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.HomeOfferModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeOfferBinding extends OfferListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 come from these ids. mapBindings finds slots 1 and 2, and the root in slot 0,
     * through the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionTimer, 3);
        sViewsWithIds.put(R.id.dynamic_section_recyclerView, 4);
    }

    public HomeOfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed to the base as clEmptyState.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.tvTitle.setTag(null);
        this.clEmptyState.setTag(null);
        this.tvSubtitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setOffer(HomeOfferModel offer) {
        this.offer = offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setOffer that arrives during this pass
            // therefore sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String offerGetLink = null;
        String offerGetName = null;
        int offerLink = 0;
        boolean offerLinkJavaLangObjectNull = false;
        HomeOfferModel offerVar = offer;

        // Mask 0x3 covers both the offer bit and the invalidate-all bit, so either one recomputes
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null offer both strings stay null, so tvTitle becomes GONE and tvSubtitle
                // gets null text.
                if (offerVar != null) {
                    // read offer.link
                    offerGetLink = offerVar.getLink();
                    // read offer.name
                    offerGetName = offerVar.getName();
                }

                // read offer.link != null
                offerLinkJavaLangObjectNull = (offerGetLink) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(offerLinkJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read offer.link != null ? View.VISIBLE : View.GONE
                offerLink = ((offerLinkJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTitle.setVisibility(offerLink);
            TextViewBindingAdapter.setText(this.tvSubtitle, offerGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
