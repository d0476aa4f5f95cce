/*
 * Ties a fragment to a location permission handler: observe and unobserve add or remove the
 * handler on the given fragment's lifecycle, and showFor shows the location sheet in the stored
 * fragment's child fragment manager.
 */
package app.location.sheet

import androidx.fragment.app.Fragment
import app.locationaccess.LocationPermissionHandler

class LocationSheetHost(
    private val fragment: Fragment,
    private val locationPermissionHandler: LocationPermissionHandler
) {
    fun observe(fragment: Fragment) {
        fragment.lifecycle.addObserver(locationPermissionHandler)
    }

    fun unobserve(fragment: Fragment) {
        fragment.lifecycle.removeObserver(locationPermissionHandler)
    }

    fun showFor(isDeniedPermanent: Boolean) {
        // Each call builds a new delegate and therefore a new sheet.
        AskForLocationBottomSheetDelegate(
            fragment.childFragmentManager,
            isDeniedPermanent,
            locationPermissionHandler
        ).show()
    }
}
