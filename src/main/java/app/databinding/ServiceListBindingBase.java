/*
 * Binding base for a service list screen. It has a root ConstraintLayout with a frame, a logo and
 * a title, and a RecyclerView inside a list layout. Two nested bindings cover a scrolling header
 * form and a footer button.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ServiceListBindingBase extends androidx.databinding.ViewDataBinding {

    public final FrameLayout flFrameLayout;

    public final RecyclerView rvItems;

    public final LinearLayout llListLayout;

    public final CircleImageView ivLogo;

    public final ConstraintLayout clRoot;

    public final AppCompatTextView tvTitle;

    /**
     * These two fields are bindings of included layouts, so their views are reached through these
     * objects, not through fields of this class.
     */
    public final ScrollFormBinding scrollHeader;

    public final ScrollButtonBinding scrollFooter;

    /**
     * Views and nested bindings are assigned by name, so the parameter order can differ from the
     * field order.
     */
    protected ServiceListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, FrameLayout flFrameLayout,
            LinearLayout llListLayout, ScrollFormBinding scrollHeader, RecyclerView rvItems,
            CircleImageView ivLogo, AppCompatTextView tvTitle,
            ScrollButtonBinding scrollFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFrameLayout = flFrameLayout;
        this.rvItems = rvItems;
        this.llListLayout = llListLayout;
        this.ivLogo = ivLogo;
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
        this.scrollHeader = scrollHeader;
        this.scrollFooter = scrollFooter;
    }
}
