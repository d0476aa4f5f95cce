/*
 * Navigation arguments for a product details screen: three optional strings (app type, product
 * slug, country code) and an optional NewProductModel, each read from a Bundle under its own key.
 * fromBundle is the only way to build an instance and stores every key in a private map, using
 * null for any key the bundle lacks. Getters, equals, hashCode and toString all read that map, so
 * an argument absent from the bundle behaves exactly like one passed as null.
 */
package app.navargs.product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dorleza.customers.data.models.NewProductModel;

import java.io.Serializable;
import java.util.HashMap;

public class ProductDetailsArgs implements NavArgs {
    /**
     * Holds all four keys after fromBundle, with null values for absent arguments, which keeps the
     * containsKey checks in equals consistent between instances.
     */
    private final HashMap values = new HashMap();

    private ProductDetailsArgs() {
    }

    @NonNull
    public static ProductDetailsArgs fromBundle(@NonNull Bundle bundle) {
        ProductDetailsArgs __result = new ProductDetailsArgs();
        // Set before reading so the bundle can resolve NewProductModel's class when it unparcels
        // productModel.
        bundle.setClassLoader(ProductDetailsArgs.class.getClassLoader());
        // Each argument follows the same pattern: copy it when the key is present, otherwise
        // record null under the same key.
        if (bundle.containsKey("app_type")) {
            String appType;
            // Bundle.getString yields null when the key maps to null or to a value that is not a
            // String.
            appType = bundle.getString("app_type");
            __result.values.put("app_type", appType);
        } else {
            __result.values.put("app_type", null);
        }
        if (bundle.containsKey("product_slug")) {
            String productSlug;
            productSlug = bundle.getString("product_slug");
            __result.values.put("product_slug", productSlug);
        } else {
            __result.values.put("product_slug", null);
        }
        if (bundle.containsKey("productModel")) {
            NewProductModel productModel;
            // Runtime guard on the model class: reading is refused with
            // UnsupportedOperationException unless NewProductModel is Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(NewProductModel.class) || Serializable.class.isAssignableFrom(NewProductModel.class)) {
                // A value of a different type stored under "productModel" fails this cast with
                // ClassCastException.
                productModel = (NewProductModel) bundle.get("productModel");
            } else {
                throw new UnsupportedOperationException(NewProductModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("productModel", productModel);
        } else {
            __result.values.put("productModel", null);
        }
        if (bundle.containsKey("country_code")) {
            String countryCode;
            countryCode = bundle.getString("country_code");
            __result.values.put("country_code", countryCode);
        } else {
            __result.values.put("country_code", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAppType() {
        return (String) values.get("app_type");
    }

    public String getCountryCode() {
        return (String) values.get("country_code");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public NewProductModel getProductModel() {
        return (NewProductModel) values.get("productModel");
    }

    /**
     * Returns null when "product_slug" was missing from the bundle.
     */
    public String getProductSlug() {
        return (String) values.get("product_slug");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductDetailsArgs that = (ProductDetailsArgs) object;
        // Each argument is checked in two steps, key presence and then null-safe value equality,
        // in a fixed order; the first mismatch returns false.
        if (values.containsKey("app_type") != that.values.containsKey("app_type")) {
            return false;
        }
        if (getAppType() != null ? !getAppType().equals(that.getAppType()) : that.getAppType() != null) {
            return false;
        }
        if (values.containsKey("product_slug") != that.values.containsKey("product_slug")) {
            return false;
        }
        if (getProductSlug() != null ? !getProductSlug().equals(that.getProductSlug()) : that.getProductSlug() != null) {
            return false;
        }
        if (values.containsKey("productModel") != that.values.containsKey("productModel")) {
            return false;
        }
        if (getProductModel() != null ? !getProductModel().equals(that.getProductModel()) : that.getProductModel() != null) {
            return false;
        }
        if (values.containsKey("country_code") != that.values.containsKey("country_code")) {
            return false;
        }
        if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Order-dependent 31-based hash over the four values, with 0 for null; with all four null
        // the steps give 31, 961, 29791 and 923521.
        result = 31 * result + (getAppType() != null ? getAppType().hashCode() : 0);
        result = 31 * result + (getProductSlug() != null ? getProductSlug().hashCode() : 0);
        result = 31 * result + (getProductModel() != null ? getProductModel().hashCode() : 0);
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProductDetailsFArgs{"
                + "appType=" + getAppType()
                + ", productSlug=" + getProductSlug()
                + ", productModel=" + getProductModel()
                + ", countryCode=" + getCountryCode()
                + "}";
    }
}
