/*
 * Hosts the reminder flow's nested NavHostFragment and ties its controller to the toolbar, with
 * the reminders list as the only top-level destination. A destination listener reconfigures the
 * toolbar for each screen: it hides the caregiver menu item everywhere except the list, and on
 * form screens it sets a back icon that pops the nested stack. Back presses are intercepted for
 * this fragment's lifecycle. The first press shows a toast and sets exitPending, the second
 * finishes the activity, and reaching the list clears the flag.
 */
package com.dorleza.customers.ui.features.reminder.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.databinding.ContainerRemaindersBinding
import app.reminder.RemainderViewModel

class ReminderContainer : BaseFragment<ContainerRemaindersBinding, RemainderViewModel>(RemainderViewModel::class) {

    private var navController: NavController? = null
    /**
     * Set by the first back press and cleared only when the list destination is shown, so after
     * one press a second press on any screen finishes the activity.
     */
    var exitPending: Boolean = false


    override fun getLayoutId(): Int {
        return R.layout.container_remainders
    }


    override fun initViews() {
        setHasOptionsMenu(true)
        setupNavigation()
    }


    private fun setupNavigation() {
        val appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.dest_remainders)).build()
        val navHostFragment = binding.fragmentContainer.getFragment<NavHostFragment>()
        navController = navHostFragment.navController

        // The double-bang assumes the layout's fragment container holds a NavHostFragment; the
        // controller must be assigned before the toolbar or listener use it.
        binding.toolbar.setupWithNavController(navController!!, appBarConfiguration)
        // The callback is always enabled, so a system back press on inner screens also goes
        // through this two-press exit instead of popping the nested stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (exitPending) {
                    // Finish the activity on the second back press
                    requireActivity().finish()
                } else {
                    val msgPressBack = getString(R.string.msg_press_again_to_exit)
                    showToast(msgPressBack)
                    exitPending = true
                }
            }
        })

        navController?.addOnDestinationChangedListener { _, destination, arguments ->
            onDestinationChanged(destination, arguments)
        }
    }


    private fun onDestinationChanged(destination: NavDestination, arguments: Bundle?) {
        // Destinations not listed here leave the toolbar as it was last configured.
        when (destination.id) {
            R.id.des_takeOn -> {
                binding.toolbar.menu?.findItem(R.id.careGiver)?.isVisible = false
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener(this::onTakeOnNavigateUp)
            }
            R.id.des_addReminder -> {
                binding.toolbar.menu?.findItem(R.id.careGiver)?.isVisible = false
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener(this::onAddReminderNavigateUp)
            }
            R.id.des_editReminder -> {
                binding.toolbar.menu?.findItem(R.id.careGiver)?.isVisible = false
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener(this::onEditReminderNavigateUp)
            }
            R.id.des_addCareGiver -> {
                binding.toolbar.menu?.findItem(R.id.careGiver)?.isVisible = false
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbar.setNavigationOnClickListener(this::onAddCareGiverNavigateUp)
            }
            // The list is top-level, so no back icon is set here; only the menu item and the exit
            // flag change.
            R.id.dest_remainders -> {
                binding.toolbar.menu?.findItem(R.id.careGiver)?.isVisible = true
                exitPending = false
            }
            R.id.dest_careGiverAddedF -> {
                binding.toolbar.menu?.findItem(R.id.careGiver)?.isVisible = false
            }
        }
    }


    /**
     * Each of the four up handlers pops one entry of the nested back stack and does nothing if the
     * controller is unset.
     */
    private fun onAddReminderNavigateUp(it: View) {
        navController?.popBackStack()
    }


    private fun onAddCareGiverNavigateUp(it: View) {
        navController?.popBackStack()
    }


    private fun onTakeOnNavigateUp(it: View) {
        navController?.popBackStack()
    }


    private fun onEditReminderNavigateUp(it: View) {
        navController?.popBackStack()
    }

    companion object
}
