/*
 * Hosts the store checkout navigation graph and keeps the toolbar in step with the current
 * destination. initViews first observes the view model and then binds the toolbar to the nav
 * controller. A destination listener then shows or hides the shipment view and picks what the back
 * arrow does. onBackPressed opens the parent activity when this activity is the task root.
 */
package com.dorleza.customers.ui.features.storeorder

import android.view.View
import androidx.core.app.NavUtils
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.ActivityStoreCheckoutBinding
import com.dorleza.customers.ui.base.BaseActivity

class StoreOrderA : BaseActivity<ActivityStoreCheckoutBinding, CartViewModel>(CartViewModel::class) {


    override fun initViews() {
        observeViewModel()
        setupToolbarNavigation()

    }

    private fun setupToolbarNavigation() {
        // Only dest_cart is top-level, so NavigationUI shows an up arrow on every other
        // destination.
        val appBarConfiguration =
            AppBarConfiguration.Builder(setOf(R.id.dest_cart)).build()
        val navController = Navigation.findNavController(this, R.id.nav_host_store_checkout)
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)

        // Replaces the navigation click handler that setupWithNavController installed, per
        // destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_cart -> {
                    binding.cartShipmentView.visibility = View.VISIBLE
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    // On the cart, back leaves the activity through onBackPressed rather than
                    // popping the graph.
                    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
                }
                R.id.dest_cart_checkout -> {
                    binding.cartShipmentView.visibility = View.GONE
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    // On checkout, back pops the graph, which returns to the cart.
                    binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
                }
                else -> {
                    binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
                }
            }
        }
    }

    override fun onBackPressed() {
        // As task root there is no activity beneath to return to, so the parent activity is
        // started before this one finishes.
        if (isTaskRoot) {
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        } else super.onBackPressed()
    }
    override val layoutResId: Int get() {
        return R.layout.activity_store_checkout
    }
}
