/*
 * Hosts the sub-service navigation graph inside the fragment container and ties the toolbar to its
 * NavController. initViews first calls observeViewModel and then wires the toolbar. A destination
 * listener sets the back icon and its click action for each screen: the details screen closes the
 * activity, and the redeem screen steps back through the graph.
 */
package com.dorleza.customers.ui.features.prime.servicedetails

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.databinding.FragmentToolbarAltBinding
import prime.viewmodel.PrimeViewModel

class ServiceDetailsA : BaseViewModelActivity<FragmentToolbarAltBinding, PrimeViewModel>(PrimeViewModel::class) {

    private lateinit var navController: NavController

    override fun getLayoutResId() = R.layout.activity_prime_service_details

    override fun initViews() {
        observeViewModel()
        setupToolbarNavigation()
    }

    private fun setupToolbarNavigation() {
        // Listing the details destination as top-level stops setupWithNavController from drawing
        // an up arrow there, so the listener below supplies the icon itself.
        val appBarConfiguration =
            AppBarConfiguration.Builder(setOf(R.id.dest_sub_service_details)).build()
        val navHost = binding.fragmentContainer.getFragment<NavHostFragment>()
        navController = navHost.navController
        val toolbar = binding.toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // Registered after setupWithNavController, so on each change it runs after the toolbar's
        // own update, and its icon and click listener replace those.
        navController.addOnDestinationChangedListener(::onDestinationChanged)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        when (destination.id) {
            R.id.dest_sub_service_details -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                // Details is the graph's first screen, so back there leaves the whole activity.
                binding.toolbar.setNavigationOnClickListener { finish() }
            }

            R.id.dest_sub_service_redeem -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                // On redeem, back goes through normal back handling, which pops to details.
                binding.toolbar.setNavigationOnClickListener { onBackPressed() }
            }

            else -> {}
        }
    }

}
