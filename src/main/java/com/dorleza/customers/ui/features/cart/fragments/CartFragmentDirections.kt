/*
 * Builds the cart screen's actions, to adding an address by location or straight to instant
 * checkout. It also defines the directions helper that this package's direction objects and the
 * monthly screen's use to pair an action id with a prepared bundle.
 */
package com.dorleza.customers.ui.features.cart.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import app.com.chefaa.R
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData

/** Navigation actions of the cart screen (nav_graph_host.xml, navigation_cart). */
object CartFragmentDirections {
    fun actionNavigationCartToAddAddressByLocationFragment(
        latitude: String?, longitude: String?, cityName: String?, instantSelteTorCheckoutData: InstantSelteTorCheckoutData
    ): NavDirections = directions(R.id.action_navigation_cart_to_addAddressByLocationFragment, Bundle().apply {
        // Latitude, longitude and city name go in as nullable strings, so a missing value is
        // stored as null under its key.
        putString("latitude", latitude)
        putString("longitude", longitude)
        putString("cityName", cityName)
        putSerializable("instantSelteTorCheckoutData", instantSelteTorCheckoutData)
    })

    fun actionNavigationCartToInstantSelteTorCheckoutFragment(instantSelteTorCheckoutData: InstantSelteTorCheckoutData): NavDirections =
        directions(R.id.action_navigation_cart_to_instantSelteTorCheckoutFragment,
            Bundle().apply { putSerializable("instantSelteTorCheckoutData", instantSelteTorCheckoutData) })
}

/** An action id with its arguments, as Safe Args builds them. */
internal fun directions(id: Int, args: Bundle): NavDirections = object : NavDirections {
    override fun getActionId() = id
    override fun getArguments() = args
}
