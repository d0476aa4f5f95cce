/*
 * Abstract data-binding holder for an item layout made of a MaterialButton, a Guideline and four
 * AppCompatTextView fields. It declares no binding variables, so the constructor only passes the
 * binding component, root view and local field count up to ViewDataBinding and stores each view as
 * a public final field that callers reach directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OrderInvoiceShipmentItemBinding extends ViewDataBinding {

    // views
    public final MaterialButton button;
    public final Guideline guideline;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView leftLabel;
    public final AppCompatTextView rightLabel;

    protected OrderInvoiceShipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        , Guideline guideline
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView leftLabel
        , AppCompatTextView rightLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.guideline = guideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }
}
