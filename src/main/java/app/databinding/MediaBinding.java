/*
 * Exposes the single MediaView of a layout as a final field set after ViewDataBinding is
 * initialised; no variables are bound, so callers configure the view directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.custom.MediaView;

public abstract class MediaBinding extends ViewDataBinding {

    public final MediaView mediaView;

    protected MediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           MediaView mediaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaView = mediaView;
    }

}
