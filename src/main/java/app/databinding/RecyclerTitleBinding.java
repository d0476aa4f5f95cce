/*
 * Abstract binding that pairs a RecyclerView with a title text. The constructor passes the binding
 * component, root view and local field count up to ViewDataBinding, then fixes both references in
 * final fields; no data variable is declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    protected RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
