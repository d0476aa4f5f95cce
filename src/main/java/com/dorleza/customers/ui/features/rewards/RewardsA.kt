/*
 * Hosts the rewards navigation graph and adjusts the toolbar's navigation icon and click action to
 * the current destination. initViews first sets a default back icon, then binds the toolbar to the
 * NavController. A destination listener then replaces the icon and click handler: on the rewards
 * screen the back arrow closes the activity, and on the congrats screen a close icon navigates up
 * to rewards.
 */
package com.dorleza.customers.ui.features.rewards

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.ActivityRewardsBinding
import com.dorleza.customers.ui.base.BaseActivity

class RewardsA :
    BaseActivity<ActivityRewardsBinding, RewardsViewModel>(RewardsViewModel::class) {

    /**
     * Assigned in setupNavigation and read later by the congrats click handler, so that handler
     * must not run before initViews.
     */
    private lateinit var navController: NavController

    override val layoutResId: Int get() = R.layout.activity_rewards

    override fun initViews() {
        setupToolbar()
        setupNavigation()
    }

    private fun setupNavigation() {
        // Built with no top-level destination IDs.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        navController = Navigation.findNavController(this, R.id.nav_host_rewards)

        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)
        // Added after setupWithNavController, so on each destination change this icon and click
        // listener replace the ones NavigationUI puts on the toolbar.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_rewards -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        finish()
                    }
                }

                R.id.dest_congrats -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
                    binding.toolbar.setNavigationOnClickListener {
                        navController.navigateUp()
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        // Default icon shown before the NavController reports its first destination.
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
    }
}
