/*
 * Shows product details inside a navigation host whose toolbar is driven by a NavController, and
 * puts the view model's cart count on the toolbar's cart item as a badge. initViews wires the
 * toolbar navigation and the cart item, which opens StoreOrderA. onViewReady then observes the
 * cart count and redraws the badge on each change. Back handling depends on the destination: away
 * from the product details destination, the toolbar navigates up. On that destination it calls
 * onBackPressed, which opens the parent activity when this screen is the task root with nothing to
 * pop.
 */
package com.dorleza.customers.ui.features.productdetails

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import androidx.core.app.NavUtils
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.ProductDetailsBinding
import com.dorleza.customers.ui.base.BaseActivity
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import productpage.ProductViewModel
import com.dorleza.customers.ui.views.CartCountDrawable

class ProductDetailsA :
    BaseActivity<ProductDetailsBinding, ProductViewModel>(ProductViewModel::class) {

    override val layoutResId = R.layout.activity_product_details

    override fun initViews() {
        setupToolbarNavigation()
        // Returning true marks the click as handled. Because of the safe calls, nothing is wired
        // if the toolbar has no menu or no cart item.
        binding.toolbarProductDetails.menu?.findItem(R.id.cart)?.setOnMenuItemClickListener {
            startActivity(Intent(this, StoreOrderA::class.java))
            true
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // The count is observed for this activity's lifecycle, and each new value goes to the
        // badge as text, so 3 becomes "3".
        viewModel?.cartCount()?.observe(this) { count ->
            binding.toolbarProductDetails.menu?.let { menu ->
                updateCartBadge(menu, count.toString())
                updateCartBadge(menu, count.toString())
            }
        }
    }

    private fun setupToolbarNavigation() {
        // Only dest_product_details counts as top-level, so every other destination gets an up
        // arrow.
        val appBarConfig = AppBarConfiguration.Builder(setOf(R.id.dest_product_details)).build()

        val navController = Navigation.findNavController(this, R.id.nav_host_product_details)
        NavigationUI.setupWithNavController(binding.toolbarProductDetails, navController, appBarConfig)
        // Each destination change replaces the toolbar's navigation click handler, overriding the
        // one that NavigationUI set up.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.dest_product_details) {
               binding.toolbarProductDetails.setNavigationOnClickListener {
                   navController.navigateUp()
               }
            } else {
                // The top-level destination shows no up icon by itself, so a back icon is set
                // explicitly here.
                binding.toolbarProductDetails.setNavigationIcon(R.drawable.ic_toolbar_back)
                binding.toolbarProductDetails.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        // As the task root on the first destination, back opens the parent activity instead of
        // leaving the app with nothing behind it.
        if (isTaskRoot && Navigation.findNavController(this, R.id.nav_host_product_details)
                .previousBackStackEntry == null) {
            startActivity(NavUtils.getParentActivityIntent(this))
            // finish removes this screen, so back from the parent does not return here.
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun updateCartBadge(menu: Menu, count: String) {
        val item = menu.findItem(R.id.cart)
        // The cart item's icon must be a LayerDrawable with an ic_group_count layer; any other
        // icon type makes this cast throw.
        val icon = item.icon as LayerDrawable

        val existing = icon.findDrawableByLayerId(R.id.ic_group_count)
        // A badge already placed in the layer is reused instead of being replaced, so repeated
        // updates only change its text.
        val badge = if (existing is CartCountDrawable) existing else CartCountDrawable(this)

        badge.setCount(count)

        // mutate stops this icon from sharing state with other drawables loaded from the same
        // resource, so the badge change stays on this menu item.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)
    }
}
