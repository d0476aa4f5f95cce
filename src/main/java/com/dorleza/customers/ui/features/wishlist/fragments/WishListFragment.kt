/*
 * Shows the user's wish list in a recycler and connects each product-card action to the view
 * model, to navigation or to location sheets. initViews clears the cached list, loads the stored
 * detected location into latitude and longitude, and pushes the permission-denied flag to the view
 * model. onStart fetches the list while the LiveData value is null, and onViewsReady renders each
 * non-null emission. Permission results arrive through onPermissionResult. The permission handler
 * must be created before the ask-for-location sheet host, which wraps it.
 */
package com.dorleza.customers.ui.features.wishlist.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.com.chefaa.R
import app.ads.adapters.ProductAdapter
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.items_per_zone.DetectLocationData
import com.dorleza.customers.data.models.NewProductModel
import com.google.gson.Gson
import app.databinding.ConstraintRecyclerBinding
import app.ui.extensions2.openAppSettings
import kotlinx.coroutines.launch
import app.locationaccess.FlowType
import app.locationaccess.LocationPermissionHandler
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.location.sheet.LocationSheetHost
import timber.log.Timber
import androidx.navigation.Navigation
import app.cart.location.PerZoneLocationManager
import viewmodel.WishListViewModel
import elrodex.VoteSheetController

class WishListFragment :
        BaseFragment<ConstraintRecyclerBinding, WishListViewModel>(WishListViewModel::class),
        LocationPermissionHandler.PermissionResultCallback {
    private val wishListAdapter: ProductAdapter = ProductAdapter().apply {
        setSourceScreen("wishlist")
    }
    private var locationPermissionHandler: LocationPermissionHandler? = null
    private var askForLocationBottomSheetHandler: LocationSheetHost? = null

    /**
     * Holds 0.0, like longitude, until the coroutine in detectUserLocation finishes.
     */
    private var latitude = 0.0

    private var longitude = 0.0
    private val gson: Gson = Gson()
    /**
     * Assigned only in initVoteForAreaSheet, so openVoteForAreaBottomSheet depends on that call
     * running first.
     */
    private lateinit var voteForAreaBottomSheetDelegate: VoteSheetController

    /**
     * Loading runs in a coroutine, so a vote sheet built before it completes gets 0.0 for both
     * coordinates.
     */
    private fun detectUserLocation() {
        lifecycleScope.launch {
            val data: DetectLocationData? =
                PerZoneLocationManager.loadDetectedData(requireContext(), gson)
            // Falls back to 0.0 when nothing was detected
            latitude = data?.userVoteData?.latitude ?: 0.0
            longitude = data?.userVoteData?.longitude ?: 0.0
        }
    }

    private fun initAskForLocationHandler() {
        // With no permission handler the sheet host stays null, and the adapter's ask-for-location
        // listener then does nothing through its safe calls.
        locationPermissionHandler?.let {
            askForLocationBottomSheetHandler = LocationSheetHost(this, it)
        }
    }

    private fun initLocationPermissionHandler() {
        locationPermissionHandler = LocationPermissionHandler(this, this)
    }

    private fun initVoteForAreaSheet() {
        voteForAreaBottomSheetDelegate =
            VoteSheetController(
                latitude,
                longitude,
                childFragmentManager
            )
    }

    private suspend fun checkLocationEnabled() {
        val isDenied = PerZoneLocationManager.isPermissionDenied(requireContext(), gson)
        viewModel?.setLocationDisabled(isDenied)
    }

    private fun openVoteForAreaBottomSheet() {
        voteForAreaBottomSheetDelegate.showDisabledSheet()
    }

    private suspend fun saveLocationNow() {
        PerZoneLocationManager.saveDetectedData(
            context = requireContext(),
            gson = gson,
            permissionState = PermissionDenialState.DeniedPermanentlyWithoutAddress(FlowType.NOW)
        )
    }

    private suspend fun ensureLocationChecked() {
        checkLocationEnabled()
    }

    override fun getLayoutId() = R.layout.fragment_wish_list

    override fun initViews() {
        setHomeTitle(getString(R.string.label_wishlist))
        // Clearing the value makes the null check in onStart fetch the list again.
        viewModel?.wishListLiveData?.value = null
        detectUserLocation()
        lifecycleScope.launch {
            checkLocationEnabled()
        }
        wishListAdapter.setRemoveOnUnfavorite(true)
        wishListAdapter.setOnAddToCartListener { viewModel?.addCartItem(it) }
        wishListAdapter.setOnShowAskForLocationBottomSheetListener {
            // Observes on every tap; the observer is removed once, in onDestroyView.
            askForLocationBottomSheetHandler?.observe(this)
            askForLocationBottomSheetHandler?.showFor(viewModel?.isLocationEnabled() ?: false)
        }
        wishListAdapter.setOnShowDisabledSelteTorBottomSheetListener {
            // Rebuilt on each tap so the sheet gets the coordinates loaded so far.
            initVoteForAreaSheet()
            openVoteForAreaBottomSheet()
        }
        wishListAdapter.setOnNotifyListener { viewModel?.removeCartItem(it) }
        wishListAdapter.setOnItemClickListener { item, _ ->
            item?.let {
                view?.let { view ->
                    Navigation.findNavController(view).navigate(
                        R.id.dest_product_details,
                        bundleOf("product_slug" to (item as NewProductModel).slug)
                    )
                }
            }
        }
        wishListAdapter.setOnFavoriteListener { viewModel?.toggleFavorite(it) }
        wishListAdapter.setOnRemoveFromCartListener {
            // Only a signed-in user reaches addToCart; anyone else goes to authentication.
            if (viewModel?.userSession?.getUser() != null) {
                viewModel?.addToCart(it)
            } else {
                navigateToAuthentication()
            }
        }
        binding.list.adapter = wishListAdapter

        initLocationPermissionHandler()
        initAskForLocationHandler()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.wishListLiveData?.observe(viewLifecycleOwner) {
            it?.let {
                // The divider shown by onStart while fetching is hidden once any list arrives.
                binding.divider.visibility = View.GONE
                // The container is shown only for an empty list, for example zero items gives
                // VISIBLE.
                binding.container.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                wishListAdapter.submitList(it)
            }
        }
    }

    override fun onPermissionResult(result: LocationPermissionStatus) {
        Timber.d("PerZone locationPermissionHandler WishListFragment")
        when (result) {
            is LocationPermissionStatus.GrantedStatus -> {
                // A granted permission pops the activity stack.
                popActivityStack()
            }
            is LocationPermissionStatus.DeniedPermanentlyStatus -> {
                lifecycleScope.launch {
                    // Saving the denied state first lets the following check read it and update
                    // the view model before app settings open.
                    saveLocationNow()
                    ensureLocationChecked()
                    openAppSettings()
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        // Removes the sheet observer before the base class tears down the view.
        askForLocationBottomSheetHandler?.unobserve(this)

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A null value means no list has been loaded since initViews cleared it, so the divider
        // shows and a fetch starts.
        if (viewModel?.wishListLiveData?.value == null) {
            binding.divider.visibility = View.VISIBLE
            viewModel?.fetchWishList()
        }
    }
}
