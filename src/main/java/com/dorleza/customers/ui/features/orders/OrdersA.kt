/*
 * Hosts the orders navigation graph: initViews observes the view model, then binds the toolbar to
 * the NavHostFragment's controller, with dest_my_orders as the only top-level destination. A
 * destination listener resets the toolbar's back icon and click handler on every change, so
 * toolbar behaviour depends on the screen shown. Back presses while this activity is the task root
 * open its parent activity instead of just closing.
 */
package com.dorleza.customers.ui.features.orders

import androidx.core.app.NavUtils
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import app.databinding.ActivityOrdersBinding
import orders.viewmodel.OrdersViewModel

class OrdersA : BaseViewModelActivity<ActivityOrdersBinding, OrdersViewModel>(OrdersViewModel::class) {
    /**
     * Assigned in setupNavigation; configureBackButton's click handlers read it, and they can only
     * run after that assignment.
     */
    private lateinit var navController: NavController

    override fun initViews() {
        observeViewModel()
        setupNavigation()
    }

    private fun setupNavigation() {
        val toolbar = binding.toolbar

        val configuration =
            AppBarConfiguration.Builder(setOf(R.id.dest_my_orders)).build()

        val hostFragment = binding.fragmentContainer.getFragment<NavHostFragment>()
        navController = hostFragment.navController
        NavigationUI.setupWithNavController(toolbar, navController, configuration)
        // Registered after setupWithNavController so the click handlers it sets override the up
        // handler NavigationUI put on the toolbar.
        onDestinationChanged(navController, toolbar)
    }


    override fun onBackPressed() {
        // As task root, a plain back would leave the app, so the parent activity declared for this
        // one in the manifest is started before finishing.
        if (isTaskRoot) {
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }


    private fun onDestinationChanged(
        navController: NavController,
        toolbar: CenteredTitleToolbar
    ) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // On the list screen the back icon closes the activity through onBackPressed
                // rather than navigating up the graph.
                R.id.dest_my_orders -> {
                    toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    toolbar.setNavigationOnClickListener { onBackPressed() }
                }
                R.id.dest_one_time_order -> {
                    configureBackButton(toolbar)
                }
                R.id.dest_store_order -> {
                    configureBackButton(toolbar)
                }
                R.id.pelreVoOrderDetailsFragment -> {
                    configureBackButton(toolbar)
                }
                else -> {
                    // Other destinations keep whatever icon was last set; only the click handler
                    // changes.
                    toolbar.setNavigationOnClickListener { navController.navigateUp() }
                }
            }
        }
    }

    // Navigates up, falling back to the activity's back handling when there is nothing to pop
    private fun configureBackButton(toolbar: CenteredTitleToolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        toolbar.setNavigationOnClickListener {
            if (!navController.navigateUp()) {
                onBackPressed()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_orders
    }
}
