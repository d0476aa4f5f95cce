/*
 * Base binding that exposes one TextView from its layout as a final field, set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView textView;

    protected TextBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
