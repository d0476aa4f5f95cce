/*
 * Holds a title text view and an icon image, plus a description slot that is filled through an
 * abstract setter. Two static inflate methods build an instance from the layout resource. The
 * three-argument form forwards to the four-argument one with a null component. That method
 * inflates through ViewDataBinding.inflateInternal and returns the binding class generated for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.PackageDescription;

public abstract class PackageBenefitBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  protected PackageDescription description;

  protected PackageBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public abstract void setDescription(@Nullable PackageDescription description);

  @NonNull
  public static PackageBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates item_package_benifites_dorleza_plus. attachToRoot only takes effect with a non-null
   * root. The component may be null.
   */
  @NonNull
  public static PackageBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the binding class generated
    // for this layout id and casts it to the requested type.
    return ViewDataBinding.<PackageBenefitBinding>inflateInternal(inflater, R.layout.item_package_benifites_dorleza_plus, root, attachToRoot, component);
  }
}
