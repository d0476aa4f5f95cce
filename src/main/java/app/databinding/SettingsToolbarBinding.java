/*
 * Holds a settings-style screen made mostly of included layouts. Twelve fields are child bindings,
 * alongside a logout button, a nested scroll view, a title text and a CenteredTitleToolbar. A
 * protected loading flag is meant to be fed through the abstract setLoading, which subclasses
 * implement. The constructor takes sixteen views and bindings after the base-class arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class SettingsToolbarBinding extends ViewDataBinding {
  /**
   * A boxed Boolean declared before the views; it holds null until a subclass's setLoading or
   * same-package code writes it.
   */
  protected Boolean loading;

  public final ImageTextItemBinding headerBinding;

  public final InputFieldBinding profileBinding;

  public final ThreeLabelBinding addressBinding;

  /**
   * walletBinding and supportBinding share the PlainViewBinding type, so each is a separate
   * instance of the same layout type.
   */
  public final PlainViewBinding walletBinding;

  public final PlainViewBinding supportBinding;

  public final ListBinding menuBinding;

  public final AppCompatButton logoutButton;

  public final RecyclerTextBinding bannerBinding;

  public final LabelBinding orderBinding;

  public final NestedScrollView scrollView;

  /**
   * Although named toolbar, this field is a RadioListBinding; the actual CenteredTitleToolbar is
   * toolbar2.
   */
  public final RadioListBinding toolbar;

  public final AppCompatTextView titleText;

  public final ProductListBinding footerBinding;

  public final TwoListTextBinding listBinding;

  public final FourTextBinding buttonBinding;

  public final CenteredTitleToolbar toolbar2;

  protected SettingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextItemBinding headerBinding, InputFieldBinding profileBinding,
      ThreeLabelBinding addressBinding, PlainViewBinding walletBinding,
      PlainViewBinding supportBinding, ListBinding menuBinding, AppCompatButton logoutButton,
      RecyclerTextBinding bannerBinding, LabelBinding orderBinding, NestedScrollView scrollView,
      RadioListBinding toolbar, AppCompatTextView titleText, ProductListBinding footerBinding,
      TwoListTextBinding listBinding, FourTextBinding buttonBinding,
      CenteredTitleToolbar toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.profileBinding = profileBinding;
    this.addressBinding = addressBinding;
    this.walletBinding = walletBinding;
    this.supportBinding = supportBinding;
    this.menuBinding = menuBinding;
    this.logoutButton = logoutButton;
    this.bannerBinding = bannerBinding;
    this.orderBinding = orderBinding;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.footerBinding = footerBinding;
    this.listBinding = listBinding;
    this.buttonBinding = buttonBinding;
    this.toolbar2 = toolbar2;
  }

  public abstract void setLoading(Boolean loading);
}
