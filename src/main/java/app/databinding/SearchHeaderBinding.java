/*
 * Pairs a header text with a nested SwitchRowBinding for an included layout; both are final fields
 * set after ViewDataBinding is initialised. The nested views are reached through searchView, and
 * this class binds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchHeaderBinding extends ViewDataBinding {

    public final SwitchRowBinding searchView;

    public final AppCompatTextView headerText;

    protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SwitchRowBinding searchView, AppCompatTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.headerText = headerText;
    }

}
