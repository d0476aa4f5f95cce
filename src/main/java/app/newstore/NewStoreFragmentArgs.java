/*
 * Holds the navigation arguments of a store screen, read once by fromBundle from a Bundle into a
 * private map keyed by the bundle key names. Five string arguments and one int argument, mainId,
 * are copied. An absent key still gets an entry, null for strings and 0 for mainId, so every
 * instance made by fromBundle holds all six keys. The getters cast entries back out of the map,
 * and equals, hashCode and toString are built on those getters.
 */
package app.newstore;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class NewStoreFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by bundle key names; the getters cast its values, so each key must keep the
     * type fromBundle stores under it (String, or Integer for mainId).
     */
    private final HashMap values = new HashMap<>();

    /**
     * Private, so fromBundle is the only way to obtain an instance.
     */
    private NewStoreFragmentArgs() {
    }

    public static NewStoreFragmentArgs fromBundle(Bundle bundle) {
        NewStoreFragmentArgs newStoreFragmentArgs = new NewStoreFragmentArgs();
        bundle.setClassLoader(NewStoreFragmentArgs.class.getClassLoader());
        // A key that is present but mapped to null is stored as null, exactly like an absent key.
        if (bundle.containsKey("app_type")) {
            String string = bundle.getString("app_type");
            newStoreFragmentArgs.values.put("app_type", string);
        } else {
            newStoreFragmentArgs.values.put("app_type", null);
        }
        if (bundle.containsKey("country_code")) {
            String string = bundle.getString("country_code");
            newStoreFragmentArgs.values.put("country_code", string);
        } else {
            newStoreFragmentArgs.values.put("country_code", null);
        }
        if (bundle.containsKey("slug")) {
            String string = bundle.getString("slug");
            newStoreFragmentArgs.values.put("slug", string);
        } else {
            newStoreFragmentArgs.values.put("slug", null);
        }
        if (bundle.containsKey("brand_name")) {
            String string = bundle.getString("brand_name");
            newStoreFragmentArgs.values.put("brand_name", string);
        } else {
            newStoreFragmentArgs.values.put("brand_name", null);
        }
        if (bundle.containsKey("sub_slug")) {
            String string = bundle.getString("sub_slug");
            newStoreFragmentArgs.values.put("sub_slug", string);
        } else {
            newStoreFragmentArgs.values.put("sub_slug", null);
        }
        // Bundle.getInt also returns 0 when the mapping holds another type, so mainId is 0 both
        // when missing and when not an int.
        if (bundle.containsKey("mainId")) {
            newStoreFragmentArgs.values.put("mainId", bundle.getInt("mainId"));
        } else {
            newStoreFragmentArgs.values.put("mainId", 0);
        }
        return newStoreFragmentArgs;
    }

    public String getAppType() {
        return (String) this.values.get("app_type");
    }

    public String getBrandName() {
        return (String) this.values.get("brand_name");
    }

    public String getCountryCode() {
        return (String) this.values.get("country_code");
    }

    /**
     * Unboxes the stored Integer; this relies on fromBundle always putting a value under mainId,
     * since a missing entry would throw NullPointerException here.
     */
    public int getMainId() {
        return ((Integer) this.values.get("mainId")).intValue();
    }

    public String getSlug() {
        return (String) this.values.get("slug");
    }

    /**
     * Compares key presence and then value for each of the six arguments in turn. For instances
     * from fromBundle the presence checks always agree, so equality comes down to the values, with
     * two null strings counted as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewStoreFragmentArgs newStoreFragmentArgs = (NewStoreFragmentArgs) obj;
        if (this.values.containsKey("app_type") != newStoreFragmentArgs.values.containsKey("app_type")) {
            return false;
        }
        if (getAppType() != null ? !getAppType().equals(newStoreFragmentArgs.getAppType()) : newStoreFragmentArgs.getAppType() != null) {
            return false;
        }
        if (this.values.containsKey("country_code") != newStoreFragmentArgs.values.containsKey("country_code")) {
            return false;
        }
        if (getCountryCode() != null ? !getCountryCode().equals(newStoreFragmentArgs.getCountryCode()) : newStoreFragmentArgs.getCountryCode() != null) {
            return false;
        }
        if (this.values.containsKey("slug") != newStoreFragmentArgs.values.containsKey("slug")) {
            return false;
        }
        if (getSlug() != null ? !getSlug().equals(newStoreFragmentArgs.getSlug()) : newStoreFragmentArgs.getSlug() != null) {
            return false;
        }
        if (this.values.containsKey("brand_name") != newStoreFragmentArgs.values.containsKey("brand_name")) {
            return false;
        }
        if (getBrandName() != null ? !getBrandName().equals(newStoreFragmentArgs.getBrandName()) : newStoreFragmentArgs.getBrandName() != null) {
            return false;
        }
        if (this.values.containsKey("sub_slug") != newStoreFragmentArgs.values.containsKey("sub_slug")) {
            return false;
        }
        if (getSubSlug() != null ? !getSubSlug().equals(newStoreFragmentArgs.getSubSlug()) : newStoreFragmentArgs.getSubSlug() != null) {
            return false;
        }
        if (this.values.containsKey("mainId") != newStoreFragmentArgs.values.containsKey("mainId")) {
            return false;
        }
        return getMainId() == newStoreFragmentArgs.getMainId();
    }

    public String getSubSlug() {
        return (String) this.values.get("sub_slug");
    }

    /**
     * Folds the six arguments in order with factor 31, counting nulls as 0, over the same fields
     * equals compares. Example: all strings null and mainId 0 gives (0 + 31) * 31 = 961, then 961
     * * 31 * 31 * 31 = 28629151, then 28629151 * 31 = 887503681, plus mainId 0.
     */
    public int hashCode() {
        int hashCode = (((getAppType() != null ? getAppType().hashCode() : 0) + 31) * 31) + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        int hashCode2 = (((((hashCode * 31) + (getSlug() != null ? getSlug().hashCode() : 0)) * 31) + (getBrandName() != null ? getBrandName().hashCode() : 0)) * 31) + (getSubSlug() != null ? getSubSlug().hashCode() : 0);
        return (hashCode2 * 31) + getMainId();
    }

    /**
     * Prints each argument through its getter, so a null string shows as "null".
     */
    public String toString() {
        return "NewStoreFragmentArgs{appType=" + getAppType() + ", countryCode=" + getCountryCode() + ", slug=" + getSlug() + ", brandName=" + getBrandName() + ", subSlug=" + getSubSlug() + ", mainId=" + getMainId() + "}";
    }
}
