/*
 * Hosts the address flow (address book, add, edit and map destinations) in a NavHostFragment and
 * ties the toolbar and the back button to it. Two launch extras, "fromCart" and "isAddFromSheet",
 * decide whether leaving goes to HostA, finishes the activity or moves within the graph. initViews
 * must call setupNavigation before navigateToMapIfRequested, because navController is first
 * assigned there. Each destination change swaps the toolbar's icon and click handler.
 */
package com.dorleza.customers.ui.features.address.activities

import android.content.Intent
import android.os.Bundle
import app.address.AddressViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import com.dorleza.customers.ui.features.host.HostA
import app.databinding.ToolbarFragmentsBinding
import app.ui.extensions2.addBackPressCallback

class AddressA : BaseViewModelActivity<ToolbarFragmentsBinding, AddressViewModel>(AddressViewModel::class) {

    override fun getLayoutResId(): Int =
        R.layout.activity_address

    /**
     * Assigned in setupNavigation. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun initViews() {
        observeViewModel()
        setupNavigation()

        navigateToMapIfRequested()

        // Example: launched with fromCart=true, back always opens HostA. With only
        // isAddFromSheet=true it finishes. With neither flag, on dest_edit it moves to the address
        // book instead of popping.
        addBackPressCallback {
            val fromCart = this@AddressA.intent.getBooleanExtra("fromCart", false)
            val isAddFromSheet = intent.getBooleanExtra("isAddFromSheet", false)
            val destinationId = navController.currentDestination?.id

            // Launch flags take priority over the current destination
            if (fromCart) {
                openHostScreen()
            } else if (isAddFromSheet) {
                finish()
            } else {
                when (destinationId) {
                    R.id.dest_address_book -> finish()
                    R.id.dest_add -> navController.popBackStack()
                    // Here the address book is opened with navigate, not reached by popping back
                    // to it.
                    R.id.dest_edit -> navController.navigate(R.id.dest_address_book)
                    else -> finish()
                }
            }
        }
    }

    private fun navigateToMapIfRequested() {
        // Only sheet launches jump straight to the map, so the graph's start destination is shown
        // first and then covered.
        if (intent?.getBooleanExtra("isAddFromSheet", false) == true) {
            val navigateToAddEditFrag = intent?.getBooleanExtra("navigateToAddEditFrag", false)

            navController.navigate(
                R.id.dest_map,
                Bundle().apply {
                    // The safe call makes the extra nullable, so the elvis operator supplies
                    // false.
                    putBoolean("shouldNavigateToAddEditFrag", navigateToAddEditFrag ?: false)
                }
            )
        }
    }

    private fun setupNavigation() {
        // Only the address book is a top-level destination. Every other destination counts as a
        // child for the toolbar's up handling.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.dest_address_book
            )
        ).build()

        // getFragment requires the container to hold a NavHostFragment.
        navController = binding.firstFragmentContainer.getFragment<NavHostFragment>().navController

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // This listener is added after setupWithNavController's own. Its icon and click handler
        // are set on each change.
        navController.addOnDestinationChangedListener(::onDestinationChanged)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.dest_address_book -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener {
                    finish()
                }
            }

            R.id.dest_add -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener {
                    navController.navigateUp()
                }
            }

            R.id.dest_edit -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener {
                    navController.navigateUp()
                }
            }

            R.id.dest_map -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener {
                    val isAddFromSheet = intent.getBooleanExtra("isAddFromSheet", false)
                    // Both flags are needed here. With fromCart alone, this button navigates up,
                    // whereas the back button would open HostA.
                    val needsHost = intent.getBooleanExtra("fromCart", false) && isAddFromSheet

                    if (needsHost) {
                        openHostScreen()
                    } else if (isAddFromSheet) {
                        finish()
                    } else {
                        navController.navigateUp()
                    }
                }
            }

            else -> {
                // The icon is left as it is. Only the click handler is replaced.
                binding.toolbar.setNavigationOnClickListener {
                    navController.navigateUp()
                }
            }
        }
    }

    /**
     * Used both by the back button and by the map's toolbar icon.
     */
    private fun openHostScreen() {
        Intent(this, HostA::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }

    companion object
}
