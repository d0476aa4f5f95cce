/*
 * Models the outcomes once location permission is granted: the user has no saved address, the
 * device is out of range of every saved address, or it is within range of one.
 * NearestAddressFinder.findNearestAddress returns the away and near cases.
 */
package app.locationaccess

import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.items_per_zone.LocationWithAddressId

sealed class GrantedLocationState {
    object GrantedNoAddress : GrantedLocationState() {
        override fun equals(other: Any?): Boolean = this === other || other is GrantedNoAddress
        /**
         * A fixed hash matches equals, which treats every GrantedNoAddress as equal.
         */
        override fun hashCode(): Int = -1516990438
        override fun toString(): String = "GrantPermissionAndNoAddress"
    }

    //Grant, but location is away
    data class GrantedLocationAway(
        public val defaultAddress: AddressModel?,
        public val currentLocation: LocationWithAddressId?
    ) : GrantedLocationState() {
        override fun toString(): String =
            "GrantPermissionAndLocationIsAway(defAddress=$defaultAddress, currentLocation=$currentLocation)"
    }

    //Grant, but location is close
    data class GrantedLocationNear(public val addressModel: AddressModel) : GrantedLocationState() {
        override fun toString(): String = "GrantPermissionAndLocationIsNear(addressModel=$addressModel)"
    }
}
