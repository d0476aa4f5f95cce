/*
 * Binds a PackageDescription's text and icon URL into a title TextView and an image view.
 * setDescription stores the model, sets a dirty bit and requests a rebind, and executeBindings
 * later reads and clears the bits under the lock and pushes the values into the views. The
 * constructor takes the three mapped views by slot (0 root, 1 icon, 2 title) and calls
 * invalidateAll, so the first pass runs even if no description is ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.PackageDescription;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindings;

public class PackageDescriptionBinding extends PackageBenefitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PackageDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PackageDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the initial full pass and still matches mask 0x3 in
                // executeBindings, so both views are bound, to null, before any description
                // arrives.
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
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(@Nullable PackageDescription Description) {
        this.description = Description;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set here is not
            // wiped before a pass has seen it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageDescription description = this.description;
        java.lang.String descriptionGetText = null;
        java.lang.String descriptionGetIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null description leaves both strings null, so the title gets null text and
                // loadImageUrl receives a null URL.
                if (description != null) {
                    // read mDescription.text
                    descriptionGetText = description.getText();
                    // read mDescription.icon
                    descriptionGetIcon = description.getIcon();
                }
        }
        // For example, after setDescription alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the title and the icon are both refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleText, descriptionGetText);
            ImageBindings.loadImageUrl(iconImage, descriptionGetIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so the description can be supplied only through
        // setDescription.
        return false;
    }
}
