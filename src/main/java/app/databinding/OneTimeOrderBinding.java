/*
 * Holds 35 references for a one-time order screen, each either a plain view or a nested binding
 * for one section of the order, plus one OneTimeOrderModel variable. A subclass supplies all 35
 * once through the constructor, which stores them in final fields. The model is kept apart in the
 * mutable order field, which the constructor leaves null. bindOrder is the abstract entry point
 * for supplying a model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.OneTimeOrderModel;
import com.dorleza.customers.ui.views.CenteredTitleToolbar;

/**
 * Mixes plain views with nested bindings. orderItem, for one, is an InsuranceProviderDetailsLayoutBinding, so it keeps
 * its own pending-binding state apart from this binding's.
 */
public abstract class OneTimeOrderBinding extends ViewDataBinding {
	public final ImageTextBinding header;

	public final RecyclerImageTextBinding statusBinding;

	public final ProductPriceBinding priceSummary;

	public final ImageTextItemBinding actionBar;

	/**
	 * topDivider, the five section dividers, promoSpacer and promoDivider are all plain View,
	 * eight in total, so only their position in the constructor keeps them apart.
	 */
	public final View topDivider;

	public final OrderDetailsDeliveryOptionLayoutBinding deliveryInfo;

	public final View sectionDividerOne;

	public final View sectionDividerTwo;

	public final View sectionDividerThree;

	public final View sectionDividerFour;

	public final View sectionDividerFive;

	public final FrameLayout bannerContainer;

	public final LinearLayout itemsLayout;

	public final InsuranceProviderDetailsLayoutBinding orderItem;

	public final ConstraintLayout summaryLayout;

	public final AppCompatImageView trackerIcon;

	public final AppCompatTextView trackerLabel;

	public final NowOrderTrackingBinding searchHeader;

	public final OrderInvoiceShipmentViewBinding timeline;

	public final LinearLayout timelineLayout;

	public final OrderIdViewBinding noteBinding;

	public final View promoSpacer;

	/**
	 * Declared among the final fields but not a constructor parameter. It is null after
	 * construction and, unlike every other field here, can be reassigned.
	 */
	protected OneTimeOrderModel order;

	public final FrameLayout promoContainer;

	public final IconTitleValueBinding banner;

	public final View promoDivider;

	public final ProductListBinding rating;

	public final LinearLayout footerLayout;

	public final ConstraintLayout bottomLayout;

	public final NestedScrollView scrollContainer;

	public final AppCompatImageView closeIcon;

	public final TextView orderTitleText;

	public final TextView orderSubtitleText;

	public final TextView orderCaptionText;

	public final CenteredTitleToolbar toolbar;

	public final WasfatyInfoBinding toolbarTitle;

	/**
	 * Each nested-binding parameter has a distinct type, so the compiler rejects a swap among
	 * them. The risk lies with the repeated View, FrameLayout, LinearLayout, ConstraintLayout,
	 * AppCompatImageView and TextView parameters, which must follow the declared order.
	 */
	protected OneTimeOrderBinding(Object bindingComponent, View rootView, int localFieldCount,
			ImageTextBinding header, RecyclerImageTextBinding statusBinding,
			ProductPriceBinding priceSummary, ImageTextItemBinding actionBar, View topDivider,
			OrderDetailsDeliveryOptionLayoutBinding deliveryInfo, View sectionDividerOne, View sectionDividerTwo,
			View sectionDividerThree, View sectionDividerFour, View sectionDividerFive,
			FrameLayout bannerContainer, LinearLayout itemsLayout, InsuranceProviderDetailsLayoutBinding orderItem,
			ConstraintLayout summaryLayout, AppCompatImageView trackerIcon,
			AppCompatTextView trackerLabel, NowOrderTrackingBinding searchHeader, OrderInvoiceShipmentViewBinding timeline,
			LinearLayout timelineLayout, OrderIdViewBinding noteBinding, View promoSpacer,
			FrameLayout promoContainer, IconTitleValueBinding banner, View promoDivider,
			ProductListBinding rating, LinearLayout footerLayout, ConstraintLayout bottomLayout,
			NestedScrollView scrollContainer, AppCompatImageView closeIcon, TextView orderTitleText,
			TextView orderSubtitleText, TextView orderCaptionText, CenteredTitleToolbar toolbar,
			WasfatyInfoBinding toolbarTitle) {
		// Must precede the field writes. localFieldCount sizes the base class's tracking of
		// observed fields.
		super(bindingComponent, rootView, localFieldCount);
		this.header = header;
		this.statusBinding = statusBinding;
		this.priceSummary = priceSummary;
		this.actionBar = actionBar;
		this.topDivider = topDivider;
		this.deliveryInfo = deliveryInfo;
		this.sectionDividerOne = sectionDividerOne;
		this.sectionDividerTwo = sectionDividerTwo;
		this.sectionDividerThree = sectionDividerThree;
		this.sectionDividerFour = sectionDividerFour;
		this.sectionDividerFive = sectionDividerFive;
		this.bannerContainer = bannerContainer;
		this.itemsLayout = itemsLayout;
		this.orderItem = orderItem;
		this.summaryLayout = summaryLayout;
		this.trackerIcon = trackerIcon;
		this.trackerLabel = trackerLabel;
		this.searchHeader = searchHeader;
		this.timeline = timeline;
		this.timelineLayout = timelineLayout;
		this.noteBinding = noteBinding;
		this.promoSpacer = promoSpacer;
		this.promoContainer = promoContainer;
		this.banner = banner;
		this.promoDivider = promoDivider;
		this.rating = rating;
		this.footerLayout = footerLayout;
		this.bottomLayout = bottomLayout;
		this.scrollContainer = scrollContainer;
		this.closeIcon = closeIcon;
		this.orderTitleText = orderTitleText;
		this.orderSubtitleText = orderSubtitleText;
		this.orderCaptionText = orderCaptionText;
		this.toolbar = toolbar;
		this.toolbarTitle = toolbarTitle;
	}

	/**
	 * Accepts null per its annotation. This class never calls it, so when and how often it runs is
	 * decided by the code holding the binding.
	 */
	public abstract void bindOrder(@Nullable OneTimeOrderModel model);
}
