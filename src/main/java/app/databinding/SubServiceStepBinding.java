package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import adapters.TextBindingAdapter;

import com.dorleza.customers.data.models.PrimeSubServiceStepModel;

import app.bindingadapters.ImageBindings;

/**
 * Binds a PrimeSubServiceStepModel: its title goes into the label and its image goes through the
 * CDN image loader.
 */
public class SubServiceStepBinding  extends PrimeStepBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // imageView sits in slot 3. Slots 0 to 2 (root, image, label) are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    @NonNull
    private final ImageView mImage;

    private long mDirtyFlags = -1L;

    public SubServiceStepBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubServiceStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3 as the FrameLayout and slot 2 as the label. The slot 1
        // image stays private to this class.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (AppCompatTextView) bindings[2]);

        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mImage = (ImageView) bindings[1];
        mImage.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable PrimeSubServiceStepModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x1 is model and 0x2 is full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PrimeSubServiceStepModel primeModel = model;
        String stringGetTitle = null;
        String stringGetImage = null;

        // 0x3 means model changed or full rebind. With a null model, title and image stay null and
        // are still passed to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {

            if (primeModel != null) {
                stringGetTitle = primeModel.getTitle();
                stringGetImage = primeModel.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImageWithCdn(this.mImage, stringGetImage);
            TextViewBindingAdapter.setText(this.label, stringGetTitle);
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
            // 0x2 lies inside the 0x3 mask, so this reruns the whole bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
