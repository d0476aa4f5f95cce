/*
 * Holds the views and nested bindings of a cart summary screen. A subclass passes each object once
 * through the constructor, and final fields keep them for the binding's life. Most members are
 * other bindings, whose inner views are reached through their own fields; checkoutButton and
 * noteText are plain widgets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CartSummaryBinding extends ViewDataBinding {
	public final ProfileAccountLayoutBinding checkoutStep;

	public final ButtonTextBinding priceView;

	public final PriceCardBinding quantityView;

	/**
	 * A Material Components button, so it takes button-specific styling calls that a plain
	 * platform view would not.
	 */
	public final MaterialButton checkoutButton;

	public final LargeDetailBinding expandableView;

	public final ProfileAccountLayoutBinding couponLabel;

	public final ProfileHeaderBinding descriptionView;

	public final ProfileAccountLayoutBinding subtotalLabel;

	public final ProfileAccountLayoutBinding totalLabel;

	public final ToolbarBindingBase progressView;

	public final AppCompatTextView noteText;

	/**
	 * Four parameters share the type ProfileAccountLayoutBinding: checkoutStep, couponLabel, subtotalLabel and
	 * totalLabel. The compiler cannot catch a swap among them, so the subclass must pass them in
	 * exactly this order.
	 */
	protected CartSummaryBinding(Object bindingComponent, View rootView, int localFieldCount,
			ProfileAccountLayoutBinding checkoutStep, ButtonTextBinding priceView, PriceCardBinding quantityView,
			MaterialButton checkoutButton, LargeDetailBinding expandableView,
			ProfileAccountLayoutBinding couponLabel, ProfileHeaderBinding descriptionView,
			ProfileAccountLayoutBinding subtotalLabel, ProfileAccountLayoutBinding totalLabel, ToolbarBindingBase progressView,
			AppCompatTextView noteText) {
		// Must run before the field writes, as Java requires. localFieldCount is the number of
		// observed fields that the base class will track for this binding.
		super(bindingComponent, rootView, localFieldCount);
		this.checkoutStep = checkoutStep;
		this.priceView = priceView;
		this.quantityView = quantityView;
		this.checkoutButton = checkoutButton;
		this.expandableView = expandableView;
		this.couponLabel = couponLabel;
		this.descriptionView = descriptionView;
		this.subtotalLabel = subtotalLabel;
		this.totalLabel = totalLabel;
		this.progressView = progressView;
		this.noteText = noteText;
	}
}
