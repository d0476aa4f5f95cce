/*
 * Abstract base that stores a fragment container view and a CenteredTitleToolbar as public final
 * fields set once in the constructor; the int argument passes to ViewDataBinding as the local
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

/**
 * Binding for a toolbar and a fragment container view. It declares no variables.
 */
public abstract class ContainerRemaindersBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final CenteredTitleToolbar toolbar;

    protected ContainerRemaindersBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, CenteredTitleToolbar centeredTitleToolbar) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = centeredTitleToolbar;
    }
}
