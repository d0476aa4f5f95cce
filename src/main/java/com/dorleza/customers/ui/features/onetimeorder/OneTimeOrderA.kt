/*
 * Hosts a checkout flow inside a navigation host and keeps the toolbar in step with it. initViews
 * starts view-model observation, then wires the toolbar to the nav controller and registers a
 * listener that swaps the toolbar's click handler on each destination change. Back presses at the
 * task root open the parent activity instead of leaving. Permission results go to the nav host's
 * child fragments.
 */
package com.dorleza.customers.ui.features.onetimeorder

import androidx.core.app.NavUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import app.databinding.ActivityPrescriptionCheckoutBindingImpl
import com.dorleza.customers.ui.base.BaseActivity
import com.dorleza.customers.ui.base.BaseFragment

class OneTimeOrderA :
    BaseActivity<ActivityPrescriptionCheckoutBindingImpl, OneTimeCheckoutViewModel>(OneTimeCheckoutViewModel::class) {

    private lateinit var navController: NavController

    private fun setupNavigation() {
        // Only dest_scan is top-level, so NavigationUI shows no up arrow there on its own; the
        // listener below sets the back icon there itself.
        val appBarConfiguration =
            AppBarConfiguration.Builder(setOf(R.id.dest_scan)).build()
        navController = Navigation.findNavController(this, R.id.nav_host_prescription_checkout)
        binding.toolbar.apply {
            NavigationUI.setupWithNavController(this, navController, appBarConfiguration)
        }


        // This runs after NavigationUI's setup, so its click handlers replace the toolbar's
        // default up action. On dest_scan, tapping runs this activity's back logic. Elsewhere it
        // navigates up in the graph. The else branch keeps the icon NavigationUI chose.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_scan -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }
                R.id.dest_scanned_checkout -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        navController.navigateUp()
                    }
                }
                else -> {
                    binding.toolbar.setNavigationOnClickListener {
                        navController.navigateUp()
                    }
                }
            }

        }
    }


    override fun initViews() {
        observeViewModel()
        setupNavigation()
    }

    override fun onBackPressed() {
        // When launched as the task root, go to the parent activity instead of leaving the app
        if (isTaskRoot) {
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        } else
            super.onBackPressed()
    }

    override val layoutResId: Int
        get() = R.layout.activity_prescription_checkout

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The cast throws if that id does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_prescription_checkout)
            as NavHostFragment
        val childFragmentManager = navHostFragment.childFragmentManager
        // Only fragments now attached to the nav host get the result, and only those that extend
        // BaseFragment.
        childFragmentManager.fragments.forEach { fragment: Fragment ->
            if (fragment is BaseFragment<*, *>) {
                fragment.onPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

}
