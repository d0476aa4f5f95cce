/*
 * Concrete binding for a ConstraintLayout item with one image view in slot 1, found by id. It has
 * no bound variables, so the dirty flag only records that a rebind was requested. invalidateAll
 * sets the flag, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class PaymentBrandItemBindingImpl extends PaymentBrandItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set, so the binding counts as pending even before the constructor's
	 * invalidateAll runs.
	 */
	private long dirtyFlags = -1L;

	static {
		viewIdMap.put(R.id.ivMethod, 1);
	}

	public PaymentBrandItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Uses two slots: 0 for the root layout and 1 for the view mapped from the image id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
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

	private PaymentBrandItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			@NonNull Object[] bindings) {
		// The cast throws ClassCastException if the view under that id is not an
		// AppCompatImageView.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
