/*
 * Asks for fine and coarse location together and reports a LocationPermissionStatus through
 * PermissionResultCallback. requestPermissions first checks the grants already held and reports
 * Granted at once if both are present. Otherwise it opens the system dialog, and the answer
 * arrives later in handlePermissionResult. Permission is granted only when both permissions are
 * held. A denial is sorted into a plain or a permanent denial by whether the system would show a
 * rationale.
 */
package app.locationaccess

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.locationaccess.LocationPermissionStatus.DeniedPermanentlyStatus
import app.locationaccess.LocationPermissionStatus.GrantedStatus

class LocationPermissionHandler(
    private val owner: Fragment,
    private val locationPermissionListener: PermissionResultCallback
) : LifecycleObserver {

    /**
     * The launcher is registered during construction, so the handler has to be built while the
     * fragment is still being created. The Activity Result API rejects registration once the
     * fragment is started.
     */
    private val permissionLauncher =
        owner.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissionResult(permissions)
        }

    interface PermissionResultCallback {
        fun onPermissionResult(status: LocationPermissionStatus)
    }

    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // A permission missing from the result map counts as not granted, the same as false.
        val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        if (fineLocationGranted && coarseLocationGranted) {
            locationPermissionListener.onPermissionResult(GrantedStatus())
        } else {
            // A rationale for any requested permission means the user can still be asked again.
            // For example, fine denied with a rationale and coarse granted gives DeniedStatus.
            val rationaleNeeded = permissions.keys.any {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    owner.requireActivity(),
                    it
                )
            }
            if (rationaleNeeded) {
                // When user denied but didn't check "Don't ask again"
                locationPermissionListener.onPermissionResult(LocationPermissionStatus.DeniedStatus)
            } else {
                // When user denied and checked "Don't ask again"
                locationPermissionListener.onPermissionResult(DeniedPermanentlyStatus)
            }
        }
    }

    /**
     * Call this from the fragment only while it is attached: requireContext throws otherwise.
     */
    fun requestPermissions() {
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            owner.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            owner.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (fineLocationGranted && coarseLocationGranted) {
            locationPermissionListener.onPermissionResult(GrantedStatus())
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }
}
