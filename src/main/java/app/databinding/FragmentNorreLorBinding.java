/*
 * Declares the view handles and two bindable variables for a referral-credit screen. One variable
 * is a response whose data supplies two amounts and a code; the other is a fragment that receives
 * the screen's click actions. Subclasses implement the two setters: they store the value in the
 * protected field, mark it dirty and schedule a rebind. The fields are read only during a binding
 * pass or at click time, so a value set between passes takes effect at the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.norrelor.NorreLorResponse;
import com.dorleza.customers.ui.features.norrelor.fragments.NorreLorF;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentNorreLorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final HtmlTextView descriptionHtml;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Read on each pass that handles response changes. A null value, or null data inside it, leaves
   * both amounts at 0 and the code null.
   */
  @Bindable
  protected NorreLorResponse creditResponse;

  /**
   * Not bound to any view; it is read when a click arrives, so clicks made while it is null do
   * nothing.
   */
  @Bindable
  protected NorreLorF fragment;

  /**
   * Each view arrives already cast from the mapped bindings array, and the parameter order must
   * match the order in which the subclass passes the slots.
   */
  protected FragmentNorreLorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout headerLayout, AppCompatImageView iconView,
      LinearLayout bodyLayout, TextView titleText, AppCompatImageView badgeIcon,
      TextView amountText, HtmlTextView descriptionHtml, TextView expiryText,
      NestedScrollView scrollContainer, View dividerView, AppCompatButton actionButton,
      TextView footerText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.badgeIcon = badgeIcon;
    this.amountText = amountText;
    this.descriptionHtml = descriptionHtml;
    this.expiryText = expiryText;
    this.scrollContainer = scrollContainer;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  /**
   * Implementations accept null, mark the response as changed and request a rebind rather than
   * updating views at once.
   */
  public abstract void setCreditResponse(@Nullable NorreLorResponse creditResponse);

  public abstract void setFragment(@Nullable NorreLorF fragment);
}
