/*
 * Shows one brand's products in a paged list and wires the list adapter's callbacks to the
 * products view model and to location and vote bottom sheets. In initViews, the fragment observes
 * the brands list, picks the brand whose slug matches the navigation argument and loads products
 * for its id. Scrolling to the bottom loads more pages for the same id. onViewsReady observes
 * productsLoaded and appends only the items the adapter does not yet hold. Two values are read in
 * background coroutines: the user's coordinates, which later feed the vote sheet, and a denial
 * flag, which goes to the view model. A permanent permission denial saves a denial state, re-reads
 * that flag and opens app settings.
 */
package com.dorleza.customers.ui.features.brands.fragments

import app.ads.adapters.ProductAdapter
import com.dorleza.customers.data.models.NewProductModel
import app.analytics.EventTracker
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.google.gson.Gson
import app.databinding.RecyclerPanelBinding
import payment.sheets.DialogUtils
import app.ui.extensions2.openAppSettings
import kotlinx.coroutines.launch
import app.locationaccess.FlowType
import app.locationaccess.LocationPermissionHandler
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.location.sheet.LocationSheetHost
import timber.log.Timber
import app.brand.args.BrandProductsFragmentArgs
import org.koin.android.ext.android.inject
import app.cart.location.PerZoneLocationManager
import app.util.PreferenceStore
import app.products.viewmodel.ProductsViewModel
import elrodex.VoteSheetController

