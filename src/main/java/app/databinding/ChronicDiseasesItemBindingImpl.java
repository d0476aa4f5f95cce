/*
 * Binds one ChronicDisease to a checkbox inside a card. setDisease stores the model and sets bit
 * 1, and invalidateAll sets bit 4. When either bit is set, executeBindings writes the name as the
 * checkbox text and chooses a check-mark or a transparent drawable from isSelected. Dirty bits are
 * read and cleared under the instance lock, and the view writes happen outside it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease;

public class ChronicDiseasesItemBindingImpl extends ChronicDiseaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    /**
     * Starts with every bit set, so the first executeBindings writes the views before any setter
     * has run.
     */
    private long dirtyFlags = -1L;

    public ChronicDiseasesItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 is the card root and slot 1 the checkbox, both found by their layout
        // tags because no ids are listed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDisease(ChronicDisease disease) {
        // The model is stored before the bit is set, so the binding pass that this bit triggers
        // reads the new value.
        this.mDisease = disease;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Drawable checkBoxDrawableDrawable;
        boolean diseaseIsSelected;
        String diseaseName;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then reset under the lock; a setter that runs during the writes below sets
            // a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChronicDisease disease = this.mDisease;

        // Mask 5 covers bit 1 (setDisease) and bit 4 (invalidateAll); after setDisease alone
        // dirtyFlags is 1, and 1 & 5 = 1, so the disease is read.
        if ((dirtyFlags & 5L) != 0L) {
            if (disease != null) {
                diseaseIsSelected = disease.isSelected();
                diseaseName = disease.getName();
            } else {
                // A null disease is shown as unchecked with no text.
                diseaseIsSelected = false;
                diseaseName = null;
            }
            if ((dirtyFlags & 5) != 0L) {
                if (diseaseIsSelected) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            diseaseName = null;
            diseaseIsSelected = false;
        }

        // Example: a selected disease gives the check-mark drawable, while an unselected or null
        // one gives the transparent drawable, resolved with the checkbox's context.
        checkBoxDrawableDrawable = ((dirtyFlags & 5L) != 0L)
                ? AppCompatResources.getDrawable(checkbox.getContext(),
                diseaseIsSelected ?
                        R.drawable.chronic_disease_check_mark
                        : R.drawable.transparent_drawable)
                : null;

        if ((dirtyFlags & 5) != 0L) {
            TextBindingAdapter.setDrawable(checkbox, checkBoxDrawableDrawable);
            TextViewBindingAdapter.setText(checkbox, diseaseName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter or
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits instead of ORing them, since bit 4 alone already selects
            // every write in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private ChronicDiseasesItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatCheckBox) bindings[1]
        );
        // Clears the tag that mapBindings used to find the checkbox.
        this.checkbox.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(view);
        // Forces the first pass to bind whatever disease is set by then, including null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: no variable is accepted through the generic path, so callers must use
        // setDisease.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind; a changed isSelected shows only
        // after setDisease or invalidateAll.
        return false;
    }
}
