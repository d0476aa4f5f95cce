/*
 * Abstract base exposing a layout's title view plus two nested bindings for its included header
 * and footer layouts. Callers reach views inside those includes through headerLayout and
 * footerLayout. All three references are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderFooterBinding extends ViewDataBinding {


    public final ConstraintPanelBinding headerLayout;
    public final OrderPrescriptionLayoutBinding footerLayout;
    public final AppCompatTextView titleView;
    protected HeaderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintPanelBinding headerLayout, OrderPrescriptionLayoutBinding footerLayout, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
    }
}
