/*
 * Base binding that holds six views of a layout as final fields: an image, a title, a list, a card
 * and two constraint layouts. Subclasses must pass each view in the constructor's parameter order,
 * after the component, root and local field count that go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UploadImagesViewLayoutBinding extends ViewDataBinding {


    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    /**
     * Nothing in this class sets the list's adapter, so code using the binding has to attach one.
     */
    public final RecyclerView listView;
    public final CardView cardView;
    public final ConstraintLayout bottomLayout;
    protected UploadImagesViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, ConstraintLayout rootLayout, AppCompatTextView titleView, RecyclerView listView
        , CardView cardView, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.listView = listView;
        this.cardView = cardView;
        this.bottomLayout = bottomLayout;
    }
}
