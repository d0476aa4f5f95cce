/*
 * Binds a canceled-order layout that embeds another layout through an include. It keeps its own
 * dirty flag and forwards each lifecycle, invalidate, pending-check and execute step to the
 * included binding, held in header. mapBindings fills a five-slot array: slot 0 is the root, slot
 * 1 the included binding, and slots 2 to 4 the id-mapped views.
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

public class NowOrderTrackingCanceledLayoutBindingImpl extends SectionHeaderBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	@NonNull
	private final ConstraintLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		// The include sits inside the view at slot 0 and lands in slot 1, so the id-mapped views
		// start at 2.
		includes.setIncludes(0, new String[]{"refund_view"}, new int[]{1}, new int[]{R.layout.refund_view});
		viewIdMap.put(R.id.ivOrderTracked, 2);
		viewIdMap.put(R.id.tvCancelledLabel, 3);
		viewIdMap.put(R.id.tvCancelReason, 4);
	}

	public NowOrderTrackingCanceledLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passing the same owner keeps the included binding tracking the same lifecycle as this
		// one.
		this.header.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(header);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Bindings are pending if either this binding or the included one has work; the local flag
		// is checked first.
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value reads as pending. The included binding is invalidated too, so both
			// rebind together.
			dirtyFlags = 2;
		}
		header.invalidateAll();
		requestRebind();
	}

	private NowOrderTrackingCanceledLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			@NonNull Object[] bindings) {
		super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (IconTitleBinding) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setContainedBinding(header);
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
