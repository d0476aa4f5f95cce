/*
 * Holds three text views and a list for a tracking entry, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrackingBinding extends ViewDataBinding {
	public final TextView dateText;

	public final TextView statusText;

	public final TextView amountText;

	public final RecyclerView itemsRecycler;

	/**
	 * dateText, statusText and amountText are all TextView, so only their position in the argument
	 * list keeps them apart.
	 */
	protected TrackingBinding(Object bindingComponent, View rootView, int localFieldCount,
			TextView dateText, TextView statusText, TextView amountText,
			RecyclerView itemsRecycler) {
		super(bindingComponent, rootView, localFieldCount);
		this.dateText = dateText;
		this.statusText = statusText;
		this.amountText = amountText;
		this.itemsRecycler = itemsRecycler;
	}
}
