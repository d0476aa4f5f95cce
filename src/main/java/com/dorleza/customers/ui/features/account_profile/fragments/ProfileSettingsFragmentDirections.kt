/*
 * Builds the profile settings screen's two navigation actions, to changing the password and to
 * editing the profile. Each carries only an action id and no arguments.
 */
package com.dorleza.customers.ui.features.account_profile.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.com.chefaa.R

/** Navigation actions of profileSettingsFragment (nav_graph_host.xml). */
object ProfileSettingsFragmentDirections {
    fun actionProfileSettingsFragmentToChangePasswordF(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_changePasswordF)

    fun actionProfileSettingsFragmentToEditProfileF(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_editProfileF)
}
