/*
 * Holds the optional careGiverData navigation argument read from a Bundle and gives it value-based
 * equality.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleza.customers.data.models.remainder.caregiver.CareGiverData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AddCareGiverFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  private AddCareGiverFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AddCareGiverFragmentArgs fromBundle( Bundle bundle) {
    AddCareGiverFragmentArgs __result = new AddCareGiverFragmentArgs();
    bundle.setClassLoader(AddCareGiverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("careGiverData")) {
      CareGiverData careGiverData;
      // Throws at runtime if CareGiverData is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(CareGiverData.class) &&
          !Serializable.class.isAssignableFrom(CareGiverData.class)) {
        throw new UnsupportedOperationException(CareGiverData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      careGiverData = (CareGiverData) bundle.get("careGiverData");
      __result.arguments.put("careGiverData", careGiverData);
    } else {
      __result.arguments.put("careGiverData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CareGiverData getCareGiverData() {
    return (CareGiverData) arguments.get("careGiverData");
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
    AddCareGiverFragmentArgs that = (AddCareGiverFragmentArgs) object;
    // Key presence is compared first, then the values, with two nulls counting as equal.
    if (arguments.containsKey("careGiverData") != that.arguments.containsKey("careGiverData")) {
      return false;
    }
    if (getCareGiverData() != null ? !getCareGiverData().equals(that.getCareGiverData()) : that.getCareGiverData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is hashed: 31 * 1 + its hash, or 31 when it is null.
    result = 31 * result + (getCareGiverData() != null ? getCareGiverData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddCareGiverFArgs{"
        + "careGiverData=" + getCareGiverData()
        + "}";
  }
}
