package app.databinding;

import android.view.View;

/**
 * Holds a confirm button and two nested bindings, SavedWithSelteTorLayoutBinding and ThreeTextBinding. Views inside
 * those layouts are reached through the nested bindings.
 */
public abstract class SelectionBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final SavedWithSelteTorLayoutBinding firstInclude;
    public final ThreeTextBinding secondInclude;

    protected SelectionBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton confirmButton, SavedWithSelteTorLayoutBinding firstInclude, ThreeTextBinding secondInclude) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
    }
}
