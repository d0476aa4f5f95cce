/*
 * Reads up to three optional string navigation arguments from a Bundle into a private map and
 * exposes them through typed getters with value-based equals, hashCode and toString. fromBundle is
 * the only way to build an instance and always stores every key, putting null for any the bundle
 * lacks.
 */
package app.checkout.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrescriptionFragmentArgs implements NavArgs {
    /**
     * Maps bundle keys to values; keys use the bundle names ("app_type", "country_code", "query"),
     * which the getters must match exactly.
     */
    private final HashMap values = new HashMap<>();

    private PrescriptionFragmentArgs() {
    }

    public static PrescriptionFragmentArgs fromBundle(Bundle bundle) {
        PrescriptionFragmentArgs __result = new PrescriptionFragmentArgs();
        // Makes the bundle unparcel its contents with this app's class loader before any value is
        // read.
        bundle.setClassLoader(PrescriptionFragmentArgs.class.getClassLoader());
        // A missing key is stored as null, and getString also gives null when the stored value is
        // not a string.
        if (bundle.containsKey("app_type")) {
            String appType;
            appType = bundle.getString("app_type");
            __result.values.put("app_type", appType);
        } else {
            __result.values.put("app_type", null );
        }
        if (bundle.containsKey("country_code")) {
            String countryCode;
            countryCode = bundle.getString("country_code");
            __result.values.put("country_code", countryCode);
        } else {
            __result.values.put("country_code", null );
        }
        if (bundle.containsKey("query")) {
            String query;
            query = bundle.getString("query");
            __result.values.put("query", query);
        } else {
            __result.values.put("query", null );
        }
        return __result;
    }


    public String getAppType() {
        return (String) values.get("app_type");
    }


    public String getCountryCode() {
        return (String) values.get("country_code");
    }


    public String getQuery() {
        return (String) values.get("query");
    }

    /**
     * Instances are equal when all three values match, null matching null; because fromBundle puts
     * every key, the containsKey comparisons never decide the result for instances it builds.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object){
            return true;
        }
        if (object == null || getClass() != object.getClass()){
            return false;
        }
        PrescriptionFragmentArgs that = (PrescriptionFragmentArgs) object;
        if (values.containsKey("app_type") != that.values.containsKey("app_type")){
            return false;
        }
        if (getAppType() != null ? !getAppType().equals(that.getAppType()) : that.getAppType() != null){
            return false;
        }
        if (values.containsKey("country_code") != that.values.containsKey("country_code")){
            return false;
        }
        if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null){
            return false;
        }
        if (values.containsKey("query") != that.values.containsKey("query")){
            return false;
        }
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three values in a fixed order with multiplier 31, null counting as 0; with all
        // three null the result runs 1, 31, 961, then 29791.
        int result = 1;
        result = 31 * result + (getAppType() != null ? getAppType().hashCode() : 0);
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PrescriptionFragmentArgs{"
            + "appType=" + getAppType()
            + ", countryCode=" + getCountryCode()
            + ", query=" + getQuery()
        + "}";
    }

}
