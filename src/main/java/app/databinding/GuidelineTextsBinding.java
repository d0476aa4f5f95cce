/*
 * Exposes a Guideline and two text views, a start one and an end one, set once by the constructor.
 * The Guideline only positions views and is not drawn.
 */
package app.databinding;

import android.view.View;

public abstract class GuidelineTextsBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.AppCompatTextView startTextView;
    public final androidx.appcompat.widget.AppCompatTextView endTextView;

    protected GuidelineTextsBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatTextView startTextView, androidx.appcompat.widget.AppCompatTextView endTextView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.startTextView = startTextView;
        this.endTextView = endTextView;
    }
}
