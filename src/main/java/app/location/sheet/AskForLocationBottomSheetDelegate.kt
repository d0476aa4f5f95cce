/*
 * Builds one location sheet and sets its allow action based on whether the permission was
 * permanently denied. In that case the action opens this app's system settings page and leaves the
 * sheet open. Otherwise the sheet closes and the handler requests the permission again.
 */
package app.location.sheet

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import app.locationaccess.LocationPermissionHandler
import timber.log.Timber

class AskForLocationBottomSheetDelegate(
    private val fragmentManager: FragmentManager,
    private val isDeniedPermanent: Boolean,
    private val locationPermissionHandler: LocationPermissionHandler
) {
    /**
     * Created on first use; openLocationSettings needs the sheet attached, because requireContext
     * throws otherwise.
     */
    private val bottomSheet by lazy { AskForLocationBottomSheet() }

    private fun openLocationSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", bottomSheet.requireContext().packageName, null)
        )
        bottomSheet.startActivity(intent)
    }

    fun dismissSheet() {
        bottomSheet.dismiss()
    }

    fun show() {
        bottomSheet
            .setOnAllowLocation {
                Timber.d("PerZone AskForLocationBottomSheetDelegate isDeniedPermanent: $isDeniedPermanent")
                // A permanently denied permission cannot be requested again, so send the user to settings
                if (isDeniedPermanent) {
                    openLocationSettings()
                } else {
                    dismissSheet()
                    locationPermissionHandler.requestPermissions()
                }
            }
            .showSheet(fragmentManager)
    }
}
