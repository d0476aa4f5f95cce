/*
 * Abstract data-binding holder whose fields are three included-layout bindings and a
 * ConstraintLayout. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores all four, so callers reach views inside the included layouts through
 * their nested bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderPrescriptionLayoutBinding extends ViewDataBinding {

    public final GuidelineImageBinding guidelineImage;
    public final TitleSubtitleBinding titleSubtitle;
    public final ConstraintLayout rootLayout;
    public final ConfirmButtonBinding confirmButton;

    protected OrderPrescriptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GuidelineImageBinding guidelineImage, TitleSubtitleBinding titleSubtitle
            , ConstraintLayout rootLayout, ConfirmButtonBinding confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineImage = guidelineImage;
        this.titleSubtitle = titleSubtitle;
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
    }

}
