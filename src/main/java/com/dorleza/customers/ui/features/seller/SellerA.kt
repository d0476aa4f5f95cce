/*
 * Activity for a seller's products that hosts its own navigation graph. The toolbar is linked to
 * it with dest_seller_products as the only top-level destination. A destination listener then
 * shows or hides the cart item and reset button and picks what the navigation icon does. The view
 * model's cart count is drawn as a badge layer inside the cart menu icon. Activity results are
 * passed on to the nav host's child fragments. Back handling differs when this activity is the
 * task root, for example when opened on its own from a notification.
 */
package com.dorleza.customers.ui.features.seller

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.View
import androidx.core.app.NavUtils
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.SellerBinding
import com.dorleza.customers.ui.base.BaseActivity
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import com.dorleza.customers.ui.views.CartCountDrawable

class SellerA :
    BaseActivity<SellerBinding, SellerProductsViewModel>(SellerProductsViewModel::class) {
    private lateinit var navController: NavController

    private fun setupNavigation() {

        val appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.dest_seller_products))
            .build()
        navController = Navigation.findNavController(this, R.id.nav_host_seller)
        NavigationUI.setupWithNavController(binding.toolbarSellerProducts, navController, appBarConfiguration)

        // Each branch sets its own navigation click handler, so the toolbar arrow's behaviour
        // depends on the current destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {

                // On the product list, the arrow goes through onBackPressed, which starts the
                // parent activity when this is the task root.
                R.id.dest_seller_products -> {
                    binding.toolbarSellerProducts.menu?.findItem(R.id.cart)?.setVisible(true)
                    binding.reset.setVisibility(View.GONE)
                    binding.toolbarSellerProducts.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarSellerProducts.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }
                // The cart is hidden while filtering, and the arrow only pops back inside the
                // graph.
                R.id.dest_filter -> {
                    binding.toolbarSellerProducts.menu?.findItem(R.id.cart)?.setVisible(false)
                    binding.toolbarSellerProducts.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarSellerProducts.setNavigationOnClickListener {
                        navController.popBackStack()
                    }

                }

                R.id.brandsF -> {
                    binding.toolbarSellerProducts.menu?.findItem(R.id.cart)?.setVisible(false)
                    binding.reset.setVisibility(View.GONE)
                    binding.toolbarSellerProducts.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbarSellerProducts.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }

                else -> {
                    binding.toolbarSellerProducts.menu?.findItem(R.id.cart)?.setVisible(false)
                    binding.toolbarSellerProducts.setNavigationOnClickListener { navController.popBackStack() }

                }
            }
        }
    }

    /**
     * The cart icon must be a LayerDrawable with an ic_group_count layer, or the cast fails. An
     * existing CartCountDrawable in that layer is reused; otherwise a new one replaces whatever
     * was there.
     */
    private fun drawCartCount(menu: Menu, count: String) {
        val item = menu.findItem(R.id.cart)
        val icon = item.icon
        val layerDrawable = icon as LayerDrawable
        var ic_badge = layerDrawable.findDrawableByLayerId(R.id.ic_group_count)
        ic_badge = if (ic_badge != null && ic_badge is CartCountDrawable) {
            ic_badge
        } else {
            CartCountDrawable(this)
        }

        ic_badge.setCount(count)
        // The mutated drawable gets its own state, so swapping the layer does not change other
        // drawables that share the same resource state.
        layerDrawable.mutate()
        layerDrawable.setDrawableByLayerId(R.id.ic_group_count, ic_badge)

    }

    override fun initViews() {
        observeViewModel()
        setupNavigation()
        binding.toolbarSellerProducts.menu?.findItem(R.id.cart)?.setOnMenuItemClickListener{
            startActivity(Intent(this, StoreOrderA::class.java))
            true
        }

        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when the key is absent, so a missing or zero id skips the
            // notification call.
            val notifId = extras.getInt("notification_id_key")
            if (notifId != 0)
            viewModel?.onNotificationOpened(notifId)
        }

    }

    override val layoutResId = R.layout.activity_seller

    override fun onViewReady() {
        super.onViewReady()
        // Each new count is turned into text and redrawn into the badge; nothing is drawn while
        // the toolbar has no menu.
        viewModel?.getCartCount()?.observe(this) {
            binding.toolbarSellerProducts.menu?.also { menu ->
                drawCartCount(menu, it.toString())
                drawCartCount(menu, it.toString())

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arrive at the activity, so they are handed to every fragment in the nav host,
        // and each fragment must check requestCode itself.
        val fragmentManager =
            (supportFragmentManager.findFragmentById(R.id.nav_host_seller) as NavHostFragment).childFragmentManager
        fragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)

        }
    }

    override fun onBackPressed() {
        // As task root there is no activity below to return to, so the NavUtils.getParentActivityIntent intent is started
        // before finishing.
        if (isTaskRoot && navController.currentDestination?.id != R.id.dest_seller_products) {
            // As task root, inner destinations first pop back toward the product list, and only
            // the product list leads out to the parent.
            navController.popBackStack()
        } else if (isTaskRoot) {
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        } else {
            super.onBackPressed()
        }

    }
}