class BrandProductsFragment :
    BaseFragment<RecyclerPanelBinding, ProductsViewModel>(ProductsViewModel::class),
    LocationPermissionHandler.PermissionResultCallback {

    /**
     * Stays null unless initAskForLocationHandler ran after locationPermissionHandler was set;
     * while null, the ask-for-location listener does nothing.
     */
    private var askForLocationBottomSheetHandler: LocationSheetHost? = null

    private var locationPermissionHandler: LocationPermissionHandler? = null
    /**
     * Rebuilt on every tap of a disabled item, so each sheet gets the coordinates known at that
     * moment; showing it before it is created would throw UninitializedPropertyAccessException.
     */
    private lateinit var voteForAreaBottomSheetDelegate: VoteSheetController

    private val preferences: PreferenceStore by inject()
    private val productsAdapter = ProductAdapter().apply {
        setSourceScreen("brand")
    }
    /**
     * Holds the one matched brand id; the scroll pager reuses this same list for later pages.
     */
    private val brandIds = mutableListOf<Int>()
    private val navArgs by navArgs<BrandProductsFragmentArgs>()
    private val gson = Gson()

    // User location loaded from the detected data
    private var userLatitude: Double = 0.0
    /**
     * Both stay 0.0 until the requestUserLocation coroutine finishes, or for good if no detected
     * data exists; a vote sheet made before that receives 0.0, 0.0.
     */
    private var userLongitude: Double = 0.0

    override fun getLayoutId(): Int =
        R.layout.fragment_brand_products

    override fun initViews() {
        // Get user location from the detected data
        requestUserLocation()

        // Check location flag
        lifecycleScope.launch {
            // Runs asynchronously, so isRefreshing may still hold its earlier value if the
            // location sheet is requested right away.
            fetchLocationFlag()
        }

        initLocationPermissionHandler()
        // Must follow initLocationPermissionHandler, because the sheet host is built only from a
        // non-null permission handler.
        initAskForLocationHandler()

        productsAdapter.setOnAddToCartListener {
            viewModel?.updateCartItem(it)
        }
        productsAdapter.setOnShowAskForLocationBottomSheetListener {
            askForLocationBottomSheetHandler?.let {
                it.observe(this)
                // Passes the denial flag that fetchLocationFlag stored in isRefreshing, or false
                // when there is no view model.
                it.showFor(viewModel?.isRefreshing ?: false)
            }
        }
        productsAdapter.setOnShowDisabledSelteTorBottomSheetListener {
            createVoteForAreaBottomSheet()
            showVoteForAreaBottomSheet()
        }
        productsAdapter.setOnNotifyListener {
            viewModel?.notifyWhenInStock(it)
        }
        productsAdapter.setOnItemClickListener { product, _ ->
            product?.let {
                view?.findNavController()?.navigate(
                    R.id.dest_product_details, bundleOf(
                        "product_slug" to (it as NewProductModel).slug
                    )
                )
            }
        }
        productsAdapter.setOnFavoriteListener {
            viewModel?.addProduct(it)
        }
        productsAdapter.setOnRemoveFromCartListener {
            // Removal needs a signed-in user; guests are sent to authentication instead.
            if (dataService.getUser() != null) {
                viewModel?.removeFromCart(it)
            } else {
                navigateToAuthentication()
            }
        }
        binding.itemList.adapter = productsAdapter
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom edge, and dy != 0 skips callbacks
                // where no real scroll happened; a page loads only while hasNextPage is true.
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    viewModel?.let { vM ->
                        if (vM.hasNextPage) {
                            binding.dividerView.visibility = View.VISIBLE
                            vM.loadProducts(brandIds)
                        }
                    }
                }
            }
        })

        navArgs.brandName?.let {
            setHomeTitle(it)
        }
        binding.dividerView.visibility = View.VISIBLE

        observeBrands()
    }

    private fun observeBrands() {
        viewModel?.let { vM ->
            if (vM.productsLoaded?.value == false) {
                vM.brands?.observe(this) { response ->
                    if (response == null) {
                        showEmptyState()
                    } else {
                        response.data?.let { brands ->
                            brands.firstOrNull { it.slug == navArgs.brandSlug }?.also {
                                binding.dividerView.visibility = View.VISIBLE
                                EventTracker.trackOpenBrand(it.title)
                                setHomeTitle(it.title)
                                // Clearing first means a repeated brands emission leaves exactly
                                // one id instead of piling up duplicates.
                                brandIds.clear()
                                brandIds.add(it.id)
                                viewModel?.loadProducts(brandIds)
                            } ?: showEmptyState()
                        }
                    }

                    if (response == null) {
                        showEmptyState()
                    }
                }
            }
        }
    }

    override fun onViewsReady() {
        super<BaseFragment>.onViewsReady()
        observeProductsPage()
    }

    private fun requestUserLocation() {
        // Load detected data
        lifecycleScope.launch {
            // Missing detected data or missing vote data leaves both coordinates at 0.0.
            val detectedData = PerZoneLocationManager.loadDetectedData(requireContext(), gson)
            userLatitude = detectedData?.userVoteData?.latitude ?: 0.0
            userLongitude = detectedData?.userVoteData?.longitude ?: 0.0
        }
    }

    private fun initLocationPermissionHandler() {
        locationPermissionHandler = LocationPermissionHandler(this, this)
    }

    private fun initAskForLocationHandler() {
        locationPermissionHandler?.let {
            askForLocationBottomSheetHandler = LocationSheetHost(this, it)
        }
    }

    private fun createVoteForAreaBottomSheet() {
        voteForAreaBottomSheetDelegate = VoteSheetController(userLatitude, userLongitude, childFragmentManager)
    }

    // Check location flag and pass it to the view model
    private suspend fun fetchLocationFlag() {
        PerZoneLocationManager.isPermissionDenied(requireContext(), gson).let {
            viewModel?.isRefreshing = it
        }
    }

    private fun showVoteForAreaBottomSheet() {
        voteForAreaBottomSheetDelegate.showDisabledSheet()
    }

    private fun observeProductsPage() {
        viewModel?.let { vM ->
            vM.productsLoaded?.observe(viewLifecycleOwner) {
                if (it) {
                    vM.products?.let {
                        // The empty state appears only if nothing has been shown yet; an empty
                        // later page keeps the items already listed.
                        if (it.isEmpty() && productsAdapter.itemCount == 0) {
                            showEmptyState()
                        } else {
                            // Appends only the tail past what the adapter holds, for example
                            // itemCount 20 and 35 products gives subList(20, 35), 15 new rows;
                            // this needs products to be cumulative with size at least itemCount.
                            productsAdapter.appendItems(it.subList(productsAdapter.itemCount.takeIf {
                                it != 0
                            } ?: 0, it.size))
                        }
                    }
                    // Hides the loading divider whenever a load finishes, whether or not any items
                    // were added.
                    binding.dividerView.visibility = View.GONE
                }
            }
        }
    }

    private fun showEmptyState() {
        binding.dividerView.visibility = View.GONE
        // The stored app type, defaulting to "now", picks which empty view is used; only the "now"
        // variant offers a path to sign-in.
        if (preferences.getStringWithDefault(
                "app_type",
                "now"
            ) == "now"
        ) {
            DialogUtils.showNowEmptyState(activity, binding.headerBlock, dataService) {
                navigateToAuthentication()
            }
        } else {
            DialogUtils.showWaffarEmptyState(activity, binding.footerBlock)
        }
        // Nothing in this fragment makes the list visible again after this.
        binding.itemList.visibility = View.GONE
    }

    override fun onPermissionResult(result: LocationPermissionStatus) {
        Timber.d("PerZone locationPermissionHandler BrandProductsFragment")
        when (result) {
            is LocationPermissionStatus.GrantedStatus -> {
                // Once permission is granted, the activity's back stack is popped.
                popActivityStack()
            }

            is LocationPermissionStatus.DeniedPermanentlyStatus -> {
                // The order matters: the denial state is saved before the flag is re-read, and
                // settings open only after both steps.
                lifecycleScope.launch {
                    loadNowProducts()
                    checkLocationState()
                    openAppSettings()
                }

            }

            else -> {
            }
        }
    }


    private suspend fun loadNowProducts() {
        // Records a permanent denial without an address for the NOW flow through
        // PerZoneLocationManager, just before checkLocationState fetches the flag again.
        PerZoneLocationManager.saveDetectedData(
            requireContext(),
            gson,
            PermissionDenialState.DeniedPermanentlyWithoutAddress(FlowType.NOW)
        )
    }

    // Re-fetch location flag
    private suspend fun checkLocationState() {
        fetchLocationFlag()
    }

    override fun onDestroyView() {
        // Detaches the sheet host's observation of this fragment before the view is torn down,
        // pairing with the observe call in the sheet listener.
        askForLocationBottomSheetHandler?.unobserve(this)
        super.onDestroyView()
    }
}
