/*
 * Gives typed access to a map sheet layout: a title, an icon, an action button, an
 * ExpandableLayout, a Google MapView and a floating action button. The fields are final and
 * assigned once in the constructor, so code using them only reads these references.
 */
package app.databinding;

import android.view.View;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class MapSheetBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final ExpandableLayout expandableLayout;
    /**
     * A MapView needs the host's lifecycle calls forwarded to it before it shows a map.
     */
    public final MapView mapView;
    public final FloatingActionButton fabView;

    /**
     * Each view is assigned once after the shared ViewDataBinding setup.
     */
    protected MapSheetBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatButton actionButton, ExpandableLayout expandableLayout, MapView mapView, FloatingActionButton fabView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.expandableLayout = expandableLayout;
        this.mapView = mapView;
        this.fabView = fabView;
    }
}
