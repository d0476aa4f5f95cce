/*
 * Holds a message text view and an update button that a generated subclass passes in. It also has
 * protected slots for a settings model and a ForceUpdateA object. The class stores only the two
 * views and leaves both slots to subclasses through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.dorleza.customers.data.models.settings.AndroidSettingsModel;
import com.dorleza.customers.ui.features.forceupdate.ForceUpdateA;

import androidx.databinding.ViewDataBinding;

public abstract class ForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatButton updateButton;

  protected AndroidSettingsModel settings;

  protected ForceUpdateA forceUpdate;

  protected ForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, AppCompatButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.updateButton = updateButton;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setSettings(@Nullable AndroidSettingsModel settings);

  public abstract void setForceUpdate(@Nullable ForceUpdateA forceUpdate);
}
