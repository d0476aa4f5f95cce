/*
 * Results of a location permission request, as produced by LocationPermissionHandler: granted,
 * denied but askable again, or permanently denied.
 */
package app.locationaccess

sealed class LocationPermissionStatus {
    /**
     * rationaleNeeded is private, so it shows only through equals and toString. The handler always
     * leaves it false.
     */
    data class GrantedStatus(private val rationaleNeeded: Boolean = false) : LocationPermissionStatus() {
        override fun toString(): String = "Granted(rationaleNeeded=$rationaleNeeded)"
    }

    object DeniedStatus : LocationPermissionStatus() {
        override fun equals(other: Any?): Boolean = this === other || other is DeniedStatus
        override fun hashCode(): Int = -1123700219
        override fun toString(): String = "Denied"
    }

    object DeniedPermanentlyStatus : LocationPermissionStatus() {
        override fun equals(other: Any?): Boolean = this === other || other is DeniedPermanentlyStatus
        override fun hashCode(): Int = -3219594
        override fun toString(): String = "DeniedPermanently"
    }
}
