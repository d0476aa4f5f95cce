/*
 * Binds a row of four icons, two labels and a divider View. The fields are final and set once by
 * the constructor, so the subclass fixes which inflated views they reference.
 */
package app.databinding;

import android.view.View;

public abstract class ViewIconsBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View dividerView;
    public final androidx.appcompat.widget.AppCompatImageView firstIconView;
    public final androidx.appcompat.widget.AppCompatImageView secondIconView;
    public final androidx.appcompat.widget.AppCompatImageView thirdIconView;
    public final androidx.appcompat.widget.AppCompatImageView fourthIconView;
    public final androidx.appcompat.widget.AppCompatTextView firstLabelView;
    public final androidx.appcompat.widget.AppCompatTextView secondLabelView;

    /**
     * Icons and labels are numbered by argument position; swapping same-typed arguments still
     * compiles but binds the wrong views, so the order must match the declared fields.
     */
    protected ViewIconsBinding(Object bindingComponent, View root, int localFieldCount, android.view.View dividerView, androidx.appcompat.widget.AppCompatImageView firstIconView, androidx.appcompat.widget.AppCompatImageView secondIconView, androidx.appcompat.widget.AppCompatImageView thirdIconView, androidx.appcompat.widget.AppCompatImageView fourthIconView, androidx.appcompat.widget.AppCompatTextView firstLabelView, androidx.appcompat.widget.AppCompatTextView secondLabelView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.fourthIconView = fourthIconView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
    }
}
