/*
 * Holds two strings, phone and phone code, which fromBundle reads from a Bundle into a private
 * map. It exposes them through getters along with value equality, hashing and a string form. A
 * missing key becomes a null entry.
 */
package app.auth.args;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PasswordFArgs implements NavArgs {
  /**
   * Always holds both keys once fromBundle returns.
   */
  private final HashMap arguments = new HashMap();

  private PasswordFArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PasswordFArgs fromBundle(Bundle bundle) {
    PasswordFArgs __result = new PasswordFArgs();
    // Makes the bundle unmarshal with this class's loader before the keys are read.
    bundle.setClassLoader(PasswordFArgs.class.getClassLoader());
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      __result.arguments.put("phone", phone);
    } else {
      __result.arguments.put("phone", null);
    }
    if (bundle.containsKey("phoneCode")) {
      String phoneCode;
      phoneCode = bundle.getString("phoneCode");
      __result.arguments.put("phoneCode", phoneCode);
    } else {
      __result.arguments.put("phoneCode", null);
    }
    return __result;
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
    PasswordFArgs that = (PasswordFArgs) object;
    // Presence of each key always matches between instances, so equality rests on the null-safe
    // string comparisons.
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    if (arguments.containsKey("phoneCode") != that.arguments.containsKey("phoneCode")) {
      return false;
    }
    if (getPhoneCode() != null ? !getPhoneCode().equals(that.getPhoneCode()) : that.getPhoneCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: phone "a" (hash 97) with a null phone code gives 31+97=128, then 128*31=3968.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + (getPhoneCode() != null ? getPhoneCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PasswordFArgs{"
        + "phone=" + getPhone()
        + ", phoneCode=" + getPhoneCode()
        + "}";
  }
}
