/*
 * Holds a search edit text, its label and the enclosing ConstraintLayout, each stored once by the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchInput;
    /**
     * A platform TextView, unlike the AppCompat input beside it.
     */
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout container;

    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText searchInput, TextView label, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.label = label;
        this.container = container;
    }
}
