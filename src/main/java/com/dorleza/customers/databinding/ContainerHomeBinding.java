/*
 * Wraps an inflated layout root and exposes seven views found by id as typed final fields, among
 * them a drawer, a toolbar, a city label, an animation view, a navigation view and a fragment
 * container. Construction marks the binding dirty and requests a rebind. The bind step then takes
 * and clears the flags without writing any view, because the binding has no variables.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** container_home's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class ContainerHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The drawer is slot 1, not 0, so the root that mapBindings places in slot 0 is a separate
        // view around it. Seven ids plus the root give the array length 8.
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.toolbar_home, 2);
        sViewsWithIds.put(R.id.locationView, 3);
        sViewsWithIds.put(R.id.selectedCity, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.navigationView, 6);
        sViewsWithIds.put(R.id.navigation_host_home, 7);
    }

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbarHome;
    @NonNull
    public final android.widget.LinearLayout locationView;
    @NonNull
    public final android.widget.TextView selectedCity;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navigationHostHome;
    /**
     * Every bit starts set, so the binding reports a pending bind until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ContainerHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContainerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange is never reached with a real change.
        super(bindingComponent, root, 0);
        this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) bindings[1];
        this.toolbarHome = (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[2];
        this.locationView = (android.widget.LinearLayout) bindings[3];
        this.selectedCity = (android.widget.TextView) bindings[4];
        // The animation view is kept only as a reference. Nothing in this class starts or
        // configures it.
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.navigationView = (com.google.android.material.navigation.NavigationView) bindings[6];
        this.navigationHostHome = (androidx.fragment.app.FragmentContainerView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-rebind bit, and requestRebind then queues executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that every writer in this class takes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock is what ends the pending state reported by
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
