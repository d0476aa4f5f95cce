/*
 * Exposes the views of the repeat-types reminder sheet as final fields and inflates that sheet.
 * Both inflate overloads end in inflateInternal with the repeat_types_reminder_sheet layout, no
 * parent and no attachment, so the caller must add the returned root view to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public abstract class RepeatTypesReminderBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout root;

  public final View divider;

  public final TextView title;

  public final TextView dayText;

  public final TextView weekText;

  public final TextView monthText;

  public final TextView yearText;

  protected RepeatTypesReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout root, View divider, TextView title,
      TextView dayText, TextView weekText, TextView monthText, TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.divider = divider;
    this.title = title;
    this.dayText = dayText;
    this.weekText = weekText;
    this.monthText = monthText;
    this.yearText = yearText;
  }

  @NonNull
  public static RepeatTypesReminderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static RepeatTypesReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater does not apply parent layout
    // params to the sheet's root, so any sizing comes from the container it is later added to.
    return ViewDataBinding.<RepeatTypesReminderBinding>inflateInternal(inflater, R.layout.repeat_types_reminder_sheet, null, false, component);
  }
}
