/*
 * Rebuilds addAddressByLocationFragment's arguments from a navigation bundle. The three strings
 * fall back to empty when their keys are absent, while the checkout data is required.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData

/** Arguments of addAddressByLocationFragment (nav_graph_host.xml): coordinates, city (empty when not given) and the checkout data. */
data class AddressLocationArgs(
    val latitude: String,
    val longitude: String,
    val cityName: String,
    val instantSelteTorCheckoutData: InstantSelteTorCheckoutData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressLocationArgs {
            // The class loader is set first so that getSerializable can resolve the app's own
            // classes when the bundle is unparcelled.
            bundle.classLoader = AddressLocationArgs::class.java.classLoader
            // requireNotNull throws IllegalArgumentException with the quoted message when the key
            // is missing or holds null, and a value of another type fails the cast.
            return AddressLocationArgs(
                bundle.getString("latitude").orEmpty(), bundle.getString("longitude").orEmpty(), bundle.getString("cityName").orEmpty(),
                requireNotNull(bundle.getSerializable("instantSelteTorCheckoutData") as InstantSelteTorCheckoutData?) {
                    "Argument \"instantSelteTorCheckoutData\" is missing"
                }
            )
        }
    }
}
