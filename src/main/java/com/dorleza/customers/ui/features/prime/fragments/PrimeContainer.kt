/*
 * Hosts the prime section's nested navigation and restyles the status bar and toolbar for each
 * destination it reaches. Setup runs in order: a transparent status bar, then the nav controller
 * and its destination listener, then the subscription check, which needs that controller. For a
 * subscribed user, the graph is restarted at the subscribed-user screen. When user info arrives
 * from the view model, a dialog shows the renewal date and plan name, and its button reruns the
 * subscription check. Destroying the view resets the status bar and toolbar to white.
 */
package com.dorleza.customers.ui.features.prime.fragments

import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.com.chefaa.R
import com.dorleza.customers.data.models.UserModel
import app.databinding.FragmentPrimeMainBinding
import app.session.UserSessionManager
import prime.viewmodel.PrimeViewModel
import app.dialogs.SubscriptionSuccessDialog
import com.dorleza.customers.ui.base.BaseFragment
import org.koin.android.ext.android.inject

class PrimeContainer : BaseFragment<FragmentPrimeMainBinding, PrimeViewModel>(PrimeViewModel::class) {
    /**
     * Stays null until setupNavigation assigns it, and the subscription check relies on it being
     * set by then.
     */
    private var navController: NavController? = null
    private val subscriptionManager: UserSessionManager by inject()

    override val layoutId: Int get() = R.layout.fragment_prime_main

    /**
     * checkIfSubscribedUSer must run after setupNavigation, or navController is still null and the
     * graph!! assertion throws.
     */
    override fun initViews() {
        makeTransparentScreen()
        setupNavigation()
        checkIfSubscribedUSer()
    }

    private fun setupNavigation() {
        // These two destinations count as top-level, so the toolbar shows no up arrow on them.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.dest_subscribed_user, R.id.dest_plans)).build()
        // The nav host is found through the activity, so its view must already be attached to the
        // activity window at this point.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_prime)
        binding.toolbar.setupWithNavController(navController!!, appBarConfiguration)
        // The listener also fires for the first destination shown. Destinations not matched below
        // keep the last colours set. Only payment and the two sub-service screens set the back
        // icon explicitly.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_payment -> {
                    setStatusBarColor(R.color.colorWhite)
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }
                R.id.dest_plans -> {
                    setStatusBarColor(R.color.whiten_green_trans)
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.whiten_green_trans))
                }
                R.id.dest_subscribed_user -> {
                    setStatusBarColor(R.color.colorWhite)
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }
                R.id.dest_sub_services -> {
                    setStatusBarColor(R.color.colorWhite)
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }
                R.id.dest_sub_service_details -> {
                    setStatusBarColor(R.color.colorWhite)
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }
            }
        }
    }

    // Subscribed users start the prime flow on the subscribed-user screen
    private fun checkIfSubscribedUSer() {
        if (subscriptionManager.isSubscribed()) {
            val graph = navController?.graph
            // Editing the start destination has no effect on its own; assigning the graph back to
            // the controller resets the back stack and moves to the new start.
            graph?.startDestination = R.id.dest_subscribed_user
            navController?.graph = graph!!
        }
    }

    // The screen starts with a transparent status bar; each destination then sets its own colour.
    private fun makeTransparentScreen() {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    private fun setStatusBarColor(colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
        }
    }

    /**
     * The colours are reset before super so the binding is still available; the next screen then
     * starts from a white status bar.
     */
    override fun onDestroyView() {
        setStatusBarColor(R.color.colorWhite)
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.userInfo?.observe(viewLifecycleOwner, Observer<UserModel> {
            // A null user is ignored, so no dialog appears.
            if (it != null) {
                // A missing renewal date becomes an empty string, and a missing plan name becomes
                // a single space.
                val endSubscriptionDate = it.subscriber?.renewal_date ?: ""
                val planName = it.subscriber?.plan?.name ?: " "
                showSubscriptionDetails(
                    renewalDate = endSubscriptionDate,
                    planName = planName
                )
            }
        })
    }

    private fun showSubscriptionDetails(renewalDate: String, planName: String) {
        SubscriptionSuccessDialog(renewalDate, planName).apply {
            // Rerunning the check from the dialog button sends a user who has just subscribed to
            // the subscribed-user start screen.
            setOnButtonClickedListener(this@PrimeContainer::checkIfSubscribedUSer)
        }.showDialog(childFragmentManager)
    }
}
