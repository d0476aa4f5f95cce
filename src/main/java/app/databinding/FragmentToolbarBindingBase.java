/*
 * Exposes a screen's toolbar and the container that hosts its fragment. getToolbarBlog is a second
 * name for the same toolbar field, so both routes return one object.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class FragmentToolbarBindingBase extends androidx.databinding.ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public final CenteredTitleToolbar toolbar;

    /**
     * Both views are stored exactly as passed, with no null check.
     */
    protected FragmentToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    /** The blog activity's name for its toolbar (id toolbar_blog). */
    public CenteredTitleToolbar getToolbarBlog() { return toolbar; }
}
