/*
 * Gives the insurance list screen its one navigation action, to the add-insurance screen.
 */
package com.dorleza.customers.ui.features.insurance.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.com.chefaa.R

/** Navigation actions of insuranceFragment (nav_graph_insurance.xml). */
object InsuranceFragmentDirections {
    /**
     * Carries only the action id, with no arguments.
     */
    fun actionInsuranceFragmentToAddInsuranceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_insuranceFragment_to_addInsuranceFragment)
}
