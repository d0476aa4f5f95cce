/*
 * Holds a form screen: the app's centered-title toolbar, an input field, a submit button, three
 * texts, and two included blocks kept as bindings, all under a root ConstraintLayout. A subclass
 * supplies everything through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * A MaterialActionsBinding, so its inner views, such as primaryButton or messageText, are
   * reached as addressBlock.primaryButton and so on.
   */
  @NonNull
  public final MaterialActionsBinding addressBlock;

  /**
   * A separate included binding. Its views are reached through its own fields, not through this
   * class.
   */
  @NonNull
  public final ProductDetailBinding paymentBlock;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView errorText;

  /**
   * titleText and subtitleText are both AppCompatTextViews and are passed next to each other, so
   * swapping them compiles. errorText is a plain TextView.
   */
  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ConstraintLayout rootLayout, CenteredTitleToolbar toolbar,
      AppCompatEditText inputField, MaterialActionsBinding addressBlock,
      ProductDetailBinding paymentBlock, AppCompatTextView titleText,
      AppCompatTextView subtitleText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.inputField = inputField;
    this.addressBlock = addressBlock;
    this.paymentBlock = paymentBlock;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
  }
}
