/*
 * Holds a toolbar icon layout made of a nested GuidelineLabelsBinding for an included layout and a
 * badge image view. Both are @NonNull final fields set after ViewDataBinding is initialised. No
 * variables are declared, so callers configure both directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIconBinding extends ViewDataBinding {

    @NonNull
    public final GuidelineLabelsBinding toolbarIcon;

    @NonNull
    public final AppCompatImageView badgeView;

    protected ToolbarIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 GuidelineLabelsBinding toolbarIcon, AppCompatImageView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarIcon = toolbarIcon;
        this.badgeView = badgeView;
    }

}
