/*
 * Saves a user-selected location through the view model's user manager and as JSON in UserPrefs.
 */
package com.dorleza.customers.ui.features.home

import app.prefs.UserPrefs
import app.home2.HomeViewModel
import com.dorleza.customers.data.models.UserSelectedLocation

/** Persist a user-selected address to the user manager and UserPrefs. */
internal suspend fun HomeF.saveSelectedLocation(data: UserSelectedLocation) {
    var homeVm = viewModel as HomeViewModel?
    val dataManager = homeVm?.userManager
    dataManager?.saveSelectedLocation(data)
    val jsonString = homeF@ gson.toJson(data)
    // requireContext throws if the fragment is detached, while a null view model only skips the
    // user-manager step.
    UserPrefs.setUserLocation(requireContext(), jsonString)
}
