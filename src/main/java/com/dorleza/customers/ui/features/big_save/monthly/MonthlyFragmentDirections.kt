/*
 * Builds the monthly screen's two navigation actions through the shared directions helper. Each
 * puts one serializable checkout model into a new bundle: a OneTimeCheckoutDataModel for adding an
 * address by location, or InstantSelteTorCheckoutData for going straight to the instant checkout.
 */
package com.dorleza.customers.ui.features.big_save.monthly

import android.os.Bundle
import androidx.navigation.NavDirections
import app.com.chefaa.R
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData
import com.dorleza.customers.data.models.one_time.OneTimeCheckoutDataModel
import com.dorleza.customers.ui.features.cart.fragments.directions

/** Navigation actions of monthlyFragment (nav_graph_host.xml). */
object MonthlyFragmentDirections {
    fun actionMonthlyFragmentToAddAddressByLocation(oneTimeCheckoutDataModel: OneTimeCheckoutDataModel): NavDirections =
        directions(R.id.action_monthlyFragment_to_addAddressByLocation,
            Bundle().apply { putSerializable("oneTimeCheckoutDataModel", oneTimeCheckoutDataModel) })

    fun actionMonthlyFragmentToInstantSelteTorCheckoutFragment(instantSelteTorCheckoutData: InstantSelteTorCheckoutData): NavDirections =
        directions(R.id.action_monthlyFragment_to_instantSelteTorCheckoutFragment,
            Bundle().apply { putSerializable("instantSelteTorCheckoutData", instantSelteTorCheckoutData) })
}
