/*
 * Holds final references to the views of an insurance-provider details layout: a root and a
 * details container, top and bottom borders, three icons and four text labels. The constructor
 * passes the binding component, root view and local-field count to ViewDataBinding and only stores
 * each reference; it declares no variables and no binding logic, so a subclass must supply that.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InsuranceProviderDetailsLayoutBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;

	public final View topBorder;

	public final View bottomBorder;

	public final ConstraintLayout detailsLayout;

	public final AppCompatImageView iconOne;

	public final AppCompatImageView iconTwo;

	public final AppCompatImageView iconThree;

	public final AppCompatTextView labelOne;

	public final AppCompatTextView labelTwo;

	public final AppCompatTextView labelThree;

	public final AppCompatTextView labelFour;

	protected InsuranceProviderDetailsLayoutBinding(Object bindingComponent, View rootView, int localFieldCount,
			ConstraintLayout rootLayout, View topBorder, View bottomBorder,
			ConstraintLayout detailsLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo,
			AppCompatImageView iconThree, AppCompatTextView labelOne, AppCompatTextView labelTwo,
			AppCompatTextView labelThree, AppCompatTextView labelFour) {
		// localFieldCount sizes ViewDataBinding's tracking of observable fields; super must run
		// before the final fields can be assigned.
		super(bindingComponent, rootView, localFieldCount);
		this.rootLayout = rootLayout;
		this.topBorder = topBorder;
		this.bottomBorder = bottomBorder;
		this.detailsLayout = detailsLayout;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
	}
}
