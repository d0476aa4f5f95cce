/*
 * Receives the outcome of a map location lookup: an error, a retry request, or a resolved address
 * with its location.
 */
package app.location;

import android.location.Location;

import com.dorleza.customers.data.models.MapAddressModel;

public interface MapLocationCallback {
    void onError();
    void onRetry();
    void onAddressResolved(Location location,MapAddressModel mapAddressModel);
}
