/*
 * Base for a product section with an add button, a title and a RecyclerView, plus two bindable
 * values, a nullable loading flag and a product model, which a subclass must accept through
 * setLoading and setProduct.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.data.models.NewProductModel;

public abstract class ProductSectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView list;
    /**
     * Boxed, so it can be null as well as true or false; Java leaves it null before any
     * assignment.
     */
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected NewProductModel mProduct;

    protected ProductSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addButton, AppCompatTextView titleText, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.titleText = titleText;
        this.list = list;
    }
    public abstract void setLoading(@Nullable Boolean loading);
    public abstract void setProduct(@Nullable NewProductModel product);
}
