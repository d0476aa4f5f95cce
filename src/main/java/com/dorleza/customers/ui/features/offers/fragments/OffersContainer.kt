/*
 * Holds the offers navigation graph and its toolbar, which carries a cart item with a count badge
 * and a careGiver item. initViews wires the controller and the cart click, and onViewsReady then
 * observes the view model's cart count and redraws the badge on each change. A destination
 * listener shows careGiver on dest_remainders. On des_addCareGiver it hides careGiver and turns
 * the arrow into navigate-up, and other destinations leave both as they were.
 */
package com.dorleza.customers.ui.features.offers.fragments

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.ContainerOffersBinding
import offers.OffersViewModel
import app.ui.base.BaseFragment
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import com.dorleza.customers.ui.views.CartCountDrawable

class OffersContainer : BaseFragment<ContainerOffersBinding, OffersViewModel>(OffersViewModel::class) {

  private var navController: NavController? = null

  override fun getLayoutId() = R.layout.container_offers

  override fun initViews() {
    setupBaseViews()
    setupNavigation()
    binding.toolbarOffers.menu?.findItem(R.id.cart)?.setOnMenuItemClickListener {
      startActivity(Intent(requireActivity(), StoreOrderA::class.java))
      true
    }
  }

  override fun onViewsReady() {
    super.onViewsReady()
    // The observer is bound to viewLifecycleOwner, so it stops when the fragment's view is
    // destroyed. With no view model, nothing is observed.
    viewModel?.getCartCount()?.observe(viewLifecycleOwner, Observer {
      binding.toolbarOffers.menu?.let { menu ->
        setCartCount(menu, it.toString())
        setCartCount(menu, it.toString())
      }
    })
  }

  private fun setupNavigation() {
    // Only dest_offers is top level, so it alone shows no up arrow.
    val topLevelDestinations = AppBarConfiguration.Builder(setOf(R.id.dest_offers)).build()
    navController = requireActivity().findNavController(R.id.nav_host_offers)
    NavigationUI.setupWithNavController(binding.toolbarOffers, navController!!, topLevelDestinations)

    navController?.addOnDestinationChangedListener { _, destination, _ ->
      when(destination.id) {
        R.id.dest_remainders-> {
          binding.toolbarOffers.menu?.findItem(R.id.careGiver)?.isVisible = true
        }
        R.id.des_addCareGiver -> {
          binding.toolbarOffers.menu?.findItem(R.id.careGiver)?.isVisible = false
          binding.toolbarOffers.setNavigationIcon(R.drawable.ic_toolbar_back)
          binding.toolbarOffers.setNavigationOnClickListener {
            navController?.navigateUp()
          }
        }
      }
    }
  }

  private fun setCartCount(menu: Menu, count: String) {
    val menuItem = menu.findItem(R.id.cart)
    // The cart item must exist and its icon must be a LayerDrawable, or this line throws.
    val icon = menuItem.icon as LayerDrawable
    // Reuse the count badge already placed in the icon's layer, if there is one
    val reuse = icon.findDrawableByLayerId(R.id.ic_group_count)
    val badge = if (reuse != null && reuse is CartCountDrawable) {
      reuse
    } else {
      CartCountDrawable(requireContext())
    }
    badge.setCount(count)
    // mutate() keeps the swapped layer from reaching other copies of the icon loaded from the same
    // resource.
    icon.mutate()
    icon.setDrawableByLayerId(R.id.ic_group_count, badge)
  }
}
