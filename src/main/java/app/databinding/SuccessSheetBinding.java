package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public abstract class SuccessSheetBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatImageView successIcon;

  public final TextView messageText;

  protected SuccessSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView successIcon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.successIcon = successIcon;
    this.messageText = messageText;
  }

  /**
   * Convenience form that calls DataBindingUtil.getDefaultComponent() and then passes a null component to the four-argument
   * overload.
   */
  public static SuccessSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The cast assumes the dorleza_plus_sheet_success layout belongs to this binding type; any other
   * layout here would throw ClassCastException.
   */
  public static SuccessSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SuccessSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dorleza_plus_sheet_success, root, attachToRoot, component);
  }
}
