/*
 * Binds an insurance card row: a CardData fills the title and subtitle, a Boolean drives the radio
 * button, and the icon is only mapped. setCard and setSelected each store their value in the
 * superclass field, raise the same dirty bit and schedule a rebind. executeBindings then clears
 * the bit and applies whatever both fields hold, so either setter causes both values to be applied
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.insurance.CardData;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatImageView;
import app.com.chefaa.R;

public class ProviderCardBinding extends CardSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.radioButton, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.subtitleView, 4);
    }

    private long mDirtyFlags = -1;

    public ProviderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, and icon, radioButton, titleView and subtitleView at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProviderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]);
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
    public void setCard(@Nullable CardData card) {
        this.mCard = card;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // Shares bit 1 with setCard, so the flag does not record which variable changed.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables are set only through the typed setters; this returns false for every id.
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
        // The online-payment cards list sets its rows' views itself and never these variables.
        if (mSelected != null) {
            // A null selection leaves the radio button's checked state as it was; a non-null value
            // is unboxed, so Boolean.TRUE checks the button.
            radioButton.setChecked(mSelected);
        }
        CardData card = mCard;
        if (card != null) {
            // A null card skips both texts and leaves what they showed before; otherwise the
            // provider's name becomes the title and the card's own name the subtitle.
            titleView.setText(card.getProvider().getName());
            subtitleView.setText(card.getName());
        }
    }
}
