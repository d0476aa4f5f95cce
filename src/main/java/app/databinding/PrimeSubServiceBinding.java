/*
 * Abstract binding for a prime sub-service item that shows an icon, a circular image, a title, a
 * subtitle and a price. A PrimeSubServiceModel reaches concrete subclasses through setSubService,
 * and layout expressions read it from there. The protected constructor passes the framework
 * arguments to ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.PrimeSubServiceModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PrimeSubServiceBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final CircleImageView circleImage;

  public final AppCompatTextView subtitleText;

  public final TextView priceText;

  protected PrimeSubServiceModel subService;

  protected PrimeSubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText, CircleImageView circleImage,
      AppCompatTextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.circleImage = circleImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * Nullable, so an item can be bound with no model.
   */
  public abstract void setSubService(@Nullable PrimeSubServiceModel subService);
}
