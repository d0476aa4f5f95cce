/*
 * Binds a package item layout to one bindable model object. It holds the name, price, expiry and
 * quantity texts and an icon inside a ConstraintLayout, and the model is set through an abstract
 * setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.PackageModel;

public abstract class PackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView packageName;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatImageView packageIcon;

  /**
   * priceText, expiryText, quantityText and packageName are all TextViews, so only their argument
   * position tells them apart.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView quantityText;

  /**
   * This is the value that binding expressions read. It stays null until setPackageModel is
   * called.
   */
  @Bindable
  protected PackageModel packageModel;

  protected PackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView packageName, ConstraintLayout packageLayout, AppCompatImageView packageIcon,
      TextView priceText, TextView expiryText, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageName = packageName;
    this.packageLayout = packageLayout;
    this.packageIcon = packageIcon;
    this.priceText = priceText;
    this.expiryText = expiryText;
    this.quantityText = quantityText;
  }

  /**
   * Accepts null, which clears the model the layout is bound to.
   */
  public abstract void setPackageModel(@Nullable PackageModel packageModel);
}
