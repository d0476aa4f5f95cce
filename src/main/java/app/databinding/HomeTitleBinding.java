/*
 * Wraps one title text view and a nullable HomeF variable. The constructor stores the view after
 * initialising ViewDataBinding, and a concrete subclass implements setHome to bind the HomeF
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.features.home.HomeF;

public abstract class HomeTitleBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    protected HomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Stays null until it is assigned.
     */
    protected HomeF mHome;

    public abstract void setHome(@Nullable HomeF Home);

}
