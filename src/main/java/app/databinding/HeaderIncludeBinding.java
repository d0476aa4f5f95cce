/*
 * Pairs an included labels layout, reached through its own binding object, with an arrow image,
 * both set once through the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class HeaderIncludeBinding extends androidx.databinding.ViewDataBinding {

    public final GuidelineLabelsBinding headerInclude;
    public final androidx.appcompat.widget.AppCompatImageView arrowView;

    protected HeaderIncludeBinding(Object bindingComponent, View root, int localFieldCount, GuidelineLabelsBinding headerInclude, androidx.appcompat.widget.AppCompatImageView arrowView) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.arrowView = arrowView;
    }
}
