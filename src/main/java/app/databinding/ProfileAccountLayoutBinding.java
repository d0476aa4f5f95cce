/*
 * Abstract binding base for a profile account layout holding a container, a RecyclerView and a
 * text view. All three are declared non-null and are assigned once from the subclass's constructor
 * arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileAccountLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;

    protected ProfileAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container
            , RecyclerView recyclerView
            , AppCompatTextView emptyText) {
        // The superclass is built from the component, root and field count before the three view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
