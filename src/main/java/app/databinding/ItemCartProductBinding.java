/*
 * Declares the view references and variables for a cart product row, item_cart_product. The row
 * has an image, title, price and quantity text, increase, decrease and delete buttons, and two
 * nested bindings: one for product validation and one for a prescription toggle. Subclasses
 * implement setItem, setChecked and setEnabled to receive a CartItemUIModel and two nullable
 * Booleans and push them into these views. The three-argument inflate passes a null component to
 * the four-argument one, which inflates the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.big_save.cart.CartItemUIModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCartProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final RoundedImageView productImage;

  /**
   * A nested binding for an included layout; its own views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final ProductItemValidationLayoutBinding productItem;

  @NonNull
  public final AppCompatImageButton increaseButton;

  /**
   * A second nested binding, for the prescription toggle; it is updated through its own binding
   * rather than directly.
   */
  @NonNull
  public final NeedPrescriptionBinding toggle;

  @NonNull
  public final AppCompatImageButton decreaseButton;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView priceText;

  protected CartItemUIModel item;

  /**
   * Boxed so setChecked can receive null; how null is shown depends on the subclass's bindings.
   */
  protected Boolean checked;

  /**
   * Also boxed and nullable, set through setEnabled.
   */
  protected Boolean enabled;

  protected ItemCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat root, TextView titleText, View divider, AppCompatImageButton deleteButton,
      RoundedImageView productImage, ProductItemValidationLayoutBinding productItem,
      AppCompatImageButton increaseButton, NeedPrescriptionBinding toggle,
      AppCompatImageButton decreaseButton, AppCompatTextView quantityText,
      ConstraintLayout container, AppCompatTextView priceText) {
    // Must run before the final view fields are assigned; localFieldCount sizes the
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.divider = divider;
    this.deleteButton = deleteButton;
    this.productImage = productImage;
    this.productItem = productItem;
    this.increaseButton = increaseButton;
    this.toggle = toggle;
    this.decreaseButton = decreaseButton;
    this.quantityText = quantityText;
    this.container = container;
    this.priceText = priceText;
  }

  /**
   * Implementations store the item and schedule a rebind; the views change only after
   * executeBindings runs.
   */
  public abstract void setItem(@Nullable CartItemUIModel item);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<ItemCartProductBinding>inflateInternal(inflater, R.layout.item_cart_product, root, attachToRoot, component);
  }
}
