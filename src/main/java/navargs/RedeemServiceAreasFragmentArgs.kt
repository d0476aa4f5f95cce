/*
 * Reads an optional sub-service from a navigation bundle, stored serialized under
 * main_service_tag.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.PrimeSubServiceModel

/** Arguments of the redeem areas list (PrimeServiceDetailsFragmentDirections.toDestAreas): the sub-service under "main_service_tag". */
data class RedeemServiceAreasFragmentArgs(val subService: PrimeSubServiceModel?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedeemServiceAreasFragmentArgs {
            bundle.classLoader = RedeemServiceAreasFragmentArgs::class.java.classLoader
            // A missing entry gives a null sub-service; an entry of another type throws
            // ClassCastException at this cast.
            return RedeemServiceAreasFragmentArgs(bundle.getSerializable("main_service_tag") as PrimeSubServiceModel?)
        }
    }
}
