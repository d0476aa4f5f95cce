/*
 * Shows the offers screen, which has a collapsing header and a nested nav host. `initViews` wires
 * the navigation controller, the toolbar cart item, the scroll listener and the header buttons.
 * `onViewReady` observes the cart count and caches it in `cartCount`, so the scroll listener knows
 * whether to show the header counter. When the app bar fully collapses, the toolbar takes over;
 * otherwise the header's close and cart buttons are shown. Back from a task root opens the parent
 * activity instead of leaving the app.
 */
package com.dorleza.customers.ui.features.landingpage

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.app.NavUtils
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.LandingPageBinding
import com.dorleza.customers.ui.base.BaseActivity
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import com.dorleza.customers.ui.views.CartCountDrawable
import com.google.android.material.appbar.AppBarLayout

/**
 * Offers landing page with a collapsing header and a shortcut to the cart
 *
 */
class LandingPageA :
    BaseActivity<LandingPageBinding, LandingPageViewModel>(LandingPageViewModel::class) {

    private lateinit var navController: NavController
    /**
     * Last observed count as text; "0" keeps the header counter hidden.
     */
    private var cartCount = "0"
    override fun onViewReady() {
        super.onViewReady()
        // Observed with the activity as lifecycle owner; updates are skipped while the toolbar has
        // no menu.
        viewModel?.getCartCount()?.observe(
            this, Observer<Int> { value ->
                binding.toolbarOffers.menu?.let { menu ->
                    cartCount = value.toString()
                    // The header counter is shown only for a non-zero count.
                    binding.cartCounter.visibility =
                        if (value.toString() != "0") View.VISIBLE else View.GONE
                    binding.cartCounter.text = value.toString()

                    updateCartBadge(menu, value.toString())
                    updateCartBadge(menu, value.toString())
                }
            }
        )
    }

    /**
     * The cart icon must be a `LayerDrawable`, or the cast throws. `mutate()` keeps the layer swap
     * from reaching other users of the same drawable state.
     */
    private fun updateCartBadge(menu: Menu, count: String) {
        val menuItem = menu.findItem(R.id.cart)
        val icon = menuItem.icon as LayerDrawable

        var rb = icon.findDrawableByLayerId(R.id.ic_group_count)
        if (rb == null || rb !is CartCountDrawable) {
            rb = CartCountDrawable(this)
        }

        rb.setCount(count)

        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, rb)
    }


    /**
     * The child navigation controller setup happens here
     *
     */
    private fun setupNavController() {
        // No top-level destinations are given, so the toolbar treats every destination as
        // non-root.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        navController = Navigation.findNavController(this, R.id.nav_host_offers)

        NavigationUI.setupWithNavController(binding.toolbarOffers, navController, appBarConfiguration)

        // These click listeners replace the one `NavigationUI` installed. Inside the graph, the
        // icon pops the nested stack; on `dest_offers` it leaves the activity through
        // `onBackPressed`.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            if (destination.id != R.id.dest_offers) {
                binding.toolbarOffers.setNavigationOnClickListener {
                    navController.popBackStack()
                }
            } else {
                binding.toolbarOffers.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbarOffers.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }

    }

    /**
     * Swaps the toolbar and the header close/cart buttons as the app bar collapses
     *
     */
    private fun setupScrollListener() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Captured by the listener lambda; `-1` marks the scroll range as not yet read.
        var isShow = true
        var scrollRange = -1

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout?.totalScrollRange!!
            }

            // The offset runs from 0 when expanded to minus the range when collapsed. With a range
            // of 400 and an offset of -400 the sum is 0, so the toolbar replaces the header
            // buttons.
            if (scrollRange + verticalOffset == 0) {
                binding.toolbarOffers.visibility = View.VISIBLE
                binding.close.visibility = View.GONE
                binding.cartImage.visibility = View.GONE
                binding.cartCounter.visibility = View.GONE
                isShow = true
            } else if (isShow) {
                binding.toolbarOffers.visibility = View.INVISIBLE
                binding.close.visibility = View.VISIBLE
                binding.cartImage.visibility = View.VISIBLE
                if(cartCount!="0")
                binding.cartCounter.visibility = View.VISIBLE
                isShow = false
            }
        })
    }

    override fun initViews() {
        setupNavController()
        binding.toolbarOffers.menu?.apply {
            findItem(R.id.cart)?.let {
                it.setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener {
                    startActivity(
                        Intent(
                            this@LandingPageA,
                            StoreOrderA::class.java
                        )
                    )
                    true
                })
            }

        }

        setupScrollListener()
        binding.close.setOnClickListener { this@LandingPageA.finish() }
        binding.cartImage.setOnClickListener {
            startActivity(Intent(this, StoreOrderA::class.java))
        }
    }

    override fun onBackPressed() {
        // With nothing below this activity in the task, the declared parent activity is started so
        // back does not leave the app.
        if (isTaskRoot) {
            startActivity(NavUtils.getParentActivityIntent(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override val layoutResId: Int get() = R.layout.activity_offers
}
