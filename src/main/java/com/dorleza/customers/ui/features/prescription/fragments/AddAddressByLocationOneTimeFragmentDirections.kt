/*
 * Gives the one-time address screen its action into the instant checkout.
 */
package com.dorleza.customers.ui.features.prescription.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import app.com.chefaa.R
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData
import com.dorleza.customers.ui.features.cart.fragments.directions

/** Navigation actions of addAddressByLocationOneTimeFragment (nav_graph_host.xml). */
object AddAddressByLocationOneTimeFragmentDirections {
    /**
     * Puts the checkout data in a bundle under "instantSelteTorCheckoutData" as a Serializable,
     * the key the destination must read.
     */
    fun actionAddAddressToInstantSelteTorCheckoutFragment(instantSelteTorCheckoutData: InstantSelteTorCheckoutData): NavDirections =
        directions(R.id.action_addAddress_to_instantSelteTorCheckoutFragment,
            Bundle().apply { putSerializable("instantSelteTorCheckoutData", instantSelteTorCheckoutData) })
}
