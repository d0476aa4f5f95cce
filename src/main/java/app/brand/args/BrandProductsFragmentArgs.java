/*
 * Reads up to four optional string navigation arguments from a Bundle into a private map and
 * exposes them through typed getters, with value-based equals, hashCode and toString. Instances
 * are built only through fromBundle, since the constructor is private. fromBundle stores every
 * key, putting null when the bundle lacks it, so the map always holds exactly four entries.
 */
package app.brand.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrandProductsFragmentArgs implements NavArgs {
    /**
     * Maps bundle keys to argument values; the keys are the bundle names ("app_type",
     * "country_code", "brandName", "brandSlug"), not the getter names, so each getter must look up
     * the same string that fromBundle stored.
     */
    private final HashMap values = new HashMap<>();

    private BrandProductsFragmentArgs() {
    }

    public static BrandProductsFragmentArgs fromBundle(Bundle bundle) {
        BrandProductsFragmentArgs __result = new BrandProductsFragmentArgs();
        // Makes the bundle unparcel its contents with this app's class loader before any value is
        // read.
        bundle.setClassLoader(BrandProductsFragmentArgs.class.getClassLoader());
        // Each argument is optional: a missing key is stored as null, and getString also yields
        // null when the key holds a non-string value.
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
        if (bundle.containsKey("brandName")) {
            String brandName;
            brandName = bundle.getString("brandName");
            __result.values.put("brandName", brandName);
        } else {
            __result.values.put("brandName", null );
        }
        if (bundle.containsKey("brandSlug")) {
            String brandSlug;
            brandSlug = bundle.getString("brandSlug");
            __result.values.put("brandSlug", brandSlug);
        } else {
            __result.values.put("brandSlug", null );
        }
        return __result;
    }


    public String getAppType() {
        return (String) values.get("app_type");
    }


    public String getBrandName() {
        return (String) values.get("brandName");
    }


    public String getBrandSlug() {
        return (String) values.get("brandSlug");
    }


    public String getCountryCode() {
        return (String) values.get("country_code");
    }

    /**
     * Two instances are equal when all four values match, with null matching null; the containsKey
     * checks cannot differ for objects made by fromBundle, because it always puts every key.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object){
            return true;
        }
        if (object == null || getClass() != object.getClass()){
            return false;
        }
        BrandProductsFragmentArgs that = (BrandProductsFragmentArgs) object;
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
        if (values.containsKey("brandName") != that.values.containsKey("brandName")){
            return false;
        }
        if (getBrandName() != null ? !getBrandName().equals(that.getBrandName()) : that.getBrandName() != null){
            return false;
        }
        if (values.containsKey("brandSlug") != that.values.containsKey("brandSlug")){
            return false;
        }
        if (getBrandSlug() != null ? !getBrandSlug().equals(that.getBrandSlug()) : that.getBrandSlug() != null){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four values in a fixed order with the usual 31 multiplier, counting null as
        // 0, so equal objects hash alike; with all four null the result is 1, 31, 961, 29791, then
        // 923521.
        int result = 1;
        result = 31 * result + (getAppType() != null ? getAppType().hashCode() : 0);
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        result = 31 * result + (getBrandName() != null ? getBrandName().hashCode() : 0);
        result = 31 * result + (getBrandSlug() != null ? getBrandSlug().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrandProductsFragmentArgs{"
            + "appType=" + getAppType()
            + ", countryCode=" + getCountryCode()
            + ", brandName=" + getBrandName()
            + ", brandSlug=" + getBrandSlug()
        + "}";
    }

}
