/*
 * Concrete binding that finds a fragment container and a toolbar by id and passes them to
 * ToolbarContainerBinding. No dirty-flag field exists. hasPendingBindings always returns false,
 * invalidateAll only requests a rebind, and executeBindings does nothing, so the binding only
 * holds view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import app.com.chefaa.R;
import com.dorleza.customers.ui.views.CenteredTitleToolbar;

/** activity_waffar_plus_order's binding as DataBinderMapperImpl makes it (PelreVoActivity): root in slot 0, the
 *  navigation host in 1, the toolbar in 2; no variables. */
public class ToolbarNavHostBinding extends ToolbarContainerBinding {
    /**
     * Maps each id to its array slot. Unlike the other bindings, the includes table is passed as a
     * literal null at the mapBindings call.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragmentContainer, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public ToolbarNavHostBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 3 slots: the root in slot 0, fragmentContainer in slot 1 and toolbar in slot 2.
        this(component, view, mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private ToolbarNavHostBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Each cast matches the slot given in VIEW_IDS, so a renumbered id needs its cast moved
        // too.
        super(component, view, 0, (FragmentContainerView) bindings[1], (CenteredTitleToolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Empty, because no view takes a bound value.
     */
    @Override protected void executeBindings() {}

    /**
     * Always false, even right after invalidateAll, since no state is tracked.
     */
    @Override public boolean hasPendingBindings() { return false; }

    /**
     * Requests a rebind without marking anything dirty.
     */
    @Override public void invalidateAll() { requestRebind(); }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
