/*
 * Reads the required reminderModel navigation argument from a Bundle and compares instances by
 * that value. A missing reminderModel aborts construction rather than yielding an empty holder.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleza.customers.data.models.remainder.PillTimeLineModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EditReminderFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  private EditReminderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditReminderFragmentArgs fromBundle( Bundle bundle) {
    EditReminderFragmentArgs __result = new EditReminderFragmentArgs();
    bundle.setClassLoader(EditReminderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reminderModel")) {
      PillTimeLineModel reminderModel;
      // Guards at runtime that PillTimeLineModel is Parcelable or Serializable and throws
      // otherwise.
      if (!Parcelable.class.isAssignableFrom(PillTimeLineModel.class) &&
          !Serializable.class.isAssignableFrom(PillTimeLineModel.class)) {
        throw new UnsupportedOperationException(PillTimeLineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      reminderModel = (PillTimeLineModel) bundle.get("reminderModel");
      __result.arguments.put("reminderModel", reminderModel);
    } else {
      // Unlike an optional argument, there is no fallback value, so callers must always put
      // reminderModel in the Bundle.
      throw new IllegalArgumentException("Required argument \"reminderModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PillTimeLineModel getReminderModel() {
    return (PillTimeLineModel) arguments.get("reminderModel");
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditReminderFragmentArgs that = (EditReminderFragmentArgs) object;
    if (arguments.containsKey("reminderModel") != that.arguments.containsKey("reminderModel")) {
      return false;
    }
    // The stored value may still be null if the Bundle mapped the key to null; two nulls compare
    // equal.
    if (getReminderModel() != null ? !getReminderModel().equals(that.getReminderModel()) : that.getReminderModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash depends only on the model: 31 plus its hash, or 31 for null.
    result = 31 * result + (getReminderModel() != null ? getReminderModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditReminderFArgs{"
        + "reminderModel=" + getReminderModel()
        + "}";
  }
}
