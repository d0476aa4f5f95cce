/*
 * Reads dest_sub_services's arguments from a bundle. A missing id reads 0 and a missing title or
 * model reads null, while a model of another type makes the cast throw.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.PrimeServiceModel

/** Arguments of dest_sub_services (ServicesF's bundle): the main service's id, title and model. */
data class SubServicesFArgs(val mainServiceId: Int, val mainServiceTitle: String?, val mainServiceTag: PrimeServiceModel?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubServicesFArgs {
            // The class loader is set before getSerializable so that the model's class resolves
            // through the app's loader.
            bundle.classLoader = SubServicesFArgs::class.java.classLoader
            return SubServicesFArgs(bundle.getInt("main_service_id"), bundle.getString("main_service_title"),
                bundle.getSerializable("main_service_tag") as PrimeServiceModel?)
        }
    }
}
