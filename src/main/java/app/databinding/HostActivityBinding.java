/*
 * Holds a host screen's toolbar, bottom navigation, fragment container and surrounding header
 * views, plus one HostA variable. The constructor fixes the twelve views. The host variable stays
 * null until a subclass sets it, and setHost is the declared entry point for doing so.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.features.host.HostA;
import com.dorleza.customers.ui.views.CenteredTitleToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HostActivityBinding extends ViewDataBinding {
	public final View dimOverlay;

	public final CircleImageView avatarImage;

	public final BottomNavigationView bottomNav;

	public final TextView titleText;

	public final ConstraintLayout contentLayout;

	public final TextView subtitleText;

	public final FragmentContainerView fragmentContainer;

	public final LinearLayout drawerLayout;

	public final ImageView menuIcon;

	public final ConstraintLayout headerLayout;

	public final TextView badgeText;

	public final CenteredTitleToolbar toolbar;

	/**
	 * Not final and not assigned in the constructor, so it is null after construction. It is the
	 * only mutable state this class declares.
	 */
	protected HostA host;

	/**
	 * titleText, subtitleText and badgeText are all TextView, and contentLayout and headerLayout
	 * are both ConstraintLayout, so swapping any of them still compiles. Pass the arguments in the
	 * declared order.
	 */
	protected HostActivityBinding(Object bindingComponent, View rootView, int localFieldCount,
			View dimOverlay, CircleImageView avatarImage, BottomNavigationView bottomNav,
			TextView titleText, ConstraintLayout contentLayout, TextView subtitleText,
			FragmentContainerView fragmentContainer, LinearLayout drawerLayout, ImageView menuIcon,
			ConstraintLayout headerLayout, TextView badgeText, CenteredTitleToolbar toolbar) {
		super(bindingComponent, rootView, localFieldCount);
		this.dimOverlay = dimOverlay;
		this.avatarImage = avatarImage;
		this.bottomNav = bottomNav;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.subtitleText = subtitleText;
		this.fragmentContainer = fragmentContainer;
		this.drawerLayout = drawerLayout;
		this.menuIcon = menuIcon;
		this.headerLayout = headerLayout;
		this.badgeText = badgeText;
		this.toolbar = toolbar;
	}

	/**
	 * Takes null, per its annotation, so implementations must handle a cleared host.
	 */
	public abstract void setHost(@Nullable HostA host);
}
