/*
 * Holds a button, an error text view and a close icon that a subclass hands in, and passes the
 * component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.com.chefaa.R;

/** Base of SheetDoneBindingImpl: the views it takes from its layout, by id. */
public abstract class SheetFailureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton done;
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final AppCompatImageView icCloseSheet;

    protected SheetFailureBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton done
            , TextView errorMsg
            , AppCompatImageView icCloseSheet) {
        // The base constructor runs before the three fields are assigned, so it sees none of them.
        super(bindingComponent, root, localFieldCount);
        // The views are stored as given with no null check, so the @NonNull marks depend on the
        // subclass passing real views.
        this.done = done;
        this.errorMsg = errorMsg;
        this.icCloseSheet = icCloseSheet;
    }
}
