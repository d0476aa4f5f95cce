/*
 * Builds the one action out of the add-address-by-location screen, to the instant checkout. It
 * puts the InstantSelteTorCheckoutData into a new bundle and hands it to the shared directions
 * helper.
 */
package com.dorleza.customers.ui.features.cart.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import app.com.chefaa.R
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData

/** Navigation actions of the add-address-by-location screen (nav_graph_host.xml, addAddressByLocationFragment). */
object AddAddressByLocationFragmentDirections {
    fun actionToInstantSelteTorCheckout(instantSelteTorCheckoutData: InstantSelteTorCheckoutData): NavDirections =
        directions(R.id.action_to_instantSelteTorCheckout,
            Bundle().apply { putSerializable("instantSelteTorCheckoutData", instantSelteTorCheckoutData) })
}
