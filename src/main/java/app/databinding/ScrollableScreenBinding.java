/*
 * Abstract binding for a screen built around a NestedScrollView. Besides the scroll view and a
 * plain content View, it holds eleven fields typed as other binding classes, including the
 * CheckoutSummaryBinding and RecyclerTextBinding shown alongside it. A subclass constructor
 * supplies all thirteen references once, and callers reach each section's views through the
 * matching nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableScreenBinding extends ViewDataBinding {

    public final SingleCustomViewBinding customView;
    public final RecyclerTitleBinding recyclerTitle;
    public final RecyclerBinding recycler;
    public final CartToolbarContainerBinding emptyView;
    public final SelectionBinding selection;
    public final OptionPairBinding optionPair;
    /**
     * Typed as a plain View, so layout-specific calls need a cast.
     */
    public final View content;
    public final RecyclerTextBinding recyclerText;
    public final CheckoutSummaryBinding checkoutSummary;
    public final ProductListBinding productList;
    public final EarnPointsLayoutBinding guidelines;
    public final NestedScrollView scrollView;
    public final SearchHeaderBinding searchHeader;

    /**
     * The thirteen references follow the three base arguments in field order; content and
     * scrollView are the only ones that are not binding objects.
     */
    protected ScrollableScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SingleCustomViewBinding customView, RecyclerTitleBinding recyclerTitle
            , RecyclerBinding recycler, CartToolbarContainerBinding emptyView
            , SelectionBinding selection, OptionPairBinding optionPair
            , View content, RecyclerTextBinding recyclerText
            , CheckoutSummaryBinding checkoutSummary, ProductListBinding productList
            , EarnPointsLayoutBinding guidelines, NestedScrollView scrollView
            , SearchHeaderBinding searchHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customView = customView;
        this.recyclerTitle = recyclerTitle;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.selection = selection;
        this.optionPair = optionPair;
        this.content = content;
        this.recyclerText = recyclerText;
        this.checkoutSummary = checkoutSummary;
        this.productList = productList;
        this.guidelines = guidelines;
        this.scrollView = scrollView;
        this.searchHeader = searchHeader;
    }

}
