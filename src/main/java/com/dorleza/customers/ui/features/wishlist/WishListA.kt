/*
 * Hosts the wish-list navigation graph and ties its toolbar to the navigation controller, with
 * dest_wishList as the top-level screen. A destination listener changes the toolbar's back action:
 * nested screens pop the back stack, and the top screen shows a back icon that leaves the
 * activity.
 */
package com.dorleza.customers.ui.features.wishlist

import app.com.chefaa.R
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.dorleza.customers.databinding.ActivityWishListBinding
import com.dorleza.customers.ui.base.BaseActivity
import viewmodel.WishListViewModel

class WishListA : BaseActivity<ActivityWishListBinding, WishListViewModel>(WishListViewModel::class) {
    override val layoutResId: Int get() = R.layout.activity_wish_list

    override fun initViews() {
       setupNavigation()
    }

    private fun setupNavigation() {
        val  appBarConfiguration =AppBarConfiguration.Builder(setOf(R.id.dest_wishList)).build()
        val navController= Navigation.findNavController(this,R.id.nav_host_wishList)
        NavigationUI.setupWithNavController(binding.toolbar,navController,appBarConfiguration)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            (destination.id != R.id.dest_wishList).let {isSubFragment ->
                if (isSubFragment){
                    binding.toolbar.setNavigationOnClickListener {
                        navController.navigateUp()
                    }
                }else{
                    // dest_wishList is top-level in the AppBarConfiguration, so NavigationUI gives
                    // it no up icon. This sets one so the user can still leave the activity.
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }
            }
        }
    }
}
