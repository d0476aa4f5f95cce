/*
 * Holds one title text view and passes the component, root and local field count on to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-title base; TrackCountdownBinding holds one as its included header.
 */
public abstract class SavedWithSelteTorLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    protected SavedWithSelteTorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so a subclass can supply the view only through this constructor.
        this.titleText = titleText;
    }
}
