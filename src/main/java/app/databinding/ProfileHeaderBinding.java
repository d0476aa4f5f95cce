/*
 * Abstract binding for a header with a main image, a badge image, a ConstraintLayout and name and
 * email text views. Each view is passed once to the constructor and kept in a public final field
 * for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final AppCompatImageView badgeImage;
    /**
     * A separate argument from _root, so it need not be the same view as the binding's root.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;

    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView image, AppCompatImageView badgeImage
            , ConstraintLayout rootLayout, AppCompatTextView nameText
            , AppCompatTextView emailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.emailText = emailText;
    }

}
