/*
 * Hosts the home screen's toolbar and nested navigation. `initViews` sets up the base views, then
 * navigation, then an optional animation. A destination listener acts only on the home
 * destination. There it shows the location view and cart item, sends cart taps to `StoreOrderA`,
 * opens the side drawer from the navigation icon and observes one cart-count `LiveData` to redraw
 * the badge. Permission results are passed down to the fragments inside the nested nav host.
 * Whether the animation was shown is kept in the view model and set before playing.
 */
package com.dorleza.customers.ui.features.home

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.com.chefaa.R
import com.dorleza.customers.databinding.ContainerHomeBinding
import app.ui.base.BaseFragment
import com.dorleza.customers.ui.features.storeorder.StoreOrderA
import com.dorleza.customers.ui.views.CartCountDrawable
import app.util.PreferenceStore
import com.google.android.material.navigation.NavigationView
import org.koin.android.ext.android.inject

class HomeContainer : BaseFragment<ContainerHomeBinding, HomeViewModel>(HomeViewModel::class) {

    /**
     * Injected through Koin; only `playLottieAnimation` reads it.
     */
    private val prefs: PreferenceStore by inject()
    /**
     * Null until `setupNavigation` assigns it from the activity.
     */
    private var navController: NavController? = null

    override fun initViews() {
        setupBaseViews()
        setupNavigation()
        playLottieAnimation()
    }


    override fun getLayoutId(): Int = R.layout.container_home

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The cast throws if the fragment with this id is missing or is not a `NavHostFragment`.
        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.navigation_host_home) as NavHostFragment
        // This shadows the property: it is the nav host's own manager, whose fragments are the
        // navigation destinations.
        val childFragmentManager: FragmentManager = navHostFragment.childFragmentManager
        // Forward the result to the fragments hosted by the nested nav host
        for (fragment in childFragmentManager.fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onStop() {
        super.onStop()
        // Only a running animation is faded and cancelled, so it doesn't keep playing after the
        // fragment stops.
        if (binding.animationView.isAnimating) {
            loadingHelper.fadeOut(binding.animationView, 300L)
            binding.animationView.cancelAnimation()
        }
    }

    /**
     * The cart icon must be a `LayerDrawable`, or the cast throws. An existing `CartCountDrawable`
     * layer is reused, otherwise a new one is made. `mutate()` keeps the layer swap from changing
     * other drawables that share the same resource state.
     */
    private fun updateCartBadge(menu: Menu, count: String) {
        val menuItem = menu.findItem(R.id.cart)
        val icon = menuItem.icon as LayerDrawable

        var rb = icon.findDrawableByLayerId(R.id.ic_group_count)
        if (rb == null || rb !is CartCountDrawable) {
            rb = CartCountDrawable(requireActivity())
        }

        rb.setCount(count)

        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, rb)
    }

    private fun playLottieAnimation() {
        // Plays only when the preference is true and the view model has not yet shown it. The flag
        // is set before the API check, so on versions below P it is marked shown without ever
        // playing.
        val isDisplayed = prefs.getBoolean("isLottieAnimationDisplayed")
        viewModel?.let { homeViewModel ->
            if (isDisplayed && !homeViewModel.isAnimationShown()) {
                homeViewModel.setAnimationShown(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.animationView.playAnimation()
                    binding.animationView.visibility = View.VISIBLE
                    binding.animationView.setOnClickListener {
                        loadingHelper.fadeOut(binding.animationView, 300L)
                        binding.animationView.cancelAnimation()

                    }
                }
            }
        }
    }
    private fun setupNavigation() {
        // `dest_home` is the only top-level destination, so the toolbar shows an up arrow
        // elsewhere and the side-menu icon is set by hand on home.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.dest_home)).build()

        navController = requireActivity().findNavController(R.id.navigation_host_home)

        NavigationUI.setupWithNavController(binding.toolbarHome, navController!!, appBarConfiguration)
        // getCartCount builds a new LiveData per call; one is kept so removeObservers reaches it.
        val cartCount = viewModel?.getCartCount()
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.dest_home) {
                binding.locationView.visibility = View.VISIBLE
                binding.toolbarHome.menu?.apply {
                    findItem(R.id.cart)?.let {
                        it.isVisible =true
                    }
                }
                binding.toolbarHome.menu?.apply {
                    findItem(R.id.cart)?.let {
                        it.setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener { mi ->
                            requireActivity().startActivity(Intent(requireActivity(), StoreOrderA::class.java))
                            return@OnMenuItemClickListener true})
                    }
                }
                binding.toolbarHome.setNavigationIcon(R.drawable.ic_side_menu)

                // Shows "0" until the observer receives a value.
                updateCartBadge(binding.toolbarHome.menu!!, "0")
                // The listener runs each time home is entered again, so old observers are removed
                // first to keep them from piling up on the same `LiveData`.
                cartCount?.removeObservers(viewLifecycleOwner)
                cartCount?.observe(viewLifecycleOwner, Observer<Int> { count ->
                    binding.toolbarHome.menu?.let { updateCartBadge(it, count.toString()) }
                })

                binding.toolbarHome.setNavigationOnClickListener(View.OnClickListener {

                    // The drawer and navigation view are looked up in the activity's layout, not
                    // this fragment's.
                    requireActivity().findViewById<DrawerLayout>(R.id.drawerLayout)
                        .openDrawer(requireActivity().findViewById<NavigationView>(R.id.navigationView))
                })
                val address: TextView? = binding.locationView.findViewById(R.id.selectedCity)
                // A null selection or city name leaves the text empty.
                address?.text = viewModel?.getSelectedCity()?.cityName

            }
        }

    }
}
