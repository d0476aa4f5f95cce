/*
 * Reads six order-detail navigation arguments from a Bundle into a private map and exposes them
 * through typed getters. fromBundle is the only way to build an instance, and it stores every key,
 * using null, 0 or false for absent ones. The getters therefore never see a missing key, and the
 * int and boolean casts never unbox null. equals, hashCode and toString all go through the
 * getters, so instances compare by their six values.
 */
package order.nav.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OneTimeOrderDetailsArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle keys; values are String, Integer or Boolean as put by fromBundle.
   */
  private final HashMap values = new HashMap();

  private OneTimeOrderDetailsArgs() {}

  @NonNull
  public static OneTimeOrderDetailsArgs fromBundle(@NonNull Bundle bundle) {
    OneTimeOrderDetailsArgs __result = new OneTimeOrderDetailsArgs();
    // Set before any read so values are unmarshalled with this class's loader.
    bundle.setClassLoader(OneTimeOrderDetailsArgs.class.getClassLoader());
    // Bundle returns null, 0 or false when the stored value has another type, the same as for an
    // absent key, so a mistyped argument is indistinguishable from a missing one.
    if (bundle.containsKey("app_type")) {
      String appType;
      appType = bundle.getString("app_type");
      __result.values.put("app_type", appType);
    } else {
      __result.values.put("app_type", null);
    }
    if (bundle.containsKey("country_code")) {
      int countryCode;
      countryCode = bundle.getInt("country_code");
      __result.values.put("country_code", countryCode);
    } else {
      __result.values.put("country_code", 0);
    }
    if (bundle.containsKey("sourceType")) {
      int sourceType;
      sourceType = bundle.getInt("sourceType");
      __result.values.put("sourceType", sourceType);
    } else {
      __result.values.put("sourceType", 0);
    }
    if (bundle.containsKey("order_id")) {
      int orderId;
      orderId = bundle.getInt("order_id");
      __result.values.put("order_id", orderId);
    } else {
      __result.values.put("order_id", 0);
    }
    if (bundle.containsKey("order_type")) {
      String orderType;
      orderType = bundle.getString("order_type");
      __result.values.put("order_type", orderType);
    } else {
      __result.values.put("order_type", null);
    }
    if (bundle.containsKey("isFromInsurance")) {
      boolean isFromInsurance;
      isFromInsurance = bundle.getBoolean("isFromInsurance");
      __result.values.put("isFromInsurance", isFromInsurance);
    } else {
      __result.values.put("isFromInsurance", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAppType() {
    return (String) values.get("app_type");
  }

  @SuppressWarnings("unchecked")
  public int getCountryCode() {
    // The cast unboxes the Integer that fromBundle always stores under this key.
    return (int) values.get("country_code");
  }

  @SuppressWarnings("unchecked")
  public boolean isFromInsurance() {
    return (boolean) values.get("isFromInsurance");
  }

  @SuppressWarnings("unchecked")
  public int getOrderId() {
    return (int) values.get("order_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOrderType() {
    return (String) values.get("order_type");
  }

  @SuppressWarnings("unchecked")
  public int getSourceType() {
    return (int) values.get("sourceType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneTimeOrderDetailsArgs that = (OneTimeOrderDetailsArgs) object;
    // For instances from fromBundle every key is present on both sides, so these containsKey
    // checks always agree and the value comparisons decide.
    if (this.values.containsKey("app_type") != that.values.containsKey("app_type")) {
      return false;
    }
    // Null-aware comparison: two null app types are equal, null against non-null is not.
    if (getAppType() != null ? !getAppType().equals(that.getAppType()) : that.getAppType() != null) {
      return false;
    }
    if (this.values.containsKey("country_code") != that.values.containsKey("country_code")) {
      return false;
    }
    if (getCountryCode() != that.getCountryCode()) {
      return false;
    }
    if (this.values.containsKey("sourceType") != that.values.containsKey("sourceType")) {
      return false;
    }
    if (getSourceType() != that.getSourceType()) {
      return false;
    }
    if (this.values.containsKey("order_id") != that.values.containsKey("order_id")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    if (this.values.containsKey("order_type") != that.values.containsKey("order_type")) {
      return false;
    }
    if (getOrderType() != null ? !getOrderType().equals(that.getOrderType()) : that.getOrderType() != null) {
      return false;
    }
    if (this.values.containsKey("isFromInsurance") != that.values.containsKey("isFromInsurance")) {
      return false;
    }
    if (isFromInsurance() != that.isFromInsurance()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with all defaults each step multiplies by 31 and adds 0, giving 31, 961, 29791,
    // 923521, 28629151 and finally 887503681.
    int result = 1;
    result = 31 * result + (getAppType() != null ? getAppType().hashCode() : 0);
    result = 31 * result + getCountryCode();
    result = 31 * result + getSourceType();
    result = 31 * result + getOrderId();
    result = 31 * result + (getOrderType() != null ? getOrderType().hashCode() : 0);
    result = 31 * result + (isFromInsurance() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the six values through their getters; null strings print as null.
    return "OneTimeOrderDetailsFArgs{"
        + "appType=" + getAppType()
        + ", countryCode=" + getCountryCode()
        + ", sourceType=" + getSourceType()
        + ", orderId=" + getOrderId()
        + ", orderType=" + getOrderType()
        + ", isFromInsurance=" + isFromInsurance()
        + "}";
  }
}
