/*
 * Keeps the views of a profile header as public final fields set once by the constructor: a cover
 * image, a circular avatar, and name and email text. It binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvEmail;

    public final CircleImageView ivAvatar;

    public final AppCompatImageView ivCover;

    /**
     * Parameter order is cover, name, avatar, email, and subclasses must pass views in that order.
     */
    protected ProfileHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivCover, AppCompatTextView tvName,
            CircleImageView ivAvatar, AppCompatTextView tvEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvEmail = tvEmail;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
    }
}
