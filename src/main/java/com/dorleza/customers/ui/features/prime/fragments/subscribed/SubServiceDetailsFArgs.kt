/*
 * Reads the sub-service being shown back out of the navigation bundle.
 */
package com.dorleza.customers.ui.features.prime.fragments.subscribed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.PrimeSubServiceModel

/** Arguments of dest_sub_service_details (nav_graph_individual.xml, nav_graph_prime_container.xml): the sub-service shown. */
data class SubServiceDetailsFArgs(val service: PrimeSubServiceModel?) : NavArgs {
    companion object {
        /**
         * A missing "service" key gives null; a value of another type makes the cast throw.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SubServiceDetailsFArgs(bundle.getSerializable("service") as PrimeSubServiceModel?)
    }
}
