/*
 * Holds a label text and a divider View, both final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class TextDividerBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView labelView;
    public final android.view.View dividerView;

    protected TextDividerBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView labelView, android.view.View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.dividerView = dividerView;
    }
}
