/*
 * Abstract base holding the views of a layout made of a guideline, an image and a title. The
 * constructor stores them once as final fields and forwards the binding component, root and local
 * field count to ViewDataBinding. It declares no variables, so it offers nothing beyond these view
 * references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {


    public final Guideline guideline;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, AppCompatImageView imageView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
