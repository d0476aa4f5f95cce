/*
 * An activity that hosts the wallet navigation graph. It binds the toolbar to the NavController,
 * then listens for destination changes and replaces the toolbar's navigation icon and click
 * handler each time. Depending on the screen, back either closes the activity, pops one entry, or
 * pops down to the wallet root. initViews observes the view model before navigation is wired.
 */
package com.dorleza.customers.ui.features.wallet

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import app.databinding.FragmentToolbarBinding
import app.ui.base.BaseViewModelActivity
import app.wallet.WalletViewModel

class WalletA : BaseViewModelActivity<FragmentToolbarBinding, WalletViewModel>(WalletViewModel::class) {

    /**
     * Set in setupNavigation, so any access before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun getLayoutResId() = R.layout.activity_wallet

    override fun initViews() {
        observeViewModel()
        setupNavigation()
    }

    private fun setupNavigation() {
        val appBarConfig = AppBarConfiguration.Builder().build()
        val fragment = binding.fragmentContainer.getFragment<NavHostFragment>()
        navController = fragment.navController

        // NavigationUI installs its own navigation click handler here. The destination listener
        // below is added later and sets a new handler on each change, so its handler is the one in
        // effect.
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfig)

        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                // On the wallet root, back leaves the activity rather than popping the graph.
                R.id.dest_wallet -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        finish()
                    }

                }

                R.id.dest_add_coupon -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        // Loading is hidden before popping, because the coupon screen turns it on
                        // with setLoading(true) when a code is sent from the keyboard.
                        hideLoading()

                        navController.popBackStack()

                    }
                }

                R.id.dest_coupon_congrats -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
                    binding.toolbar.setNavigationOnClickListener {
                        navController.apply {
                            // With inclusive set to false, every entry above dest_wallet is popped
                            // and the wallet stays on top. For example, from payment methods to
                            // coupon to congrats, one tap lands back on the wallet.
                            popBackStack(R.id.dest_wallet, false)
                        }
                    }
                }

                R.id.dest_payment_methods -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        navController.apply {
                            popBackStack()
                        }
                    }
                }

                else -> {
                    // Other destinations get no icon change here, and back closes the activity.
                    binding.toolbar.setNavigationOnClickListener {
                        finish()
                    }
                }
            }
        }

    }

}
