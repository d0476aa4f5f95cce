package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;
import com.dorleza.customers.data.models.brands.BrandModel;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of BrandItemBinding2: the views it takes from its layout, by id. */
public abstract class BrandItemBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton checkButton;
    @NonNull
    public final android.widget.TextView view2;
    @NonNull
    public final android.widget.ImageView view1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected BrandItemBase(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatRadioButton checkButton
            , android.widget.TextView view2
            , android.widget.ImageView view1
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.checkButton = checkButton;
        this.view2 = view2;
        this.view1 = view1;
        this.rootLayout = rootLayout;
    }

    public abstract void setBrand(BrandModel brand);
}
