/*
 * Binding with no view fields; it only forwards component, root and field count.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {

    protected EmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
