/*
 * Combines two included layout bindings, an image pair and a form guideline, with a label and a
 * selected flag. Subclasses implement setSelected, while getSelected returns the stored mSelected,
 * which may be null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OptionPairBinding extends ViewDataBinding {

    public final ImagePairBinding primaryView;

    public final FormGuidelineBinding secondaryView;

    public final AppCompatTextView labelView;

    /**
     * Read by getSelected. It stays null until a subclass assigns it.
     */
    protected Boolean mSelected;

    protected OptionPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImagePairBinding primaryView
        , FormGuidelineBinding secondaryView
        , AppCompatTextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.labelView = labelView;
    }

    public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }

}
