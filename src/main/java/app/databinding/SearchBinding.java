/*
 * Holds a search form's title, result list, two text inputs, content layout and submit button,
 * each stored once by the constructor in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
	public final TextView titleText;

	public final RecyclerView itemsRecycler;

	public final EditText searchInput;

	public final LinearLayout contentLayout;

	public final AppCompatButton submitButton;

	public final EditText noteInput;

	/**
	 * searchInput and noteInput are both EditText, so passing them in swapped order still compiles
	 * but binds each field to the other input.
	 */
	protected SearchBinding(Object bindingComponent, View rootView, int localFieldCount,
			TextView titleText, RecyclerView itemsRecycler, EditText searchInput,
			LinearLayout contentLayout, AppCompatButton submitButton, EditText noteInput) {
		super(bindingComponent, rootView, localFieldCount);
		this.titleText = titleText;
		this.itemsRecycler = itemsRecycler;
		this.searchInput = searchInput;
		this.contentLayout = contentLayout;
		this.submitButton = submitButton;
		this.noteInput = noteInput;
	}
}
