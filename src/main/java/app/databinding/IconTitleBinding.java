/*
 * Abstract binding for a title text flanked by a start image and an end image. The constructor
 * passes its first three arguments to ViewDataBinding, then stores imageStart, imageEnd and
 * titleText in final fields, and no data variable is bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
    public final AppCompatImageView imageStart;
    public final AppCompatImageView imageEnd;
    public final AppCompatTextView titleText;

    protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView imageStart, AppCompatImageView imageEnd, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.titleText = titleText;
    }

}
