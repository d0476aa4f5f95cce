/*
 * Gives typed access to a larger detail layout: a root ConstraintLayout, five icon images, three
 * nested ConstraintLayout sections and three label texts. All twelve references arrive through one
 * constructor, so the subclass must pass the views in the exact parameter order. The fields are
 * final, so the view references cannot change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LargeDetailBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Icons are numbered by position in the constructor, not by any role; five icons but only
     * three labels and three sections, so there is no one-to-one pairing by index.
     */
    public final androidx.appcompat.widget.AppCompatImageView firstIconView;
    public final androidx.appcompat.widget.AppCompatImageView secondIconView;
    public final androidx.appcompat.widget.AppCompatImageView thirdIconView;
    public final androidx.appcompat.widget.AppCompatImageView fourthIconView;
    public final androidx.appcompat.widget.AppCompatImageView fifthIconView;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final androidx.appcompat.widget.AppCompatTextView firstLabelView;
    public final androidx.appcompat.widget.AppCompatTextView secondLabelView;
    public final androidx.appcompat.widget.AppCompatTextView thirdLabelView;

    /**
     * Argument order must match the field order: root, five icons, three layouts, three labels.
     * Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    protected LargeDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView firstIconView, androidx.appcompat.widget.AppCompatImageView secondIconView, androidx.appcompat.widget.AppCompatImageView thirdIconView, androidx.appcompat.widget.AppCompatImageView fourthIconView, androidx.appcompat.widget.AppCompatImageView fifthIconView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, androidx.appcompat.widget.AppCompatTextView firstLabelView, androidx.appcompat.widget.AppCompatTextView secondLabelView, androidx.appcompat.widget.AppCompatTextView thirdLabelView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.fourthIconView = fourthIconView;
        this.fifthIconView = fifthIconView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.thirdLabelView = thirdLabelView;
    }
}
