/*
 * Hosts the notifications navigation graph and ties its toolbar to it. A destination listener
 * decides whether the toolbar's arrow moves up within the graph or leaves the activity through
 * onBackPressed. onBackPressed opens the parent activity when nothing lies beneath this one in the
 * task.
 */
package com.dorleza.customers.ui.features.notifications

import androidx.core.app.NavUtils
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.ActivityNotificationsBinding
import com.dorleza.customers.ui.base.BaseActivity
import notifications.NotificationsViewModel

class NotificationsA : BaseActivity<ActivityNotificationsBinding, NotificationsViewModel>(NotificationsViewModel::class) {

  private lateinit var navController: NavController

  private fun setupNavigation() {
    // No destination ids are given, so no screen counts as top level and the toolbar keeps an up
    // arrow even on the start screen.
    val topLevelDestinations = AppBarConfiguration.Builder().build()

    navController = Navigation.findNavController(this, R.id.nav_host_notifications)

    NavigationUI.setupWithNavController(binding.toolbarNotifications, navController, topLevelDestinations)

    // This listener is added after setupWithNavController, so the click handlers set here replace
    // the one NavigationUI installed.
    navController.addOnDestinationChangedListener { _, destination, _ ->
      if (destination.id != R.id.dest_notifications) {
        binding.toolbarNotifications.setNavigationOnClickListener {
          navController.navigateUp()
        }
      } else {
        binding.toolbarNotifications.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.toolbarNotifications.setNavigationOnClickListener {
          onBackPressed()
        }
      }
    }
  }

  override val layoutResId: Int get() = R.layout.activity_notifications

  override fun initViews() {
    observeViewModel()
    setupNavigation()
  }

  override fun onBackPressed() {
    if (isTaskRoot) {
      startActivity(NavUtils.getParentActivityIntent(this))
      finish()
    } else {
      super.onBackPressed()
    }
  }
}
