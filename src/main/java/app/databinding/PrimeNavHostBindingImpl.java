/*
 * Binds the activity_prime layout to its single fragment host view and keeps no bound state, so a
 * rebind pass does nothing. The public constructor looks up the views and hands the array to the
 * private constructor, which passes the host to the superclass and tags the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import app.com.chefaa.R;
import databinding.ActivityPrimeBinding;

/** activity_prime's binding as DataBinderMapperImpl makes it: the root in slot 0, the host in slot 1; no variables. */
public class PrimeNavHostBindingImpl extends ActivityPrimeBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container, 1);
    }

    public PrimeNavHostBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots are needed because the root takes 0 and VIEW_IDS puts container at 1; an id
        // added to VIEW_IDS needs this count raised to cover its slot.
        this(component, view, mapBindings(component, view, 2, null, VIEW_IDS));
    }

    private PrimeNavHostBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (FragmentContainerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override protected void executeBindings() {}

    @Override public boolean hasPendingBindings() { return false; }

    /**
     * With no dirty flags, this only schedules a rebind, and executeBindings then has nothing to
     * apply.
     */
    @Override public void invalidateAll() { requestRebind(); }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
