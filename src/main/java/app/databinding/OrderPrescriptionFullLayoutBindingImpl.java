/*
 * Binds a layout that nests one included layout and has no variables of its own, so its work is
 * keeping the included binding in step. Lifecycle owner, invalidation, pending checks and
 * rebinding are each passed on to panel, while dirtyFlags only records whether this binding itself
 * still awaits a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.google.android.material.button.MaterialButton;

public class OrderPrescriptionFullLayoutBindingImpl extends ActionSheetBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	private long dirtyFlags = -1L;

	static {
		// Marks the view in slot 1 as holding one include whose binding is placed in slot 2, which
		// the constructor later casts to IconTextBindingBase.
		includes.setIncludes(1, new String[]{"instant_header_center_layout"}, new int[]{2},
				new int[]{R.layout.instant_header_center_layout});
		// Id lookups fill slots 3 to 7 of the 8 slots that mapBindings allocates.
		viewIdMap.put(R.id.tvHeader, 3);
		viewIdMap.put(R.id.ivPrescription, 4);
		viewIdMap.put(R.id.tvTitle, 5);
		viewIdMap.put(R.id.tvCaption, 6);
		viewIdMap.put(R.id.btnUpload, 7);
	}

	public OrderPrescriptionFullLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so both observe one lifecycle.
		this.panel.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// With no expressions of its own, a pass only clears the flags and then runs the included
		// binding's pass.
		executeBindingsOn(panel);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending while either this binding or the included one still has work.
		if (panel.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		// The included binding is invalidated too, so one call refreshes both.
		panel.invalidateAll();
		requestRebind();
	}

	private OrderPrescriptionFullLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			@NonNull Object[] bindings) {
		super(bindingComponent, root, 1, (MaterialButton) bindings[7], (ConstraintLayout) bindings[1], (IconTextBindingBase) bindings[2], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
		this.root.setTag(null);
		// Registers the included binding as contained in this one before the first invalidateAll
		// schedules a pass.
		setContainedBinding(panel);
		this.layout.setTag(null);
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
