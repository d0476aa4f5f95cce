/*
 * Exposes a single FrameLayout container, set once by the constructor and fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout containerLayout;

    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
}
