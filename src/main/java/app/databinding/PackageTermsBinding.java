/*
 * Abstract binding for a package terms item that holds a terms text view and a circular logo
 * image. Its two static inflate overloads build the layout, and the three-argument one forwards
 * with a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PackageTermsBinding extends ViewDataBinding {

  public final TextView termsText;

  public final CircleImageView logo;

  protected PackageTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView termsText, CircleImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsText = termsText;
    this.logo = logo;
  }

  public static PackageTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; the null passed next is what reaches
    // inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates item_package_terms_conditions_dorleza_plus and casts the result. A layout bound to
   * another class would throw ClassCastException here.
   */
  public static PackageTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PackageTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_package_terms_conditions_dorleza_plus, root, attachToRoot, component);
  }
}
