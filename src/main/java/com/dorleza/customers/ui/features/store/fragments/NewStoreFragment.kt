/*
 * Shows a store screen for one category, made of a header, a horizontal strip of subcategory tabs,
 * an ad slider and a paged product list, all fed by ProductsViewModel LiveData. Navigation
 * arguments or a category picked in the bottom sheet set the view model's slug. resetStoreView
 * then clears the paging state, and refreshStoreContent asks the view model for the next page.
 * Scrolling to the bottom requests more pages while hasNextPage is true. Observers registered in
 * onViewsReady rebuild the tabs, slider and list whenever new data is posted. Product-card
 * callbacks lead to cart and wishlist actions, stock alerts, product details, a location sheet and
 * an area-vote sheet, and location permission results come back through PermissionResultCallback.
 */
package com.dorleza.customers.ui.features.store.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import app.com.chefaa.R
import app.databinding.HomeSliderBinding
import app.ui.base.BaseFragment
import app.ui.extensions.findHostNavController
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.openAppSettings
import app.locationaccess.LocationPermissionHandler
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.locationaccess.FlowType
import app.location.sheet.LocationSheetHost
import app.cart.location.PerZoneLocationManager
import app.util.PreferenceStore
import app.analytics.EventTracker
import app.stores.tabs.StoreTabAdapter
import app.ads.adapters.ProductAdapter
import app.newstore.NewStoreFragmentArgs
import categorydialog.CategoryBottomSheet
import elrodex.VoteSheetController
import ads.AdSliderAdapter
import products.ProductsViewModel
import org.koin.android.ext.android.getKoin
import timber.log.Timber
import payment.sheets.DialogUtils
import kotlinx.coroutines.launch
import com.dorleza.customers.data.models.categories.CategoryModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.categories.NewCategoriesResponse
import com.google.gson.Gson
import com.webengage.sdk.android.WebEngage
import androidx.core.os.bundleOf

