/*
 * Binds a layout whose root is the text view itself, so there is no id table and the one-slot
 * array from mapBindings holds only that root. With no variables, binding just sets and clears a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapAddressTextLayoutBindingImpl extends MapAddressTextLayoutBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Null because no view needs an id mapping; slot 0 is the root.
	 */
	@Nullable
	private static final SparseIntArray viewIdMap = null;

	private long dirtyFlags = -1L;

	public MapAddressTextLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	private MapAddressTextLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			@NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
		// The text view is the root, so its tag is cleared here before setRootTag records this
		// binding on it.
		this.text.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
