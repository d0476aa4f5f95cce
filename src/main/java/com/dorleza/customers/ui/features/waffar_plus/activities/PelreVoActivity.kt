/*
 * Hosts the order screens in a navigation host and shares a cart view model with its fragments. On
 * start it links the toolbar to the NavController. When the activity was opened from a link, it
 * then goes straight to the order details screen with the id taken from that link. The toolbar
 * arrow either navigates up within the graph or runs the activity's back handling. At the task
 * root, that back handling opens the parent activity instead of closing the task.
 */
package com.dorleza.customers.ui.features.waffar_plus.activities

import android.os.Bundle
import androidx.core.app.NavUtils
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.databinding.ToolbarContainerBinding
import androidx.navigation.NavController
import app.pelrevo.PelreVoCartViewModel
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class PelreVoActivity :
    BaseViewModelActivity<ToolbarContainerBinding, PelreVoCartViewModel>(
        PelreVoCartViewModel::class
    ) {

    private lateinit var navController: NavController

    override fun getLayoutResId(): Int {
        return R.layout.activity_waffar_plus_order
    }

    override fun initViews() {
        observeViewModel()
        // setupNavigation must run before openOrderDetailsFromLink, which reads the lateinit
        // navController and would throw UninitializedPropertyAccessException if it were still
        // unset.
        setupNavigation()
        openOrderDetailsFromLink()
    }

    override fun onBackPressed() {
        // As task root, finishing alone would close the task, so the activity from NavUtils.getParentActivityIntent is
        // started first.
        if (isTaskRoot) {
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun openOrderDetailsFromLink() {
        val deepLinkData = intent.data

        if (deepLinkData != null) {
            // The order id is the path segment between the orders prefix and "/monthly"
            val orderId =
                deepLinkData.toString().replace("https://pharmacy.example/orders/", "")
                    .replace("/monthly", "")

            // For a link ending in /orders/42/monthly the two replaces leave "42", stored as 42
            // under "order_id"; any remainder that is not a plain integer makes toInt throw
            // NumberFormatException.
            val bundle = Bundle().apply { putInt("order_id", orderId.toInt()) }

            navController.navigate(
                R.id.pelreVoOrderDetailsFragment, bundle
            )
        }
    }

    private fun setupNavigation() {
        // NavigationUI treats these destinations as top level and shows no up arrow on them by
        // itself, so the listener below sets the arrow icon on every destination.
        val config = AppBarConfiguration.Builder(
            setOf(
                R.id.pelreVoOrdersHistoryFragment,
                R.id.createPrimeOrderStepOneFragment,
                R.id.primeOrderStepTwoF,
                R.id.primeOrderSearchFragment,
                R.id.pelreVoOrderDetailsFragment
            )
        ).build()

        navController =
            binding.fragmentContainer.getFragment<NavHostFragment>().navController

        NavigationUI.setupWithNavController(
            binding.toolbar, navController, config
        )

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // On these screens the arrow runs onBackPressed, so at the task root it opens the
                // parent activity instead of navigating up inside the graph.
                R.id.createPrimeOrderStepOneFragment, R.id.primeOrderSearchFragment, R.id.pelreVoOrdersHistoryFragment -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)

                    binding.toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }

                else -> {
                    // Every other destination pops back within the navigation graph.
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)

                    binding.toolbar.setNavigationOnClickListener {
                        navController.navigateUp()
                    }
                }
            }
        }
    }
}
