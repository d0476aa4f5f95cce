/*
 * Holds 28 views of a checkout item layout in public final fields, which a subclass fills once
 * through the constructor. It has no variables, abstract setters or logic of its own. Code that
 * uses it reads the fields directly. The base class receives only the binding component, the root
 * view and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CheckoutItemBinding extends ViewDataBinding {
	/**
	 * Every field is final and set only in the constructor, so a binding never switches to other
	 * views; a rebuilt layout needs a new binding.
	 */
	public final ImageView logoImage;

	public final TextView titleText;

	public final CircleImageView avatarImage;

	public final TextView subtitleText;

	public final View dividerView;

	public final View separatorView;

	public final View overlayView;

	public final AppCompatButton submitButton;

	public final EditText searchInput;

	public final LinearLayout searchContainer;

	public final TextView hintText;

	public final EditText noteInput;

	public final NestedScrollView contentScroll;

	public final ConstraintLayout rootConstraint;

	public final TextView priceText;

	public final TextView discountText;

	public final LinearLayout detailsLayout;

	public final TextView quantityText;

	public final TextView totalText;

	public final LinearLayout footerLayout;

	public final TextView statusText;

	/**
	 * Filled from the constructor parameter named badgeImage, not from a parameter with this
	 * field's name.
	 */
	public final ImageView decrementButton;

	public final CircleImageView thumbnailImage;

	public final LinearLayout actionLayout;

	public final TextView actionLabel;

	public final TextView actionSubtitle;

	public final RecyclerView itemsRecycler;

	public final TextView footerText;

	/**
	 * Several parameters share types: eleven TextView, four LinearLayout, three View, two
	 * EditText, two ImageView and two CircleImageView. A swap among them still compiles and only
	 * shows at run time, as the wrong view being updated, so keep each argument in its declared
	 * slot.
	 */
	protected CheckoutItemBinding(Object bindingComponent, View rootView, int localFieldCount,
			ImageView logoImage, TextView titleText, CircleImageView avatarImage,
			TextView subtitleText, View dividerView, View separatorView, View overlayView,
			AppCompatButton submitButton, EditText searchInput, LinearLayout searchContainer,
			TextView hintText, EditText noteInput, NestedScrollView contentScroll,
			ConstraintLayout rootConstraint, TextView priceText, TextView discountText,
			LinearLayout detailsLayout, TextView quantityText, TextView totalText,
			LinearLayout footerLayout, TextView statusText, ImageView badgeImage,
			CircleImageView thumbnailImage, LinearLayout actionLayout, TextView actionLabel,
			TextView actionSubtitle, RecyclerView itemsRecycler, TextView footerText) {
		// Must precede the field writes. The base class keeps the root view and sizes its tracking
		// of observed fields from localFieldCount.
		super(bindingComponent, rootView, localFieldCount);
		this.logoImage = logoImage;
		this.titleText = titleText;
		this.avatarImage = avatarImage;
		this.subtitleText = subtitleText;
		this.dividerView = dividerView;
		this.separatorView = separatorView;
		this.overlayView = overlayView;
		this.submitButton = submitButton;
		this.searchInput = searchInput;
		this.searchContainer = searchContainer;
		this.hintText = hintText;
		this.noteInput = noteInput;
		this.contentScroll = contentScroll;
		this.rootConstraint = rootConstraint;
		this.priceText = priceText;
		this.discountText = discountText;
		this.detailsLayout = detailsLayout;
		this.quantityText = quantityText;
		this.totalText = totalText;
		this.footerLayout = footerLayout;
		this.statusText = statusText;
		// The badgeImage argument, the 22nd view after localFieldCount, lands here. Any reordering
		// or renaming must keep this pairing.
		this.decrementButton = badgeImage;
		this.thumbnailImage = thumbnailImage;
		this.actionLayout = actionLayout;
		this.actionLabel = actionLabel;
		this.actionSubtitle = actionSubtitle;
		this.itemsRecycler = itemsRecycler;
		this.footerText = footerText;
	}
}
