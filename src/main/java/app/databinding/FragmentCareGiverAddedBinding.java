package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that exposes a single AppCompatButton, stored in the public
 * actionButton field.
 */
public abstract class FragmentCareGiverAddedBinding extends ViewDataBinding {
	public final AppCompatButton actionButton;

	protected FragmentCareGiverAddedBinding(Object bindingComponent, View rootView, int localFieldCount,
			AppCompatButton actionButton) {
		super(bindingComponent, rootView, localFieldCount);
		this.actionButton = actionButton;
	}
}
