/*
 * Hosts the best-selling screen: an activity whose toolbar is bound to a navigation host and
 * carries a cart menu item with a count badge. initViews runs setupNavigation first, then makes
 * the cart item open StoreOrderA. onViewReady observes the view model's cart count and redraws the
 * badge on each change. What the toolbar's navigation button does depends on the current
 * destination, and back from the task root goes to the parent activity.
 */
package com.dorleza.customers.ui.features.bestselling

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.Menu

import androidx.core.app.NavUtils
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import app.com.chefaa.R

import com.dorleza.customers.databinding.ActivityBestSellingBinding
import com.dorleza.customers.ui.base.BaseActivity
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import com.dorleza.customers.ui.views.CartCountDrawable

class BestSellingA : BaseActivity<ActivityBestSellingBinding, BestSellingViewModel>(BestSellingViewModel::class) {
    private lateinit var navController: NavController
    override val layoutResId: Int get() = R.layout.activity_best_selling

    private fun setupNavigation() {
        val appBarConfiguration = AppBarConfiguration.
        Builder().build()
        navController = Navigation.findNavController(this, R.id.nav_host_best_selling)

        NavigationUI.setupWithNavController(binding.toolbarBestSelling, navController, appBarConfiguration)
        // The listener re-wires the navigation button on every destination change. On
        // dest_best_selling it shows the back drawable and leaves through onBackPressed. Every
        // other destination pops the fragment back stack and keeps whatever icon NavigationUI set.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dest_best_selling -> {
                    binding.toolbarBestSelling.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarBestSelling.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }

                else -> {
                    binding.toolbarBestSelling.setNavigationOnClickListener {
                        navController.popBackStack()
                    }
                }
            }
        }
    }
    /**
     * Writes the count into the ic_group_count layer of the cart icon. A CartCountDrawable already
     * in that layer is reused, so a new one is built only the first time or when the layer holds
     * some other drawable.
     */
    private fun updateCartBadge(menu: Menu, count: String) {
        val cart = menu.findItem(R.id.cart)
        // The cast throws if the menu's cart icon is not a LayerDrawable.
        val icon = cart.icon as LayerDrawable
        val reuse = icon.findDrawableByLayerId(R.id.ic_group_count)
        val badge: CartCountDrawable = if (reuse != null && reuse is CartCountDrawable) {
            reuse
        } else {
            CartCountDrawable(this)
        }
        badge.setCount(count)
        // mutate() stops the icon sharing drawable state, so the layer swap does not change other
        // uses of the same resource.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)

    }
    override fun initViews() {
        setupNavigation()

        // The menu is null-checked, so with no inflated menu the cart item simply gets no click
        // handler.
        val cart = binding.toolbarBestSelling.menu?.findItem(R.id.cart)
        cart?.setOnMenuItemClickListener {
            startActivity(Intent(this@BestSellingA, StoreOrderA::class.java))
            true
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Each emitted Int is passed as text, so a count of 3 becomes "3".
        viewModel?.cartCount?.observe(this, Observer<Int> { count ->
            binding.toolbarBestSelling.menu?.let {
                updateCartBadge(it, count.toString())
                    updateCartBadge(it, count.toString())
                }
            }
        )
    }

    override fun onBackPressed() {
        // When this is the task's only activity, a plain back would close the app, so the intent
        // from NavUtils.getParentActivityIntent is started first and this activity finished.
        if(isTaskRoot){
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        }else{
            super.onBackPressed()
        }
    }
}
