/*
 * Hosts a navigation graph in a fragment container and ties the toolbar to it. setupNavigation
 * runs from initViews, takes the NavController from the container's NavHostFragment and binds the
 * toolbar. It then changes the toolbar's navigation click for each destination.
 */
package com.dorleza.customers.ui.features.norrelor

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.databinding.ActivityNorreLorBinding
import norrelor.NorreLorViewModel

class NorreLorA : BaseViewModelActivity<ActivityNorreLorBinding, NorreLorViewModel>(NorreLorViewModel::class) {

    /**
     * Assigned in setupNavigation, so any access before initViews throws.
     */
    private lateinit var navController: NavController

    override fun getLayoutResId() = R.layout.activity_free_credit

    override fun initViews() {
        setupNavigation()
    }

    private fun setupNavigation() {
        // With no top-level destination IDs, every destination, the start one included, counts as
        // having Up.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // This listener is added after setupWithNavController, so on dest_norreLor its icon and
        // click handler replace the toolbar's Up handling. Back then finishes the activity rather
        // than popping the nav stack.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.dest_norreLor) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener { finish() }
            } else {
                // Other destinations restore normal Up, popping the back stack with the same
                // configuration.
                binding.toolbar.setNavigationOnClickListener { NavigationUI.navigateUp(navController, appBarConfiguration) }
            }
        }
    }
}
