/*
 * Gives typed access to a scrolling detail layout: a NestedScrollView with a linear content area,
 * an action button, three divider views and two included layouts exposed through their own binding
 * classes. The constructor assigns all eight final fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ScrollableDetailBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.core.widget.NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    /**
     * Views of the included layouts are reached through these nested bindings, not through fields
     * here.
     */
    public final SelectSavedInsuranceCardLayoutBinding progressInclude;
    public final android.view.View firstDividerView;
    public final android.view.View secondDividerView;
    public final android.view.View thirdDividerView;
    public final ActionButtonBinding footerInclude;

    /**
     * The three divider Views share one type, so their argument order alone decides which field
     * holds which divider.
     */
    protected ScrollableDetailBinding(Object bindingComponent, View root, int localFieldCount, androidx.core.widget.NestedScrollView scrollView, LinearLayout contentLayout, androidx.appcompat.widget.AppCompatButton actionButton, SelectSavedInsuranceCardLayoutBinding progressInclude, android.view.View firstDividerView, android.view.View secondDividerView, android.view.View thirdDividerView, ActionButtonBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.progressInclude = progressInclude;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.thirdDividerView = thirdDividerView;
        this.footerInclude = footerInclude;
    }
}
