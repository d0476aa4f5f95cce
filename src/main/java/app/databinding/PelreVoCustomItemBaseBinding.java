/*
 * Abstract binding for an item card with title, description and price text, an image, three image
 * buttons and a container, tied to one nullable PelreVoCustomItemModel. Views arrive through the
 * constructor already located and are stored unchanged. A subclass implements setItem to supply
 * the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PelreVoCustomItemBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final AppCompatImageButton editButton;
    @NonNull
    public final AppCompatImageButton removeButton;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout container;
    protected PelreVoCustomItemModel item;
    @NonNull
    public final AppCompatTextView descriptionText;

    protected PelreVoCustomItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , AppCompatImageButton deleteButton
            , RoundedImageView imageView
            , AppCompatImageButton editButton
            , AppCompatImageButton removeButton
            , AppCompatTextView priceText
            , ConstraintLayout container
            , AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.imageView = imageView;
        this.editButton = editButton;
        this.removeButton = removeButton;
        this.priceText = priceText;
        this.container = container;
        this.descriptionText = descriptionText;
    }

    public abstract void setItem(@Nullable PelreVoCustomItemModel Item);
}
