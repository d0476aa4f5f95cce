package app.databinding;

import android.view.View;

/**
 * Holds a confirm button and two nested bindings, TitleBinding2 and ThreeTextBinding. Views inside
 * those layouts are reached through the nested bindings.
 */
public abstract class SelectionBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final TitleBinding2 firstInclude;
    public final ThreeTextBinding secondInclude;

    protected SelectionBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton confirmButton, TitleBinding2 firstInclude, ThreeTextBinding secondInclude) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
    }
}
