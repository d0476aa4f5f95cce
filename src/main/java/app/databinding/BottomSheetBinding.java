/*
 * Binds a layout with a header text, a close icon and a category list. It has no variables and
 * observes no fields, so its binding cycle only tracks whether a rebind is pending. The public
 * constructor maps the view tree into a four-slot array and hands the slots to the superclass.
 * invalidateAll then marks the binding dirty, and executeBindings clears the flag without writing
 * to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class BottomSheetBinding extends CategorySheetBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	/**
	 * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
	 * executeBindings runs; 0 means nothing is pending.
	 */
	private long dirtyFlags = -1L;

	static {
		// Each id maps to its slot in the array built by mapBindings: header text to 1, close icon
		// to 2 and recycler to 3. Slot 0 is read as the root ConstraintLayout.
		viewIdMap.put(R.id.headerTextView, 1);
		viewIdMap.put(R.id.ic_close_sheet, 2);
		viewIdMap.put(R.id.categoriesRecycler, 3);
	}

	public BottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 is the slot count and must exceed the highest index put in viewIdMap, which is 3,
		// or reading bindings[3] would go out of bounds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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

	private BottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			@NonNull Object[] bindings) {
		// The local field count of 0 matches onFieldChange, which ignores every change. The casts
		// throw ClassCastException if the views in slots 0 to 3 are of other types.
		super(bindingComponent, root, 0, (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1], (AppCompatImageView) bindings[2]);
		this.root.setTag(null);
		setRootTag(root);
		// Runs last, after the views are stored, so the rebind it requests sees a complete
		// binding.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
