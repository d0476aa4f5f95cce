/*
 * Hosts the navigation graph for the content pages and keeps the toolbar in step with it.
 * setupNavigation takes the NavController from the NavHostFragment inside binding.container, binds
 * the toolbar to it, then listens for destination changes. On each change, onDestinationChanged
 * picks the back icon and click handler for that page. Every handler finishes the activity, so the
 * toolbar button leaves the screen rather than moving back within the graph.
 */
package com.dorleza.customers.ui.features.pages

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import app.content.ContentViewModel
import app.databinding.ActivityPagesBinding
import app.ui.base.BaseViewModelActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class PagesA : BaseViewModelActivity<ActivityPagesBinding, ContentViewModel>(ContentViewModel::class) {

    /**
     * Assigned in setupNavigation, which initViews calls. Because it is lateinit, reading it
     * before then throws.
     */
    private lateinit var navController: NavController

    override fun getLayoutResId(): Int =
        R.layout.activity_pages

    override fun initViews() {
        setupNavigation()
    }

    private fun setupNavigation() {
        // Built with no top-level destination IDs, so NavigationUI treats no destination as a
        // root.
        val config= AppBarConfiguration.Builder().build()
        navController = binding.container.getFragment<NavHostFragment>().navController
        NavigationUI.setupWithNavController(binding.toolbar, navController, config)
        // Added after setupWithNavController, so the icon and click listener set in
        // onDestinationChanged replace the ones NavigationUI put on the toolbar.
        navController.addOnDestinationChangedListener { controller, destination, bundle ->
            onDestinationChanged(controller, destination, bundle)
        }
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        when (destination.getId()) {
            R.id.dest_faq -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener { view: View -> onFaqBackClick(view) }
            }
            R.id.dest_aboutus -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener { view: View -> onAboutUsBackClick(view) }
            }
            R.id.dest_privacy_policy -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener { view: View -> onPrivacyBackClick(view) }
            }
            R.id.dest_terms -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                // Only the dest_terms branch reads the page_title extra. When the key is absent,
                // the toolbar keeps the title it already shows.
                if (intent.extras?.containsKey("page_title") == true) {
                    binding.toolbar.setTitle(intent.extras?.getString("page_title"))
                }
                binding.toolbar.setNavigationOnClickListener { view: View -> onTermsBackClick(view) }
            }
            else -> binding.toolbar.setNavigationOnClickListener { view: View -> onDefaultBackClick(view) }
        }
    }

    private fun onFaqBackClick(view: View) {
        finish()
    }

    private fun onAboutUsBackClick(view: View) {
        finish()
    }

    private fun onPrivacyBackClick(view: View) {
        finish()
    }

    private fun onTermsBackClick(view: View) {
        finish()
    }

    private fun onDefaultBackClick(view: View) {
        finish()
    }

}
