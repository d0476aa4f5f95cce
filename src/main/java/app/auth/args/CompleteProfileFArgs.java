/*
 * Reads phone, country code and activation code strings from a Bundle into a private map and
 * returns them through getters, with value-based equals, hashCode and toString. An absent key is
 * stored as null, so the map always holds all three entries.
 */
package app.auth.args;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class CompleteProfileFArgs implements NavArgs {
  /**
   * Filled only by fromBundle; no method changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to create an instance.
   */
  private CompleteProfileFArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CompleteProfileFArgs fromBundle(Bundle bundle) {
    CompleteProfileFArgs __result = new CompleteProfileFArgs();
    // Sets the loader used to unmarshal the bundle's contents before any key is read.
    bundle.setClassLoader(CompleteProfileFArgs.class.getClassLoader());
    if (bundle.containsKey("phone")) {
      String phone;
      // getString returns null when the key maps to a non-string value, so such a key behaves like
      // a missing one.
      phone = bundle.getString("phone");
      __result.arguments.put("phone", phone);
    } else {
      __result.arguments.put("phone", null);
    }
    if (bundle.containsKey("countryCode")) {
      String countryCode;
      countryCode = bundle.getString("countryCode");
      __result.arguments.put("countryCode", countryCode);
    } else {
      __result.arguments.put("countryCode", null);
    }
    if (bundle.containsKey("activationCode")) {
      String activationCode;
      activationCode = bundle.getString("activationCode");
      __result.arguments.put("activationCode", activationCode);
    } else {
      __result.arguments.put("activationCode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getActivationCode() {
    return (String) arguments.get("activationCode");
  }

  @SuppressWarnings("unchecked")
  public String getCountryCode() {
    return (String) arguments.get("countryCode");
  }

  @SuppressWarnings("unchecked")
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CompleteProfileFArgs that = (CompleteProfileFArgs) object;
    // Compares phone, country code and activation code null-safely, in that order. The
    // key-presence checks always match for instances built by fromBundle.
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
      return false;
    }
    if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
      return false;
    }
    if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
      return false;
    }
    if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Combines the three strings in the same order as equals, with null counting as 0. With all
    // three null the result runs 1, 31, 961, 29791.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // null values appear as the text "null".
    return "CompleteProfileFArgs{"
        + "phone=" + getPhone()
        + ", countryCode=" + getCountryCode()
        + ", activationCode=" + getActivationCode()
        + "}";
  }
}
