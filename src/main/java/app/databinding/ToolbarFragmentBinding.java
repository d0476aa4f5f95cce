/*
 * Abstract binding for a screen with a CenteredTitleToolbar, an icon image and a
 * FragmentContainerView. The subclass constructor supplies each view once, and this class adds no
 * fragment to fragmentContainer, so callers must do that themselves.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final FragmentContainerView fragmentContainer;
    public final CenteredTitleToolbar toolbar;

    protected ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconImage, FragmentContainerView fragmentContainer
            , CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

}
