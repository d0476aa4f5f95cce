/*
 * Hosts the profile navigation graph under a toolbar and changes the toolbar's back button to suit
 * each destination. initViews links the toolbar once: it takes the NavController from the
 * container's NavHostFragment, binds the toolbar to it, and then listens for destination changes.
 * On each change the listener may set a back icon and always installs a new click handler.
 * Activation and unlisted screens go up in the graph, while the change-password and edit-profile
 * screens trigger a system back press.
 */
package com.dorleza.customers.ui.features.profile

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.com.chefaa.R
import app.databinding.FragmentToolbarBinding
import app.ui.base.BaseViewModelActivity
import user.auth.AuthViewModel

class ProfileA : BaseViewModelActivity<FragmentToolbarBinding, AuthViewModel>(AuthViewModel::class) {

    /**
     * Set in setupToolbar during initViews, and the back handlers read it, so they work only after
     * initViews has run.
     */
    private lateinit var navController: NavController

    override fun getLayoutResId(): Int = R.layout.activity_profile

    @Override
    override fun initViews() {
        setupToolbar()
    }

    private fun setupToolbar() {
        val defaultAnimOptions = AppBarConfiguration.Builder().build()

        // Looks up the NavHostFragment already placed in the container, and its controller drives
        // both the toolbar and the handlers below.
        val navHostFragment = binding!!.fragmentContainer.getFragment<NavHostFragment>()
        navController = navHostFragment.navController

        val toolbar = binding!!.toolbar
        toolbar.setupWithNavController(navController, defaultAnimOptions)

        // This listener is added after setupWithNavController and runs on every navigation, so the
        // click handler each branch sets replaces the one that call installed on the toolbar.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.activationF ->
            {
                binding!!.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding!!.toolbar.setNavigationOnClickListener { view ->
                    onActivationBackClick(
                        view
                    )
                }
            }
            R.id.dest_change_password ->
            {
                binding!!.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding!!.toolbar.setNavigationOnClickListener { view ->
                    onEditProfileBackClick(
                        view
                    )
                }
            }
            R.id.dest_edit_profile ->
            {
                binding!!.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding!!.toolbar.setNavigationOnClickListener { view ->
                    onChangePasswordBackClick(
                        view
                    )
                }
            }
            else ->
            {
                // No icon is set here, so the toolbar keeps whatever icon setupWithNavController
                // shows for this destination, and only the click action is replaced.
                binding!!.toolbar.setNavigationOnClickListener { view ->
                    onDefaultBackClick(
                        view
                    )
                }
            }
        }
    }

    private fun onChangePasswordBackClick(view: View){
        onBackPressed()
    }

    private fun onEditProfileBackClick(view: View){
        onBackPressed()
    }

    private fun onActivationBackClick(view: View){
        navController.navigateUp()
    }

    private fun onDefaultBackClick(view: View){
        navController.navigateUp()
    }

}
