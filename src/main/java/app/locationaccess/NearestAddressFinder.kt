/*
 * Decides whether the last known device location is within a distance of one of the user's
 * addresses. setLastLocation stores the location in shared state. findNearestAddress then scans
 * the addresses and returns GrantedLocationNear for a match. Otherwise it returns
 * GrantedLocationAway with the main address and the stored coordinates.
 */
package app.locationaccess

import android.location.Location
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.items_per_zone.LocationWithAddressId

class NearestAddressFinder() {
    private var lastLocation: Location? = null

    fun findNearestAddress(addresses: List<AddressModel>, range: Double): GrantedLocationState {
        // mainAddress is null when no address is main, including an empty list.
        val mainAddress = addresses.firstOrNull { it.isMain }//gets the main address
        // Returns the first address in list order within range, not the closest. With no stored
        // location nothing matches, so the result is Away.
        val result = addresses.find {
            val currentLocation = lastLocation ?: return@find false
            val location = Location("").apply {
                // Null or missing coordinates fall back to 0.0. Location.distanceTo measures in
                // meters, so range is in meters too.
                latitude = it.latitude?.toDouble() ?: 0.0
                longitude = it.longitude?.toDouble() ?: 0.0
            }
            currentLocation.distanceTo(location) <= range
        }

        return if (result !== null) {
            GrantedLocationState.GrantedLocationNear(addressModel = result)
        } else {
            // Null coordinates and addressId 0 are passed on when no location has been set.
            GrantedLocationState.GrantedLocationAway(
                defaultAddress = mainAddress,
                currentLocation = LocationWithAddressId(
                        lastLocation?.latitude,
                        lastLocation?.longitude,
                        0
                )
            )
        }
    }

    /**
     * Must be called before findNearestAddress, or every call returns GrantedLocationAway.
     */
    fun setLastLocation(lastLocation: Location?) {
        this.lastLocation = lastLocation
    }
}
