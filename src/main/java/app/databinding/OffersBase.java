/*
 * Holds the four views of an offers section as public final fields, set once by a subclass
 * constructor: a ConstraintLayout root, a header text, a list and a show-all text.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import app.com.chefaa.R;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of OffersBinding: the views it takes from its layout, by id. */
public abstract class OffersBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView offersHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView offersRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offersShowAll;

    /**
     * Each argument is stored under its parameter name, so a subclass must pass the views in the
     * declared order. offersShowAll is also a TextView, so passing it as offersHeader would still
     * compile.
     */
    protected OffersBase(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView offersHeader
            , androidx.recyclerview.widget.RecyclerView offersRecycler
            , androidx.appcompat.widget.AppCompatTextView offersShowAll) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.offersHeader = offersHeader;
        this.offersRecycler = offersRecycler;
        this.offersShowAll = offersShowAll;
    }
}
