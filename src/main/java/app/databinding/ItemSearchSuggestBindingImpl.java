/*
 * Binds the search-suggestion row layout with no variables. It maps the root plus four id'd views
 * into five slots and hands them to the base class. executeBindings has nothing to push, so it
 * only clears the dirty flag that invalidateAll set, and hasPendingBindings stays true until that
 * happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class ItemSearchSuggestBindingImpl extends ItemSearchSuggestBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	@NonNull
	private final LinearLayout itemLayout;

	private long dirtyFlags = -1L;

	static {
		// The number given with each id is that view's slot in the bindings array. Slot 0 is left
		// for the root LinearLayout.
		viewIdMap.put(R.id.image, 1);
		viewIdMap.put(R.id.title, 2);
		viewIdMap.put(R.id.arrow, 3);
		viewIdMap.put(R.id.divider, 4);
	}

	public ItemSearchSuggestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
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

	private ItemSearchSuggestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			@NonNull Object[] bindings) {
		// The slots are passed crosswise. The base field image receives the view with id arrow
		// (slot 3), and thumbnail receives the view with id image (slot 1).
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (View) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
		this.itemLayout = (LinearLayout) bindings[0];
		this.itemLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
