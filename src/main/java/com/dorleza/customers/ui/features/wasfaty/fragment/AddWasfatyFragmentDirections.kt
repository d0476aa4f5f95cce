/*
 * Builds the navigation action from addWasfatyFragment to the one-time address-by-location screen,
 * with the checkout model serialized into the arguments under the key oneTimeCheckoutDataModel,
 * the name the receiving side must read.
 */
package com.dorleza.customers.ui.features.wasfaty.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import app.com.chefaa.R
import com.dorleza.customers.data.models.one_time.OneTimeCheckoutDataModel
import com.dorleza.customers.ui.features.cart.fragments.directions

/** Navigation actions of addWasfatyFragment (nav_graph_host.xml). */
object AddWasfatyFragmentDirections {
    fun actionAddWasfatyFragmentToAddAddressByLocationOneTimeFragment(oneTimeCheckoutDataModel: OneTimeCheckoutDataModel): NavDirections =
        directions(R.id.action_addWasfatyFragment_to_addAddressByLocationOneTimeFragment,
            Bundle().apply { putSerializable("oneTimeCheckoutDataModel", oneTimeCheckoutDataModel) })
}
