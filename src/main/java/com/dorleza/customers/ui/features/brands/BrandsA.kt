/*
 * Activity that hosts the brands navigation graph and a toolbar whose cart item shows a live count
 * badge. initViews wires the toolbar to the nav_host_brands controller and makes the cart item
 * open StoreOrderA, and onViewReady then observes cartCount and redraws the badge on each change.
 * A destination listener shows or hides the cart item and the reset view and decides what the
 * navigation icon does. onBackPressed starts the parent activity instead of simply leaving when
 * this one is the root of its task.
 */
package com.dorleza.customers.ui.features.brands

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.View
import androidx.core.app.NavUtils
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.ActivityBrandsBinding
import com.dorleza.customers.ui.base.BaseActivity
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import com.dorleza.customers.ui.views.CartCountDrawable

class BrandsA : BaseActivity<ActivityBrandsBinding, BrandsViewModel>(BrandsViewModel::class) {

    override val layoutResId: Int get() {
        return R.layout.activity_brands
    }

    private lateinit var navController: NavController



    override fun initViews() {
        observeViewModel()
        setupNavigation()

        binding.toolbarBrands.menu?.findItem(R.id.cart)?.setOnMenuItemClickListener {
            val intent = Intent(this, StoreOrderA::class.java)
            startActivity(intent)
            true
        }
    }

    override fun onViewReady() {
        super.onViewReady()


        // Observes with the activity as lifecycle owner, so updates stop once it is destroyed; a
        // count of 5 reaches setCartBadgeCount as the string "5".
        viewModel?.cartCount?.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                binding.toolbarBrands.menu?.let { setCartBadgeCount(it, integer.toString()) }
                binding.toolbarBrands.menu?.let { setCartBadgeCount(it, integer.toString()) }
            }
        })
    }

    private fun setupNavigation() {
        // No top-level IDs are passed, so no destination counts as top level and the toolbar gets
        // an Up icon on every screen.
        val appBarConfiguration =
            AppBarConfiguration.Builder().build()

        navController = Navigation.findNavController(this@BrandsA, R.id.nav_host_brands)
        NavigationUI.setupWithNavController(binding.toolbarBrands, navController, appBarConfiguration)

        // Add destination change listener
        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            when (destination.id) {
                // Filter screen: cart and reset are hidden, and the back icon closes the whole
                // activity rather than popping one destination.
                R.id.dest_filter_brands -> {
                    binding.toolbarBrands.menu?.findItem(R.id.cart)?.isVisible= false
                    binding.reset.visibility= View.GONE

                    binding.toolbarBrands.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarBrands.setNavigationOnClickListener { finish() }
                }

                // Product list: back goes through onBackPressed, so when this activity is the task
                // root the parent activity is started instead of the app simply closing.
                R.id.dest_brand_productsF -> {
                    binding.toolbarBrands.menu?.findItem(R.id.cart)?.isVisible = true
                    binding.reset.visibility = View.GONE
                    binding.toolbarBrands.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarBrands.setNavigationOnClickListener { onBackPressed() }
                }

                else -> {
                    // Any other destination keeps the visibility it had, but its back icon
                    // finishes the activity.
                    binding.toolbarBrands.setNavigationOnClickListener { finish() }
                }
            }
        }
    }

    /**
     * Expects the cart item's icon to be a LayerDrawable holding an ic_group_count layer, and any
     * other icon type makes the cast throw. An existing CartCountDrawable in that layer is reused
     * so only its count changes; otherwise a new one is created and set into the layer.
     */
    private fun setCartBadgeCount(menu: Menu, count: String) {
        val itemCart = menu.findItem(R.id.cart)
        val icon: LayerDrawable = itemCart.icon as LayerDrawable

        // Reuse drawable if possible
        var badge: Drawable? = icon.findDrawableByLayerId(R.id.ic_group_count)
        if (badge !is CartCountDrawable) {
            badge = CartCountDrawable(this)
        }
        badge.setCount(count)

        // Use mutate to prevent retroactive changes to other menu items
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)
    }
    override fun onBackPressed() {
        // When nothing sits below this activity in its task, plain back would leave the app, so
        // the parent activity given by NavUtils is started first and this one is finished.
        if (isTaskRoot) {
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }






}
