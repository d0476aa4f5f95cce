/*
 * Hosts the navigation graph in nav_host_autofill and links its toolbar to the NavController, with
 * dest_my_orders as the only top-level destination. A destination listener sets the toolbar's back
 * icon and click handler on each navigation. Some screens send back through the activity's
 * onBackPressed, and others only pop the graph's back stack. onBackPressed opens the declared
 * parent activity when this activity is the root of its task, so leaving does not empty the task.
 * observeViewModel runs before the navigation is set up.
 */
package com.dorleza.customers.ui.features.primeorder

import androidx.core.app.NavUtils
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.PrimeOrderBinding
import com.dorleza.customers.ui.base.BaseActivity

class PrimeOrderA : BaseActivity<PrimeOrderBinding, AddStepOneViewModel>(
    AddStepOneViewModel::class
) {

    private lateinit var navController: NavController

    override fun getLayoutResId(): Int = R.layout.activity_autofill

    override fun initViews() {
        observeViewModel()
        setupNavigation()
    }

    private fun setupNavigation() {
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.dest_my_orders,
            ),
        ).build()
        // This lookup needs the layout, with its NavHost, to be set already.
        navController = Navigation.findNavController(this, R.id.nav_host_autofill)
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)

        // The handlers set here replace the up handler that setupWithNavController installed, for
        // every destination the graph reaches.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Going through onBackPressed applies the task-root check, so leaving this screen
                // when the activity is alone opens the parent activity.
                R.id.dest_add_step_one -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }

                // popBackStack only moves within the graph; when nothing is left to pop, it
                // returns false and the activity stays open.
                R.id.dest_add_step_two -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        navController.popBackStack()
                    }
                }

                R.id.dest_edit_info -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }

                R.id.dest_autoFill -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }

                R.id.dest_details -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }

                R.id.dest_edit_items -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }

                R.id.dest_add_prescription -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        navController.popBackStack()
                    }
                }

                else -> {
                    binding.toolbar.setNavigationOnClickListener {
                        navController.popBackStack()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isTaskRoot) {
            // A parent activity has to be declared for this activity; with none,
            // getParentActivityIntent returns null and the !! throws.
            startActivity(NavUtils.getParentActivityIntent(this)!!)
            // Finishing leaves the parent as the task's only activity, instead of keeping this one
            // beneath it.
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
