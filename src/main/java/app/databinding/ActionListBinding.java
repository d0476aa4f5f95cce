/*
 * Holds final references to seven views of one layout (a button, a floating action button, two
 * text views, a linear layout, an image and a RecyclerView), so callers use fields instead of id
 * lookups. Because the class is abstract, only a subclass instance can supply these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActionListBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton addButton;
    public final FloatingActionButton fabView;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final TextView countView;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores each
     * view exactly once; the fields are final, so they cannot be reassigned afterwards.
     */
    protected ActionListBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton addButton, FloatingActionButton fabView, TextView titleView, LinearLayout contentLayout, androidx.appcompat.widget.AppCompatImageView iconView, androidx.recyclerview.widget.RecyclerView listView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.fabView = fabView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.listView = listView;
        this.countView = countView;
    }
}
