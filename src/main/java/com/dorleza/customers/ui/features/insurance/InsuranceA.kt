/*
 * Hosts the insurance section as a NavHostFragment driven by a bottom navigation bar. initViews
 * first marks the app type as "insurance" in preferences, then looks up the nav controller,
 * forwards a matching deep link from the launching intent and finally wires the bar. The order
 * matters because handleDeepLink uses navController and silently skips the link while it is still
 * null. Every tab needs an active session, and without one the user is sent to authentication
 * instead.
 */
package com.dorleza.customers.ui.features.insurance

import android.net.Uri
import android.os.Build
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.EventTracker
import app.com.chefaa.R
import app.databinding.BottomNavFragmentBinding
import app.insurance.viewmodel.InsuranceCardBaseViewModel
import app.ui.base.BaseViewModelActivity
import app.ui.extensions.handleDeepLink
import app.util.LocaleHelper
import com.dorleza.customers.utils.FreshChatUtils

class InsuranceA : BaseViewModelActivity<BottomNavFragmentBinding, InsuranceCardBaseViewModel>(
    InsuranceCardBaseViewModel::class
) {
    /**
     * Null until initNavController runs; setupBottomNavigation then sets it again from the same
     * NavHostFragment.
     */
    private var navController: NavController? = null
    override fun initViews() {
        trackAppType()
        LocaleHelper.wrapContext(this)
        observeViewModel()
        initNavController()
        handleDeepLink()
        setupBottomNavigation()
    }

    private fun handleDeepLink() {
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("DEEP_LINK_KEY", Uri::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra<Uri>("DEEP_LINK_KEY")

        // Only links whose text contains "insurance" anywhere, in the path or the query, are
        // handled here; a missing extra or any other link is ignored.
        if (data?.toString()?.contains("insurance") == true)
            navController?.let { nc -> nc.handleDeepLink(this, data) }
    }

    private fun initNavController() {
        val navHost = binding.fragmentContainer.getFragment<NavHostFragment>()
        navController = navHost.navController
    }

    private fun trackAppType() {
        appSettings.preferences.putString("app_type", "insurance")
    }

    private fun setupBottomNavigation() {
        val navHost = binding.fragmentContainer.getFragment<NavHostFragment>()
        val navController = navHost.navController
        this.navController = navController
        navController.let { navC ->
            binding.bottomNavigation.setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.insuranceCardsListFragment -> {
                        // Navigating only when the current destination differs keeps a reselected
                        // tab from pushing the same screen again. True is returned even after a
                        // redirect to authentication, so the item still shows as selected.
                        if (navC.currentDestination?.id != R.id.insuranceCardsListFragment) {
                            if (appSettings.isSessionActive())
                                navC.navigate(R.id.insuranceCardsListFragment)
                            else
                                navigateToAuthentication(true)
                        }
                        return@setOnItemSelectedListener true
                    }

                    R.id.insuranceFragment -> {
                        if (navC.currentDestination?.id != R.id.insuranceFragment) {
                            if (appSettings.isSessionActive())
                                navC.navigate(R.id.insuranceFragment)
                            else
                                navigateToAuthentication(true)
                        }
                        return@setOnItemSelectedListener true
                    }

                    R.id.orders -> {
                        // This tab's item id differs from its destination id, so the check and the
                        // navigation both use dest_my_orders.
                        if (navC.currentDestination?.id != R.id.dest_my_orders) {
                            if (appSettings.isSessionActive())
                                navC.navigate(R.id.dest_my_orders)
                            else
                                navigateToAuthentication(true)
                        }
                        return@setOnItemSelectedListener true
                    }

                    R.id.support -> {
                        // Support leaves this activity instead of navigating: it opens the chat
                        // conversations through FreshChatUtils, records the event, writes the app
                        // type again and finishes.
                        if (appSettings.isSessionActive()) {
                            FreshChatUtils.showConversations(this, appSettings.getUser())
                            EventTracker.trackSupport()
                            trackAppType()
                            finish()
                        } else navigateToAuthentication(true)
                        return@setOnItemSelectedListener true
                    }

                    else -> return@setOnItemSelectedListener false
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_insurance
}
