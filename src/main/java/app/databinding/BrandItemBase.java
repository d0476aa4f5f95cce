/*
 * Abstract base that holds the four views of a brand row as public final fields, each assigned
 * once in the constructor: a radio button, a name text, a logo image and the root layout. It also
 * holds the brand variable, which subclasses set through setBrand.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;
import com.dorleza.customers.data.models.brands.BrandModel;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of ItemBrandBindingImpl: the views it takes from its layout, by id. */
public abstract class BrandItemBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton checkButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Written by the subclass's setBrand and may be null.
     */
    @Nullable
    protected BrandModel brand;
    /**
     * The view arguments arrive already cast by the subclass and are stored as given;
     * localFieldCount passes straight to ViewDataBinding.
     */
    protected BrandItemBase(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatRadioButton checkButton
            , android.widget.TextView nameText
            , android.widget.ImageView logoImage
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.checkButton = checkButton;
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setBrand(BrandModel brand);
}
