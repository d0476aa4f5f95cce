/*
 * Abstract binding for a cart row layout with one button, name and price texts, an image and a
 * constraint root. Each is stored once in a final field after the ViewDataBinding constructor
 * runs. No model variable or setter is declared, so code holding this binding must fill the views
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final TextView nameText;
    public final TextView priceText;
    public final AppCompatImageView image;
    public final ConstraintLayout rootLayout;

    protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, TextView nameText, TextView priceText, AppCompatImageView image, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.nameText = nameText;
        this.priceText = priceText;
        this.image = image;
        this.rootLayout = rootLayout;
    }

}
