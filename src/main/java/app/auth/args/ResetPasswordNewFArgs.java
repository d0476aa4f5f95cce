/*
 * Reads phone code, phone and activation code strings from a Bundle into a private map and offers
 * typed getters, equality, hashing and a string form. Each absent key is stored as null, so all
 * three entries are always present.
 */
package app.auth.args;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ResetPasswordNewFArgs implements NavArgs {
  /**
   * Written only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private: instances come only from fromBundle.
   */
  private ResetPasswordNewFArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ResetPasswordNewFArgs fromBundle(Bundle bundle) {
    ResetPasswordNewFArgs __result = new ResetPasswordNewFArgs();
    // Makes the bundle unmarshal with this class's loader before the reads.
    bundle.setClassLoader(ResetPasswordNewFArgs.class.getClassLoader());
    if (bundle.containsKey("phoneCode")) {
      String phoneCode;
      phoneCode = bundle.getString("phoneCode");
      __result.arguments.put("phoneCode", phoneCode);
    } else {
      __result.arguments.put("phoneCode", null);
    }
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      __result.arguments.put("phone", phone);
    } else {
      __result.arguments.put("phone", null);
    }
    // Copies the value if the key exists and stores null otherwise. A key mapped to a non-string
    // also reads as null.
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
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  public String getPhoneCode() {
    return (String) arguments.get("phoneCode");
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
    ResetPasswordNewFArgs that = (ResetPasswordNewFArgs) object;
    // Compares phone code, phone and activation code null-safely, in that order. The containsKey
    // checks always agree for instances built by fromBundle.
    if (arguments.containsKey("phoneCode") != that.arguments.containsKey("phoneCode")) {
      return false;
    }
    if (getPhoneCode() != null ? !getPhoneCode().equals(that.getPhoneCode()) : that.getPhoneCode() != null) {
      return false;
    }
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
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
    // Phone code enters the hash first. Example: phone code "a" (hash 97) with the others null
    // gives 128, then 3968, then 123008.
    result = 31 * result + (getPhoneCode() != null ? getPhoneCode().hashCode() : 0);
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the fields in the same order as equals and hashCode.
    return "ResetPasswordNewFArgs{"
        + "phoneCode=" + getPhoneCode()
        + ", phone=" + getPhone()
        + ", activationCode=" + getActivationCode()
        + "}";
  }
}
