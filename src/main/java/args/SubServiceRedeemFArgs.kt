/*
 * Reads dest_sub_service_redeem's arguments from a bundle. The two ids come from getInt, so they
 * read 0 when their keys are missing, and the model is then null.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.PrimeSubServiceModel

/** Arguments of dest_sub_service_redeem (SubServiceDetailsFragment's bundle): the sub-service id and model, the main service id. */
data class SubServiceRedeemFArgs(val subServiceId: Int, val mainServiceId: Int, val subService: PrimeSubServiceModel?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubServiceRedeemFArgs {
            // The class loader is set before getSerializable so that the serialized model's class
            // can be resolved.
            bundle.classLoader = SubServiceRedeemFArgs::class.java.classLoader
            return SubServiceRedeemFArgs(bundle.getInt("service_id"), bundle.getInt("main_service_id"),
                bundle.getSerializable("main_service_tag") as PrimeSubServiceModel?)
        }
    }
}
