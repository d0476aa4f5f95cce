/*
 * Holds the arguments of an offer details screen, copied from a Bundle by fromBundle into a
 * private map. Three navigation strings are stored as their value or null. Nine more strings for
 * the offer's header, media and link are copied by key in a loop, null where absent. Getters read
 * the map by those keys; equals compares the whole map, while hashCode and toString use only the
 * three navigation strings.
 */
package app.offer;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class OfferDetailsFragmentArgs implements NavArgs {

    /**
     * Maps each bundle key to its string value or null; all twelve keys are present after
     * fromBundle.
     */
    private final HashMap values = new HashMap<>();

    private OfferDetailsFragmentArgs() {
    }

    public static OfferDetailsFragmentArgs fromBundle(Bundle bundle) {
        OfferDetailsFragmentArgs offerDetailsFragmentArgs = new OfferDetailsFragmentArgs();
        // Set before any value is read, so the bundle unpacks with this class's loader.
        bundle.setClassLoader(OfferDetailsFragmentArgs.class.getClassLoader());
        // A key present with a null value is stored as null, the same as an absent key.
        if (bundle.containsKey("app_type")) {
            String string = bundle.getString("app_type");
            offerDetailsFragmentArgs.values.put("app_type", string);
        } else {
            offerDetailsFragmentArgs.values.put("app_type", null);
        }
        if (bundle.containsKey("country_code")) {
            String string = bundle.getString("country_code");
            offerDetailsFragmentArgs.values.put("country_code", string);
        } else {
            offerDetailsFragmentArgs.values.put("country_code", null);
        }
        if (bundle.containsKey("slug")) {
            String string = bundle.getString("slug");
            offerDetailsFragmentArgs.values.put("slug", string);
        } else {
            offerDetailsFragmentArgs.values.put("slug", null);
        }
        // The header values and the link come in under the keys OffersListFragment puts them.
        for (String key : new String[]{"offerNameIntentKey", "offerDesIntentKey", "offerDeliveryFeesIntentKey",
                "offerDeliveryTimeIntentKey", "offerPromoDesIntentKey", "offerImageIntentKey", "media_url", "media_type", "deepLink"}) {
            // Bundle.getString returns null for an absent key, so no containsKey check is needed
            // and each of the nine keys gets an entry.
            offerDetailsFragmentArgs.values.put(key, bundle.getString(key));
        }
        return offerDetailsFragmentArgs;
    }

    public String getName() {
        return (String) values.get("offerNameIntentKey");
    }

    public String getDescription() {
        return (String) values.get("offerDesIntentKey");
    }

    public String getDeliveryFees() {
        return (String) values.get("offerDeliveryFeesIntentKey");
    }

    public String getDeliveryTime() {
        return (String) values.get("offerDeliveryTimeIntentKey");
    }

    public String getOffer() {
        return (String) values.get("offerPromoDesIntentKey");
    }

    public String getImage() {
        return (String) values.get("offerImageIntentKey");
    }

    public String getMediaUrl() {
        return (String) values.get("media_url");
    }

    public String getMediaType() {
        return (String) values.get("media_type");
    }

    public String getDeepLink() {
        return (String) values.get("deepLink");
    }

    public String getAppType() {
        return (String) values.get("app_type");
    }

    public String getCountryCode() {
        return (String) values.get("country_code");
    }

    public String getSlug() {
        return (String) values.get("slug");
    }

    /**
     * The final values.equals repeats the three named checks and also compares the nine header,
     * media and link entries. Two instances that differ only in, say, deepLink are therefore not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OfferDetailsFragmentArgs offerDetailsFragmentArgs = (OfferDetailsFragmentArgs) obj;
        if (values.containsKey("app_type") != offerDetailsFragmentArgs.values.containsKey("app_type")) {
            return false;
        }
        if (getAppType() != null ? !getAppType().equals(offerDetailsFragmentArgs.getAppType()) : offerDetailsFragmentArgs.getAppType() != null) {
            return false;
        }
        if (values.containsKey("country_code") != offerDetailsFragmentArgs.values.containsKey("country_code")) {
            return false;
        }
        if (getCountryCode() != null ? !getCountryCode().equals(offerDetailsFragmentArgs.getCountryCode()) : offerDetailsFragmentArgs.getCountryCode() != null) {
            return false;
        }
        if (values.containsKey("slug") != offerDetailsFragmentArgs.values.containsKey("slug")) {
            return false;
        }
        return (getSlug() != null ? getSlug().equals(offerDetailsFragmentArgs.getSlug()) : offerDetailsFragmentArgs.getSlug() == null)
                && values.equals(offerDetailsFragmentArgs.values);
    }

    /**
     * Hashes only app_type, country_code and slug; equal instances always share those three, so
     * this stays consistent with equals, though unequal ones may collide. Example: all three null
     * gives (0 + 31) * 31 * 31 = 29791, plus 0.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = ((((getAppType() != null ? getAppType().hashCode() : 0) + 31) * 31) + (getCountryCode() != null ? getCountryCode().hashCode() : 0)) * 31;
        if (getSlug() != null) {
            i = getSlug().hashCode();
        }
        return hashCode + i;
    }

    /**
     * Shows only the three navigation strings and leaves out the nine header, media and link
     * values.
     */
    public String toString() {
        return "OfferDetailsFragmentArgs{appType=" + getAppType() + ", countryCode=" + getCountryCode() + ", slug=" + getSlug() + "}";
    }
}
