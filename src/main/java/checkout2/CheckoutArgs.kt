/*
 * Rebuilds instantSelteTorCheckoutFragment's single argument from a navigation bundle. It fails
 * with IllegalArgumentException when the checkout data is missing.
 */
package checkout2

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData

/** Arguments of instantSelteTorCheckoutFragment (nav_graph_host.xml). */
data class CheckoutArgs(val instantSelteTorCheckoutData: InstantSelteTorCheckoutData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutArgs {
            // The class loader is set before reading the serialized checkout data so that its
            // class resolves.
            bundle.classLoader = CheckoutArgs::class.java.classLoader
            return CheckoutArgs(requireNotNull(bundle.getSerializable("instantSelteTorCheckoutData") as InstantSelteTorCheckoutData?) {
                "Argument \"instantSelteTorCheckoutData\" is missing"
            })
        }
    }
}