class NewStoreFragment : BaseFragment<HomeSliderBinding, ProductsViewModel>(ProductsViewModel::class),
    LocationPermissionHandler.PermissionResultCallback {

    /**
     * Reads the navigation arguments lazily from the fragment's bundle and throws
     * IllegalStateException if the fragment was created without arguments.
     */
    private val viewModelDelegate = NavArgsLazy(NewStoreFragmentArgs::class) {
        this.arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }


    /**
     * Adapter for the vertical product list; its cards report "category" as their source screen.
     */
    private val categoryTreeAdapter = ProductAdapter().apply {
        setSourceScreen("category")
    }
    private val productsAdapter = StoreTabAdapter()
    private val gson = Gson()
    /**
     * Created without synchronization, so it relies on being first read on one thread; here it is
     * read only from a LiveData observer.
     */
    private val appPreferencesLazy = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PreferenceStore>()
    }

    /**
     * Clears the list and puts paging back to page 1 with no next page, so a newly chosen category
     * loads from an empty list instead of appending to the previous one's items.
     */
    private fun resetStoreView() {
        categoryTreeAdapter.clearItems()
        viewModel?.page = 1
        viewModel?.loadingLiveData?.value = false
        viewModel?.products?.clear()
        viewModel?.hasNextPage = false
        binding.categoryBinding.scrollContainer.visibility = View.GONE
        binding.bannerBinding.scrollView.visibility = View.GONE
        binding.firstList.visibility = View.VISIBLE
    }

    private fun setupAdapterCallbacks() {
        productsAdapter.setOnTabClickListener { model, i ->
            if (viewModel?.selectedCategoryIndex == i) return@setOnTabClickListener
            EventTracker.trackCategory(model.title?:"")
            viewModel?.selectedCategoryIndex = i
            viewModel?.slug = model.slug
            resetStoreView()
            binding.secondList.smoothScrollToPosition(i)
            refreshStoreContent()
        }

        categoryTreeAdapter.setOnAddToCartListener { model ->
            viewModel?.removeFromCart(model)
        }


        // The host is null until initLocationPermissionHandler runs; the sheet is shown only when
        // the view model says location should be asked for, and a null flag counts as false.
        categoryTreeAdapter.setOnShowAskForLocationBottomSheetListener {
            askForLocationBottomSheetHandler?.let {
                it.observe(this)
                it.showFor(viewModel?.shouldAskForLocation ?: false)
            }
        }

        categoryTreeAdapter.setOnShowDisabledSelteTorBottomSheetListener {
            // The controller is rebuilt on every tap so it takes the latitude and longitude
            // current at that moment; these stay 0.0 until detectUserLocation's coroutine has
            // finished.
            createVoteForAreaDelegate()
            showVoteForArea()
        }

        categoryTreeAdapter.setOnNotifyListener { model ->
            viewModel?.notifyWhenInStock(model)
        }

        // Opens product details by passing the product's slug under the "product_slug" key; a null
        // model passes a null slug.
        categoryTreeAdapter.setOnItemClickListener { model, _ ->
            val navController = findHostNavController(R.id.nav_host_host)
            navController?.navigate(
                R.id.dest_product_details,
                bundleOf(
                    "product_slug" to (model as NewProductModel?)?.slug
                )
            )
        }

        categoryTreeAdapter.setOnFavoriteListener { model ->
            viewModel?.addToWishlist(model)
        }

        categoryTreeAdapter.setOnRemoveFromCartListener { model ->
            if (dataService.getUser() != null) {
                viewModel?.addToCart(model)
            } else {
                navigateToAuthentication()
            }
        }
    }

    private fun setupTitleClicks() {
        binding.headerText.setSafeOnClickListener {
            showCategorySwitchSheet()
        }
        // Searches the whole window's view tree, so the title may sit outside this fragment's
        // layout; if it is absent, nothing is attached.
        view?.rootView?.findViewById<TextView>(R.id.categoryTitle)?.setSafeOnClickListener {
            showCategorySwitchSheet()
        }
    }

    private fun setupScrollListener() {
        binding.firstList.adapter = categoryTreeAdapter

        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onStoreScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
    }

    private fun onStoreScrolled(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Load the next page once the bottom of the content is reached
        if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
            // Example: a child 2400 px tall in an 800 px scroll view triggers only at scrollY
            // 1600, and only when the last response reported another page.
            if (viewModel?.hasNextPage == true) {
                refreshStoreContent()
            }
        }
    }

    private fun setupProductsRecycler() {
        binding.secondList.adapter = productsAdapter
    }

    /**
     * Built once, on the first open, from the category list available at that time; later changes
     * to rawCategoriesLiveData do not reach this sheet.
     */
    private val categorySwitchSheet by lazy {
        CategoryBottomSheet(viewModel?.rawCategoriesLiveData?.value?.data ?: emptyList()).apply {
            setOnCategorySelected { model, sheet ->
                resetStoreView()
                viewModel?.selectedCategoryIndex = 0
                viewModel?.slug = model.slug

                // Puts a synthetic "All" entry with id 0 and the parent's slug at the front. The
                // id check stops a second entry from being added when the same category is picked
                // again.
                if (model.children.isNotEmpty() && model.children.first().id != 0) {
                    (model.children as MutableList).add(
                        0, CategoryModel(
                            0,
                            "",
                            model.slug,
                            model.banner_img,
                            model.banner_link,
                            children = arrayListOf(),
                            title = this@NewStoreFragment.getString(R.string.all),
                            mediaUrl = model.mediaUrl,
                            mediaType = model.mediaType
                        )
                    )
                }
                // Posting the chosen category makes the categoriesLiveData observer rebuild the
                // tabs and select index 0, which was set above.
                viewModel?.categoriesLiveData?.postValue(NewCategoriesResponse(model))



                refreshStoreContent()

                sheet.dismiss()
            }
        }
    }

    /**
     * Assigned only in createVoteForAreaDelegate; showVoteForArea must run after it or this
     * property is read uninitialized.
     */
    private lateinit var voteForAreaBottomSheetDelegate: VoteSheetController
    private var locationPermissionHandler: LocationPermissionHandler? = null
    private var askForLocationBottomSheetHandler: LocationSheetHost? = null

    /**
     * Both coordinates stay 0.0 until a saved detection is loaded, or for good if none was saved.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun getLayoutId(): Int = R.layout.fragment_category_tree_products

    /**
     * Order matters: the permission handler must exist before initLocationPermissionHandler,
     * because that method builds the sheet host only when the handler is non-null. The two
     * location coroutines run independently of the rest.
     */
    override fun initViews() {
        detectUserLocation()
        lifecycleScope.launch {
            checkLocationPermission()
        }
        // Loads only when the slug is still empty, so a view rebuilt over a kept view model keeps
        // its current category and does not reload.
        loadInitialCategory()
        setupAdapterCallbacks()
        setupScrollListener()
        setupProductsRecycler()
        setupTitleClicks()
        createLocationPermissionHandler()
        initLocationPermissionHandler()
    }

    override fun onViewsReady() {
        super.onViewsReady()

        // Each emission rebuilds the tab strip. The strip and footer divider are hidden when the
        // category has no children, and the stored index is selected and scrolled into view again.
        viewModel?.categoriesLiveData?.observe(viewLifecycleOwner) { categoriesResponse ->
            EventTracker.trackCategory(categoriesResponse?.data?.title?:"")
            binding.secondList.visibility = if (categoriesResponse.data.children.isEmpty()) View.GONE else View.VISIBLE
            binding.footerDivider.visibility = if (categoriesResponse.data.children.isEmpty()) View.GONE else View.VISIBLE
            productsAdapter.clearItems()
            productsAdapter.appendItems(categoriesResponse.data.children)
            viewModel?.let {
                productsAdapter.select(it.selectedCategoryIndex)
                binding.secondList.scrollToPosition(it.selectedCategoryIndex)
            }

            setHomeTitle("")
            binding.headerText.text = categoriesResponse.data.title
            binding.headerText.visibility = View.VISIBLE
            productsAdapter.setSelectionEnabled(true)
        }


        // Only the first ad section is used; the slider is hidden when there is no section or the
        // section has no items.
        viewModel?.adSpacesLiveData?.observe(viewLifecycleOwner) { adSpace ->
            val slider = adSpace?.sections?.takeIf { it.isNotEmpty() }?.get(0)


            if (slider != null && !slider.items.isNullOrEmpty()) {
                val originalItems = slider.items

                // Last item in front and first item at the end, around the real items
                val itemsToShow = listOf(originalItems.last()) + originalItems + listOf(originalItems.first())

                // With items A, B, C the adapter gets C, A, B, C, A. Impressions are logged per
                // item; a click is logged and then opens actionLink with ACTION_VIEW, and only
                // when the link is non-null.
                val adapter = AdSliderAdapter(
                    itemsToShow,
                    { model ->
                        EventTracker.trackAdsCatImp(slider.title, model.title)
                    },
                    { model ->
                        EventTracker.trackAdsCatClick(slider.title, model.title)
                        if (model.actionLink != null) {
                            requireContext().startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(model.actionLink)
                                )
                            )
                        }
                    }
                )

                binding.sliderView.apply {
                    setAdapter(adapter);
                    visibility = View.VISIBLE;
                    setAspectRatio(75, 31);
                }
            } else {
                binding.sliderView.visibility = View.GONE
            }

        }

        // Only a true value updates the views; false leaves them as they are.
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.dividerView.visibility = View.GONE
                binding.categoryBinding.scrollContainer.visibility = View.GONE
                binding.bannerBinding.scrollView.visibility = View.GONE
                binding.firstList.visibility = View.VISIBLE

                if (viewModel?.products?.isNotEmpty() == true) {
                    categoryTreeAdapter.submitList(viewModel?.products!!)
                } else {
                    // The empty state depends on the stored "app_type" preference; a missing value
                    // counts as "now".
                    if (resolveAppPreferences().getStringWithDefault("app_type", "now") == "now") {
                        DialogUtils.showNowEmptyState(
                            activity,
                            binding.categoryBinding,
                            dataService,
                            navigateToAuthentication = { navigateToAuthentication() }
                        )
                    } else {
                        DialogUtils.showWaffarEmptyState(activity, binding.bannerBinding)
                    }
                    binding.firstList.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reading this throws if the fragment has no arguments bundle.
     */
    fun getArgs(): NewStoreFragmentArgs = viewModelDelegate.value

    private fun showVoteForArea() {
        voteForAreaBottomSheetDelegate.showDisabledSheet()
    }

    /**
     * Saves a permanently denied, no-address state for the NOW flow, so later isPermissionDenied
     * checks can pick it up.
     */
    private suspend fun fetchCurrentLocation() {
        PerZoneLocationManager.saveDetectedData(requireContext(), gson, PermissionDenialState.DeniedPermanentlyWithoutAddress(
            FlowType.NOW))
    }

    private fun showCategorySwitchSheet() {
        categorySwitchSheet.showSafely(childFragmentManager)
    }

    private suspend fun checkLocationPermissionSuspend() {
        checkLocationPermission()
    }

    private fun resolveAppPreferences() = appPreferencesLazy.value

    /**
     * Hides the slider and shows the divider while the view model loads the next page.
     */
    private fun refreshStoreContent() {
        binding.dividerView.visibility = View.VISIBLE
        binding.sliderView.visibility = View.GONE
        binding.firstList.visibility = View.VISIBLE
        viewModel?.loadNextPage()
    }

    private fun detectUserLocation() {
        lifecycleScope.launch {
            // Reads a saved detection result; when there is none, or it holds no vote data, the
            // coordinates fall back to 0.0.
            val detected = PerZoneLocationManager.loadDetectedData(requireContext(), gson)
            latitude = detected?.userVoteData?.latitude ?: 0.0
            longitude = detected?.userVoteData?.longitude ?: 0.0
        }
    }

    private fun loadInitialCategory() {
        if (viewModel?.slug?.isEmpty() == true) {
            // The sub-category slug wins over the category slug. If both are null, loading still
            // starts with the empty slug.
            val subSlug = getArgs().subSlug
            if (subSlug != null) {
                viewModel?.slug = subSlug
            } else {
                val slug = getArgs().slug
                if (slug != null) {
                    viewModel?.slug = slug
                }
            }
            binding.dividerView.visibility = View.VISIBLE
            viewModel?.loadCategoriesAndProducts()
        }
    }

    private fun initLocationPermissionHandler() {
        if (locationPermissionHandler != null) {
            askForLocationBottomSheetHandler = LocationSheetHost(this, locationPermissionHandler!!)
        }
    }

    private fun createLocationPermissionHandler() {
        locationPermissionHandler = LocationPermissionHandler(this, this)
    }

    private fun createVoteForAreaDelegate() {
        voteForAreaBottomSheetDelegate = VoteSheetController(latitude, longitude, childFragmentManager)
    }

    /**
     * Passes the stored permission-denied state to the view model, which then decides whether
     * product cards should ask for location.
     */
    private suspend fun checkLocationPermission() {
        viewModel?.setLocationDisabled(PerZoneLocationManager.isPermissionDenied(requireContext(), gson))
    }

    override fun onPermissionResult(result: LocationPermissionStatus) {
        Timber.d("PerZone locationPermissionHandler NewStoreFragment")
        // When granted, the activity stack is popped. When denied permanently, the denial is
        // saved, the view model's flag is refreshed and app settings are opened, in that order
        // inside one coroutine. Other statuses are ignored.
        when (result) {
            is LocationPermissionStatus.GrantedStatus -> {
                popActivityStack()
            }
            is LocationPermissionStatus.DeniedPermanentlyStatus -> {
                lifecycleScope.launch {
                    fetchCurrentLocation()
                    checkLocationPermissionSuspend()
                    openAppSettings()
                }
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Removes the sheet host's observers before the view is destroyed; each tap in
        // setupAdapterCallbacks registers them again.
        askForLocationBottomSheetHandler?.unobserve(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning from the background records the screen again.
        WebEngage.get().analytics().screenNavigated("Category")
    }
}
