/*
 * Navigation arguments carrying one optional InAppNotificationModel, read from a Bundle under the
 * key "in_app_notification". The constructor is private, so fromBundle is the only way to build an
 * instance; it copies the model into a private map, or stores null when the key is absent. The
 * getter, equals, hashCode and toString all read that map, so two instances built from bundles
 * without the key compare equal and hash alike.
 */
package app.navargs.inapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dorleza.customers.data.models.InAppNotificationModel;

import java.io.Serializable;
import java.util.HashMap;

public class InAppDialogArgs implements NavArgs {
    /**
     * Keyed by the bundle key string; fromBundle always puts the key, even with a null value, so
     * the containsKey comparison in equals agrees for any two instances built through it.
     */
    private final HashMap values = new HashMap();

    private InAppDialogArgs() {
    }

    @NonNull
    public static InAppDialogArgs fromBundle(@NonNull Bundle bundle) {
        InAppDialogArgs __result = new InAppDialogArgs();
        // Set before any read so the bundle can resolve the model's class when it unparcels the
        // stored value.
        bundle.setClassLoader(InAppDialogArgs.class.getClassLoader());
        if (bundle.containsKey("in_app_notification")) {
            InAppNotificationModel inAppNotification;
            // Runtime check on the model class: a type that is neither Parcelable nor Serializable
            // is refused with UnsupportedOperationException, before any value is read.
            if (Parcelable.class.isAssignableFrom(InAppNotificationModel.class) ||
                    Serializable.class.isAssignableFrom(InAppNotificationModel.class)) {
                // Bundle.get returns whatever is stored under the key; a value of another type
                // would fail this cast with ClassCastException, and a stored null passes through
                // as null.
                inAppNotification = (InAppNotificationModel) bundle.get("in_app_notification");
            } else {
                throw new UnsupportedOperationException(InAppNotificationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("in_app_notification", inAppNotification);
        } else {
            // A missing key still records null, so the getter returns null and equality treats a
            // missing key the same as a key mapped to null.
            __result.values.put("in_app_notification", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public InAppNotificationModel getInAppNotification() {
        return (InAppNotificationModel) values.get("in_app_notification");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InAppDialogArgs that = (InAppDialogArgs) object;
        if (values.containsKey("in_app_notification") != that.values.containsKey("in_app_notification")) {
            return false;
        }
        // Null-safe comparison: two null models count as equal; otherwise the model's own equals
        // decides.
        if (getInAppNotification() != null ? !getInAppNotification().equals(that.getInAppNotification()) : that.getInAppNotification() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and mixes in the model hash, using 0 for null, so an instance without a
        // model hashes to 31 (31 * 1 + 0).
        result = 31 * result + (getInAppNotification() != null ? getInAppNotification().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InAppDialogArgs{"
                + "inAppNotification=" + getInAppNotification()
                + "}";
    }
}
