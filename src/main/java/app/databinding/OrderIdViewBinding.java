/*
 * Abstract data-binding holder for a layout with four AppCompatTextView fields, three Guideline
 * fields and two string variables. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding and keeps each view as a public final field. Pushing title
 * and subtitle into the views is left to a concrete subclass through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

public abstract class OrderIdViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected so the subclass that implements setTitle and setSubtitle can store and read these
     * values.
     */
    protected String title;
    protected String subtitle;

    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    public final Guideline endGuideline;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final Guideline middleGuideline;
    public final Guideline startGuideline;

    /**
     * Parameters come guidelines first, then text views, which differs from the field order below,
     * so callers must pass views in this parameter order.
     */
    protected OrderIdViewBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final Guideline startGuideline
            , final Guideline middleGuideline
            , final Guideline endGuideline
            , final androidx.appcompat.widget.AppCompatTextView headerText
            , final androidx.appcompat.widget.AppCompatTextView bodyText
            , final androidx.appcompat.widget.AppCompatTextView captionText
            , final androidx.appcompat.widget.AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.endGuideline = endGuideline;
        this.footerText = footerText;
        this.headerText = headerText;
        this.middleGuideline = middleGuideline;
        this.startGuideline = startGuideline;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

}
