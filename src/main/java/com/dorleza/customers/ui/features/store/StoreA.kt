/*
 * Hosts the store's navigation graph in an activity whose toolbar changes with the current
 * destination. Its cart menu item shows a count badge and opens StoreOrderA. initViews wires the
 * view model observer and then the nav controller. The destination listener then sets, for each
 * screen, whether the cart is visible, whether reset is shown, and what the back button does. Cart
 * counts observed in onViewReady redraw the badge inside the cart icon's layer drawable.
 * onBackPressed reads navController, so it depends on setupNavigation having run.
 */
package com.dorleza.customers.ui.features.store

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.View
import androidx.core.app.NavUtils
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.com.chefaa.R
import com.dorleza.customers.databinding.ActivityStoreBinding
import com.dorleza.customers.ui.base.BaseActivity
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import com.dorleza.customers.ui.views.CartCountDrawable

class StoreA : BaseActivity<ActivityStoreBinding, StoreViewModel>(StoreViewModel::class) {

    /**
     * Assigned only in setupNavigation, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override val layoutResId: Int get() = R.layout.activity_store

    private fun setupNavigation() {
        // Only dest_store counts as top-level, so setupWithNavController gives every other
        // destination an Up button.
        val appBarConfiguration =
            AppBarConfiguration.Builder(setOf(R.id.dest_store)).build()
        navController = findNavController(R.id.nav_host_store)
        binding.toolbarStore.setupWithNavController(navController, appBarConfiguration)

        // Setup custom navigation UI based on destination changes
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_store -> {
                    binding.toolbarStore.menu?.findItem(R.id.cart)?.isVisible = true
                    binding.reset.visibility = View.GONE
                    binding.toolbarStore.setNavigationIcon(R.drawable.ic_toolbar_back)
                    // Back on the store screen goes through onBackPressed so that its task-root
                    // rule applies.
                    binding.toolbarStore.setNavigationOnClickListener { onBackPressed() }
                }

                R.id.dest_filter -> {
                    binding.toolbarStore.menu?.findItem(R.id.cart)?.isVisible = false
                    binding.toolbarStore.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarStore.setNavigationOnClickListener {
                        // Before popping, this writes false under "isFilterBackClicked" into the
                        // entry below, so that screen can read the value when it returns.
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "isFilterBackClicked",
                            false
                        )
                        navController.popBackStack()
                    }
                }

                R.id.brandsF -> {
                    binding.toolbarStore.menu?.findItem(R.id.cart)?.isVisible = false
                    binding.reset.visibility = View.GONE
                    binding.toolbarStore.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarStore.setNavigationOnClickListener { onBackPressed() }

                }

                else -> {
                    // Other destinations keep whatever icon and reset visibility were already set,
                    // and pop the back stack directly without going through onBackPressed.
                    binding.toolbarStore.menu?.findItem(R.id.cart)?.isVisible = false
                    binding.toolbarStore.setNavigationOnClickListener { navController.popBackStack() }
                }
            }
        }
    }


    override fun initViews() {
        observeViewModel()
        setupNavigation()
        // The null-safe calls skip the click wiring when the toolbar menu or its cart item is
        // absent at this point.
        binding.toolbarStore.menu?.findItem(R.id.cart)?.setOnMenuItemClickListener {
            Intent(this, StoreOrderA::class.java).apply {
                startActivity(this)
            }
            true
        }
    }


    override fun onViewReady() {
        super.onViewReady()
        // Each emitted count is turned into text and redrawn on the toolbar's current menu.
        viewModel?.cartCount?.observe(this, {
            binding.toolbarStore.menu?.let { menu ->
                setCartBadge(menu, it.toString())
            }
        })
    }

    override fun onBackPressed() {

        // As task root there is no activity below to return to, so back pops the nav back stack
        // first and opens the manifest-declared parent activity from the store screen itself.
        if (isTaskRoot && navController.currentDestination?.id != R.id.dest_store) {
            navController.popBackStack()
        } else if (isTaskRoot) {
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        } else {
            // Not task root, so the default handling returns to the activity below.
            super.onBackPressed()
        }
    }

    private fun setCartBadge(menu: Menu, count: String) {
        val itemCart = menu.findItem(R.id.cart)
        // The cart icon must be a LayerDrawable, or this cast throws ClassCastException.
        val icon = itemCart.icon as LayerDrawable
        // Update LayerDrawable's BadgeDrawable
        var badge: CartCountDrawable? = null

        // An existing badge layer is reused, so each new count updates one drawable instead of
        // adding a new one.
        val reuse = icon.findDrawableByLayerId(R.id.ic_group_count)
        if (reuse != null && reuse is CartCountDrawable) {
            badge = reuse
        } else {
            badge = (CartCountDrawable(this))
        }

        badge.setCount(count)

        // Mutating first keeps this change from reaching other drawables that share the icon's
        // constant state.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)
    }

}
