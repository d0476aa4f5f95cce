/*
 * Abstract data-binding base for a categories layout that holds five views as public final fields.
 * A subclass finds the views in the inflated layout and passes them up through the constructor.
 * The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view. No variables or binding logic are declared here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.com.chefaa.R;

/** Base of HomeCategoriesBinding: the views it takes from its layout, by id. */
public abstract class ShimmerHomeCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesRecycler;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.view.View seekBarView;
    /**
     * This is a child binding object for an included layout, not a view, so its views are reached
     * through this object rather than directly.
     */
    @NonNull
    public final app.databinding.ShimmerCategoriesBaseBinding emptyLayout;
    @NonNull
    public final android.widget.TextView textView4;

    /**
     * SeekBar is itself a View, so passing seekBar and seekBarView in swapped order still
     * compiles, and the two fields would silently point at each other's views.
     */
    protected ShimmerHomeCategoriesBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView categoriesRecycler
            , android.widget.SeekBar seekBar
            , android.view.View seekBarView
            , app.databinding.ShimmerCategoriesBaseBinding emptyLayout
            , android.widget.TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.categoriesRecycler = categoriesRecycler;
        this.seekBar = seekBar;
        this.seekBarView = seekBarView;
        this.emptyLayout = emptyLayout;
        this.textView4 = textView4;
    }
}
