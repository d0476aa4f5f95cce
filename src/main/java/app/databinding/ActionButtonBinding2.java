package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the single button of its layout. It is set once in the constructor and never reassigned.
 */
public abstract class ActionButtonBinding2 extends ViewDataBinding {
	public final AppCompatButton actionButton;

	protected ActionButtonBinding2(Object bindingComponent, View rootView, int localFieldCount,
			AppCompatButton actionButton) {
		super(bindingComponent, rootView, localFieldCount);
		this.actionButton = actionButton;
	}
}
