/*
 * Hosts a nested navigation graph inside the subscription screens, shares PrimeViewModel, and ties
 * its toolbar to that graph's controller. Setup links the toolbar with dest_subscribed_user and
 * dest_plan_details as top-level destinations. A destination listener then shows or hides the
 * toolbar and rewires its back icon for each screen. On every resume, a subscribed user is sent to
 * dest_subscribed_user, but only the first time for this fragment instance, which
 * hasNavigatedToSubscribed tracks.
 */
package com.dorleza.customers.ui.features.prime.fragments

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import app.ui.base.BaseSharedViewModelFragment
import app.databinding.FragmentPrimeMainBinding
import androidx.navigation.NavController
import prime.viewmodel.PrimeViewModel
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class IndividualContainer : BaseSharedViewModelFragment<FragmentPrimeMainBinding, PrimeViewModel>(PrimeViewModel::class) {
    /**
     * Stays false until the first redirect, and a new fragment instance starts again at false.
     */
    private var hasNavigatedToSubscribed = false
    /**
     * Null until setupNavigation runs. While it is null, navigateToSubscribedUser navigates
     * nowhere and leaves the flag false, so a later resume can still redirect.
     */
    private var navController: NavController? = null
    override val layoutId = R.layout.fragment_prime_main

    override fun initViews() {
        setUp()
    }

    override fun onResume() {
        super.onResume()
        navigateToSubscribedUser()
    }

    private fun setUp() {
        observeViewModel()
        setupNavigation()
    }

    private fun setupNavigation() {
        val topLevelIds = setOf(
            R.id.dest_subscribed_user,
            R.id.dest_plan_details
        )
        // NavigationUI shows no up arrow on top-level destinations, but the listener below still
        // sets a back icon on dest_plan_details.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelIds).build()
        navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController
        NavigationUI.setupWithNavController(
            binding.toolbar,
            navController!!,
            appBarConfiguration
        )
        // Added after setupWithNavController, so for each change this listener runs after the
        // NavigationUI one and overrides its icon and click handler. It also fires once right away
        // for the current destination.
        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            when(destination.id){
                // dest_areas, dest_cities and dest_payment go back by calling navigateUp on this
                // nested controller.
                R.id.dest_areas-> {
                    binding.toolbar.apply {
                        visibility = View.VISIBLE
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                        setNavigationOnClickListener {
                            navController?.navigateUp()
                        }
                    }
                }
                R.id.dest_cities-> {
                    binding.toolbar.apply {
                        visibility = View.VISIBLE
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                        setNavigationOnClickListener {
                            navController?.navigateUp()
                        }
                    }
                }
                R.id.dest_payment -> {
                    binding.toolbar.apply {
                        visibility = View.VISIBLE
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                        setNavigationOnClickListener {
                            navController?.navigateUp()
                        }
                    }
                }
                // This destination and the next two send the click through the activity's
                // onBackPressed, so registered back callbacks see it before the default pop.
                R.id.dest_plan_details -> {
                    binding.toolbar.apply {
                        visibility = View.VISIBLE
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                        setNavigationOnClickListener {
                            requireActivity().onBackPressed()
                        }
                    }
                }
                R.id.dest_sub_service_details -> {
                    binding.toolbar.apply {
                        visibility = View.VISIBLE
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                        setNavigationOnClickListener {
                            requireActivity().onBackPressed()
                        }
                    }
                }
                R.id.dest_sub_services-> {
                    binding.toolbar.apply {
                        visibility = View.VISIBLE
                        setNavigationIcon(R.drawable.ic_toolbar_back)
                        // Only this screen clears the title that NavigationUI takes from the
                        // destination label.
                        title = ""
                        setNavigationOnClickListener {
                            requireActivity().onBackPressed()
                        }
                    }
                }
                // Other destinations only make the toolbar visible, keeping the icon NavigationUI
                // sets and the click handler left by whichever branch set one last.
                R.id.dest_subscribed_user -> binding.toolbar.visibility = View.GONE
                else -> binding.toolbar.visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToSubscribedUser() {
        // The flag limits the redirect to once per instance, so coming back to this fragment later
        // does not push the screen again.
        if (viewModel?.userManager?.isSubscribed() == true && !hasNavigatedToSubscribed) {
            navController?.navigate(R.id.dest_subscribed_user)
            hasNavigatedToSubscribed = true
        }
    }

}
