/*
 * Opens screens from a fragment: this app's page in system settings, and the AddressA activity
 * with the isAddFromSheet extra set to true.
 */
package app.ui.extensions2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.dorleza.customers.ui.features.address.activities.AddressA

fun Fragment.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // requireActivity throws if the fragment is not attached.
        data = Uri.fromParts("package", requireActivity().packageName, null)
    }
    startActivity(intent)
}
fun Fragment.openAddAddress() {
    val intent = Intent(requireActivity(), AddressA::class.java).apply {
        putExtra("isAddFromSheet", true)
    }
    startActivity(intent)
}
