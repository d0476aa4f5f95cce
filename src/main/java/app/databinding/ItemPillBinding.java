/*
 * Exposes typed references to the views of an item layout, such as text fields, an edit area, a
 * circular profile image and dividers, so code can reach them without id lookups. Nothing here
 * binds data; a subclass maps the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPillBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;

	public final View headerDivider;

	public final TextView nameText;

	public final TextView emailText;

	public final TextView phoneText;

	public final TextView addressText;

	public final ConstraintLayout editLayout;

	public final ImageView editIcon;

	public final TextView editLabel;

	public final CircleImageView profileImage;

	public final View footerDivider;

	/**
	 * Several parameters share the TextView or View type, so two of them swapped still compile but
	 * wire the wrong view; the final fields fix each reference for the life of the binding.
	 */
	protected ItemPillBinding(Object bindingComponent, View rootView, int localFieldCount,
			ConstraintLayout rootLayout, View headerDivider, TextView nameText, TextView emailText,
			TextView phoneText, TextView addressText, ConstraintLayout editLayout,
			ImageView editIcon, TextView editLabel, CircleImageView profileImage,
			View footerDivider) {
		super(bindingComponent, rootView, localFieldCount);
		this.rootLayout = rootLayout;
		this.headerDivider = headerDivider;
		this.nameText = nameText;
		this.emailText = emailText;
		this.phoneText = phoneText;
		this.addressText = addressText;
		this.editLayout = editLayout;
		this.editIcon = editIcon;
		this.editLabel = editLabel;
		this.profileImage = profileImage;
		this.footerDivider = footerDivider;
	}
}
