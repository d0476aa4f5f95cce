/*
 * Abstract binding for a ConstraintLayout root that holds three nested bindings, content, header
 * and footer, which a concrete subclass locates and passes in.
 */
package app.databinding;

import android.view.View;

public abstract class OrderWasfatyLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final GuidelineBinding content;
    public final UploadCaptionBindingImpl footer;
    public final DeliveryTimeBase header;

    /**
     * Parameter order is content, header, rootLayout, footer and differs from the field order, so
     * a subclass must match arguments to this signature.
     */
    protected OrderWasfatyLayoutBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final GuidelineBinding content
            , final DeliveryTimeBase header
            , final androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , final UploadCaptionBindingImpl footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.content = content;
        this.footer = footer;
        this.header = header;
    }

}
