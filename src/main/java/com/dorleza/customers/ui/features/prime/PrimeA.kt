/*
 * Hosts the subscription screens' navigation. It sets the analytics user property app_type to
 * waffar_plus on start and to now on back press. Setup observes the view model, takes the
 * NavController from the container's NavHostFragment, and sends subscribed users to
 * dest_individual.
 */
package com.dorleza.customers.ui.features.prime

import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import databinding.ActivityPrimeBinding
import androidx.navigation.NavController
import app.util.LocaleHelper
import prime.viewmodel.PrimeViewModel

class PrimeA : BaseViewModelActivity<ActivityPrimeBinding, PrimeViewModel>(PrimeViewModel::class) {
    private var navController: NavController? = null
    override fun getLayoutResId(): Int = R.layout.activity_prime

    override fun initViews() {
        viewModel?.analyticsManager?.setUserProperty("app_type",
            "waffar_plus")
        LocaleHelper.toggleLocale(this)
            setUp()
    }



    override fun onBackPressed() {
        // super runs first, so app_type is reset on every back press, including presses that only
        // pop a fragment.
        super.onBackPressed()
        viewModel?.analyticsManager?.setUserProperty("app_type",
            "now")
    }
    private fun setUp() {
        observeViewModel()
        // The controller must be set before the next call, or the null-safe navigate does nothing.
        initNavController()
        navigateToIndividualIfNeeded()
    }

    private fun initNavController() {
        navController = binding.container.getFragment<NavHostFragment>().navController
    }

    private fun navigateToIndividualIfNeeded() {
        if (viewModel?.userManager?.isSubscribed() == true)
            navController?.navigate(R.id.dest_individual)
    }

}
