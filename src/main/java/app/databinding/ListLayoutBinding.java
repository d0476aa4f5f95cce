/*
 * Abstract binding for a list screen with a constraint root, an empty-state text, a RecyclerView
 * and a header text, each fixed in a final field by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView emptyText;
    /**
     * The binding only holds the RecyclerView. Its adapter and layout manager must be set by
     * whoever uses this binding before any item can show.
     */
    public final RecyclerView recycler;
    public final AppCompatTextView headerText;

    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout, TextView emptyText, RecyclerView recycler,
                                AppCompatTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.recycler = recycler;
        this.headerText = headerText;
    }

}
