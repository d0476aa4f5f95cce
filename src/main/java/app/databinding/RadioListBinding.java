package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two radio buttons above a list, with a divider and a text view for when the list is empty.
 */
public abstract class RadioListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout onlinePaymentLayout;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final AppCompatTextView paymentHeader;

  @NonNull
  public final RecyclerView itemList;

  /**
   * A boxed Boolean, so it has three states: null, true and false. It starts as null.
   */
  @Bindable
  protected Boolean selected;

  protected RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout radioGroupLayout, AppCompatRadioButton firstRadio,
      AppCompatRadioButton secondRadio, View divider, AppCompatTextView emptyText,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlinePaymentLayout = radioGroupLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.paymentDivider = divider;
    this.paymentHeader = emptyText;
    this.itemList = itemList;
  }

  /**
   * Accepts null. Subclasses implement storing the value into the field above.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public Boolean getSelected() {
    return selected;
  }

  /** The including screen's flag, passed on as the section's selected (both are variable 27): the screens set it
   *  true before the section starts, so the first radio (cash) shows checked, as the section's own state starts. */
  public void setLoading(@Nullable Boolean loading) {
    setSelected(loading);
  }
}
