/*
 * Unpacks six navigation arguments from a Bundle into a private map and returns them through typed
 * getters, with value equality, hashing and a readable string. fromBundle is the only way to build
 * an instance, and it always stores every key, so each object's map holds the same six entries. A
 * missing string key is stored as null, and the two int keys fall back to fixed defaults.
 */
package app.auth.args;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ActivationFArgs implements NavArgs {
  /**
   * Raw map from key to boxed value. Only fromBundle fills it; every other method just reads it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle, which guarantees each key is present.
   */
  private ActivationFArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ActivationFArgs fromBundle(Bundle bundle) {
    ActivationFArgs __result = new ActivationFArgs();
    // Points the bundle at this class's loader, so any parcelled contents are unmarshalled with it
    // before the reads below.
    bundle.setClassLoader(ActivationFArgs.class.getClassLoader());
    if (bundle.containsKey("countryCode")) {
      String countryCode;
      countryCode = bundle.getString("countryCode");
      __result.arguments.put("countryCode", countryCode);
    } else {
      __result.arguments.put("countryCode", null);
    }
    if (bundle.containsKey("invitationCode")) {
      String invitationCode;
      invitationCode = bundle.getString("invitationCode");
      __result.arguments.put("invitationCode", invitationCode);
    } else {
      __result.arguments.put("invitationCode", null);
    }
    if (bundle.containsKey("gender")) {
      int gender;
      // Bundle.getInt returns 0 when the key is present but not mapped to an int, so only an
      // absent key gets the default of 1.
      gender = bundle.getInt("gender");
      __result.arguments.put("gender", gender);
    } else {
      __result.arguments.put("gender", 1);
    }
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      __result.arguments.put("phone", phone);
    } else {
      __result.arguments.put("phone", null);
    }
    if (bundle.containsKey("flag")) {
      int flag;
      flag = bundle.getInt("flag");
      __result.arguments.put("flag", flag);
    } else {
      // An absent flag defaults to -1. Gender and flag are always stored as boxed Integers, which
      // lets getFlag and getGender unbox them without a null check.
      __result.arguments.put("flag", -1);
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
  public String getCountryCode() {
    return (String) arguments.get("countryCode");
  }

  @SuppressWarnings("unchecked")
  public int getFlag() {
    // Casting the stored Object to int unboxes the Integer put there by fromBundle.
    return (int) arguments.get("flag");
  }

  @SuppressWarnings("unchecked")
  public int getGender() {
    return (int) arguments.get("gender");
  }

  @SuppressWarnings("unchecked")
  public String getInvitationCode() {
    return (String) arguments.get("invitationCode");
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
    ActivationFArgs that = (ActivationFArgs) object;
    // fromBundle stores every key, so these containsKey comparisons always agree between two
    // instances; the null-safe value comparisons decide the result.
    if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
      return false;
    }
    if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
      return false;
    }
    if (arguments.containsKey("invitationCode") != that.arguments.containsKey("invitationCode")) {
      return false;
    }
    if (getInvitationCode() != null ? !getInvitationCode().equals(that.getInvitationCode()) : that.getInvitationCode() != null) {
      return false;
    }
    if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
      return false;
    }
    if (getGender() != that.getGender()) {
      return false;
    }
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    if (arguments.containsKey("flag") != that.arguments.containsKey("flag")) {
      return false;
    }
    if (getFlag() != that.getFlag()) {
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
    // Mixes the fields in declaration order, with null strings counting as 0. Example with every
    // string null, gender 1 and flag -1: 1, 31, 961, 29792, 923552, 28630111, then 887533441.
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    result = 31 * result + (getInvitationCode() != null ? getInvitationCode().hashCode() : 0);
    result = 31 * result + getGender();
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + getFlag();
    result = 31 * result + (getPhoneCode() != null ? getPhoneCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every argument, and null values appear as the text "null".
    return "ActivationFArgs{"
        + "countryCode=" + getCountryCode()
        + ", invitationCode=" + getInvitationCode()
        + ", gender=" + getGender()
        + ", phone=" + getPhone()
        + ", flag=" + getFlag()
        + ", phoneCode=" + getPhoneCode()
        + "}";
  }
}
