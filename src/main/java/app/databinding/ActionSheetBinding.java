/*
 * Holds typed references to the views of an action-sheet layout: a button, two ConstraintLayouts,
 * an icon, three text views and the binding of an included layout. A subclass passes each view to
 * the protected constructor, which stores it in a public final field. Callers then reach the views
 * directly, without looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionSheetBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout root;

    /**
     * The included header layout's binding.
     */
    public final IconTextBindingBase panel;

    public final AppCompatImageView icon;

    public final ConstraintLayout layout;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView footerView;

    /**
     * Each argument is stored exactly as given. Nothing here checks for null, so a null view
     * leaves the matching field null for the life of the binding.
     */
    protected ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        , ConstraintLayout root
        , IconTextBindingBase panel
        , AppCompatImageView icon
        , ConstraintLayout layout
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.root = root;
        this.panel = panel;
        this.icon = icon;
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

}
