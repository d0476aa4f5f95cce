/*
 * Binds a layout split by a ConstraintLayout Guideline, exposing two image views and two text
 * views. All five references arrive through the constructor and are final, so the subclass fixes
 * them at construction.
 */
package app.databinding;

import android.view.View;

public abstract class GuidelineImagesBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A Guideline is a ConstraintLayout helper that positions other views and draws nothing
     * itself.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.AppCompatImageView firstImageView;
    public final androidx.appcompat.widget.AppCompatImageView secondImageView;
    public final androidx.appcompat.widget.AppCompatTextView firstTextView;
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;

    protected GuidelineImagesBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatImageView firstImageView, androidx.appcompat.widget.AppCompatImageView secondImageView, androidx.appcompat.widget.AppCompatTextView firstTextView, androidx.appcompat.widget.AppCompatTextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
