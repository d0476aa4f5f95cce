/*
 * Shows product search results from the shared ProductSearchViewModel in a paged list, with sort,
 * filter, cart and location prompts. initViews wires the adapter callbacks, the parent search
 * field, the sort and filter buttons and the location handlers. onViewReady subscribes to
 * productsSubject, and each emission rebuilds the list or shows an empty state. Stored location
 * data is read in coroutines: the saved coordinates feed the vote sheet, and the permission denial
 * state sets searchActive. A permanent denial is saved before searchActive is refreshed, and then
 * app settings are opened.
 */
package com.dorleza.customers.ui.features.search.fragments

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.ui.base.BaseSharedViewModelFragment
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.google.gson.Gson
import app.databinding.ServiceListBindingBase
import payment.sheets.DialogUtils
import app.ui.extensions.setSafeOnClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locationaccess.FlowType
import app.locationaccess.LocationPermissionHandler
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.location.sheet.LocationSheetHost
import org.koin.android.ext.android.inject
import app.cart.location.PerZoneLocationManager
import app.util.PreferenceStore
import app.filter.ui.ProductAdapter
import search.ProductSearchViewModel
import app.ui.extensions2.openAppSettings
import sort.SortBottomSheet
import elrodex.VoteSheetController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class SearchResultsF :
    BaseSharedViewModelFragment<ServiceListBindingBase, ProductSearchViewModel>(ProductSearchViewModel::class),
    LocationPermissionHandler.PermissionResultCallback {

    /**
     * Reassigned by initVoteForAreaDelegate on every prompt, so it captures the current
     * coordinates; reading it before that first assignment throws.
     */
    private lateinit var voteForAreaDelegate: VoteSheetController
    private var locationPermissionHandler: LocationPermissionHandler? = null
    private var askForLocationHandler: LocationSheetHost? = null

    /**
     * Assigned only when the grandparent fragment is a SearchFragment, so every use checks
     * isInitialized first.
     */
    private lateinit var searchFragment: SearchFragment

    /**
     * These stay 0.0 until fetchUserLocation's coroutine fills them in, and also when nothing has
     * been saved.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private val productsAdapter: ProductAdapter by inject()
    override val layoutId get() = R.layout.fragment_search_results
    private val eventTracker: PreferenceStore by inject()
    private val gson = Gson()

    /**
     * The two coroutines may finish after the synchronous setup below, so latitude, longitude and
     * searchActive can still hold their defaults for a short while.
     */
    override fun initViews() {
        fetchUserLocation()
        lifecycleScope.launch {
            applyLocationPreference()
        }
        // Without a SearchFragment two levels up, the editor action is never wired and the empty
        // state is given an empty query.
        if (parentFragment?.parentFragment != null && parentFragment?.parentFragment is SearchFragment)
            searchFragment = parentFragment?.parentFragment as SearchFragment

        lifecycleScope.launch {
            delay(1000)
        }
        setupRecyclerView()
        setupNoLocationCallback()
        setupSearchEditorAction()
        setupSortAndFilterButtons()
        handleFilterResult()
        // Must run before initAskForLocationHandler, which builds the sheet host only when this
        // handler is non-null.
        initLocationPermissionHandler()
        initAskForLocationHandler()
    }

    private fun fetchUserLocation() = lifecycleScope.launch {
        val data =
            PerZoneLocationManager
                .loadDetectedData(requireContext(), gson)

        // Missing data or missing vote data falls back to 0.0 for both coordinates.
        latitude = data?.userVoteData?.latitude ?: 0.0
        longitude = data?.userVoteData?.longitude ?: 0.0
    }

    private fun initLocationPermissionHandler() {
        locationPermissionHandler = LocationPermissionHandler(
            this,
            this,
        )
    }

    private fun initVoteForAreaDelegate() {
        voteForAreaDelegate = VoteSheetController(latitude,longitude, childFragmentManager)
    }

    private fun setupRecyclerView() = with(binding.rvItems) {
        itemAnimator = null
        adapter = productsAdapter
        productsAdapter.onNotifyClick = this@SearchResultsF::onProductOutOfStockNotifyClicked
        productsAdapter.onItemClick = this@SearchResultsF::onProductClicked
        productsAdapter.onRemoveFromCart = this@SearchResultsF::onProductRemoveFromCartClicked
        productsAdapter.onCartChanged = this@SearchResultsF::onProductAddToCartClicked
        productsAdapter.onRetry = this@SearchResultsF::onShowAskForLocationBottomSheet
        productsAdapter.onLoginPrompt = this@SearchResultsF::onShowDisabledSelteTorVoteSheet

        // Load the next page once the list is scrolled to its end
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom of the list, and dy != 0 skips the
                // zero-distance onScrolled call that RecyclerView makes after a layout pass.
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    if (viewModel?.hasMore == true) {
                        viewModel?.search()
                    }
                }
            }
        })
    }

    private fun initAskForLocationHandler() {
        locationPermissionHandler?.let {
            askForLocationHandler = LocationSheetHost(this, it)
        }
    }

    private fun onShowDisabledSelteTorVoteSheet() {
        initVoteForAreaDelegate()
        showVoteForAreaSheet()
    }

    private fun showVoteForAreaSheet() {
        voteForAreaDelegate.showDisabledSheet()
    }

    private fun setupNoLocationCallback() {
        // The view model's reset callback empties the list and hides both empty states.
        viewModel?.setOnReset {
            clearResults()
        }
    }

    private fun setupSearchEditorAction() {
        if (::searchFragment.isInitialized) {
            // Returning true consumes the search key when the field has text; empty text or
            // another action returns false, so the default handling runs.
            searchFragment.binding.searchAutoCompleteEditText.setOnEditorActionListener { _, actionId, _ ->
                if (searchFragment.binding.searchAutoCompleteEditText.text.toString().isNotEmpty() &&
                    actionId == EditorInfo.IME_ACTION_SEARCH
                ) {
                    hideLoader()
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    private fun setupSortAndFilterButtons() {
        binding.tvTitle.setSafeOnClickListener { showSortSheet() }
        binding.flFrameLayout.setSafeOnClickListener { navigateToSearchFilter() }
    }

    override fun onViewReady() {
        super.onViewReady()
        hideLoader()

        // Every emission replaces the list: clearResults hides both empty-state containers and
        // empties the adapter before the new items are submitted. The subscription is handed to
        // addToDisposable.
        viewModel?.productsSubject?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            { products ->
                clearResults()

                if (products.isEmpty()) {
                    // A missing "app_type" value counts as "now"; any other stored value shows the
                    // footer empty state instead.
                    if (eventTracker.getStringWithDefault(
                            "app_type",
                            "now"
                        ) == "now"
                    ) {
                        DialogUtils.showNowEmptyState(
                            activity, binding.scrollHeader,
                            tracker,
                            if (::searchFragment.isInitialized) searchFragment.binding.searchAutoCompleteEditText.text.toString() else ""
                        ) { navigateToAuth() }
                    } else {
                        DialogUtils.showWaffarEmptyState(activity, binding.scrollFooter)
                    }
                }

                binding.rvItems.isVisible = products.size != 0
                // If searchFilters is null, null != 0 is true, so the filter row stays visible; it
                // is hidden only for an empty list.
                binding.llListLayout.isVisible =
                    viewModel?.searchFilters?.size != 0

                productsAdapter.submitItems(products)
                productsAdapter.notifyDataSetChanged()
            }, {
                Timber.e(it)
            }
        )?.let(::addToDisposable)
    }

    private fun clearResults() {
        binding.scrollHeader.scrollContainer.visibility = View.GONE
        binding.scrollFooter.scrollView.visibility = View.GONE
        productsAdapter.submitItems(emptyList())
    }

    private suspend fun applyLocationPreference() {
        val shouldAsk =
            PerZoneLocationManager.isPermissionDenied(requireContext(), gson)
        // searchActive holds whether the stored state says permission was denied, and it is later
        // passed to the ask-for-location sheet.
        viewModel?.searchActive = shouldAsk
    }

    // Reloads from the first page when the filter screen asked for it
    private fun handleFilterResult() {
        // The filter screen leaves "apply_filter" on this entry's saved state. The flag is removed
        // before reloading, so a later return without a new flag does not repeat the reload, and
        // page resets to 1 so results start from the first page.
        val navController = NavHostFragment.findNavController(this)
        val applyFilter =
            navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("apply_filter")
        if (applyFilter == true) {
            NavHostFragment.findNavController(this)
                .currentBackStackEntry?.savedStateHandle?.remove<Boolean>("apply_filter")
            viewModel?.page = 1
            viewModel?.search()
        }
    }

    /**
     * Granted resets the activity state; a permanent denial saves the denial before
     * applyLocationPreference reads it back, so searchActive reflects the new state before
     * settings open. Other results are ignored.
     */
    override fun onPermissionResult(result: LocationPermissionStatus) {
        Timber.d("PerZone locationPermissionHandler SearchResultsF")
        when (result) {
            is LocationPermissionStatus.GrantedStatus -> resetActivityState()
            is LocationPermissionStatus.DeniedPermanentlyStatus ->
                lifecycleScope.launch {
                    detectLocation()
                    resumeLocationCheck()
                    openAppSettings()
                }

            else -> {
            }
        }
    }

    private fun onShowAskForLocationBottomSheet() {
        askForLocationHandler?.apply {
            // The host is observed each time the sheet opens and unobserved in onDestroyView.
            observe(this@SearchResultsF)
            showFor(viewModel?.searchActive ?: false)
        }
    }

    private suspend fun detectLocation() {
        PerZoneLocationManager.saveDetectedData(
            requireContext(),
            gson,
            PermissionDenialState.DeniedPermanentlyWithoutAddress(FlowType.NOW)
        )
    }

    private suspend fun resumeLocationCheck() {
        applyLocationPreference()
    }

    private fun onProductClicked(productModel: NewProductModel) {
        view?.let {
            Navigation.findNavController(it).navigate(
                R.id.dest_product_details,
                bundleOf(
                    "product_slug" to productModel.slug,
                )
            )
        }
    }

    private fun showSortSheet() {
        // "most_selling" is preselected when the view model or its sortValue is null.
        val sortSheet =
            SortBottomSheet(
                viewModel?.sortValue ?: "most_selling",
            )
        // Picking the current sort again clears it
        sortSheet.setOnSortSelected { value, bottomSheet ->
            val isSortSelected = value != viewModel?.sortValue
            viewModel?.let {
                if (isSortSelected) it.setSortValueAndCallApi(value) else it.setSortValueAndCallApi(
                    null
                )
            }
            bottomSheet.dismiss()
        }

        sortSheet.showSheet(childFragmentManager)
    }

    private fun navigateToSearchFilter() {
        view?.let {
            Navigation.findNavController(it).navigate(R.id.searchFilterScreen)
        }
    }

    private fun onProductAddToCartClicked(cartItem: CartItem) {
        viewModel?.addToCart(cartItem)
    }

    private fun onProductOutOfStockNotifyClicked(productModel: NewProductModel) {
        // Without a logged-in user, the notify request goes to the auth screen instead of the view
        // model.
        if (tracker.getUser() == null) navigateToAuth()
        else viewModel?.notifyWhenInStock(productModel)
    }

    private fun onProductRemoveFromCartClicked(cartItem: CartItem) {
        viewModel?.removeFromCart(cartItem)
    }

    override fun onDestroyView() {
        // The location sheet host is detached before the view is torn down, matching the observe
        // call made when the sheet opens.
        askForLocationHandler?.unobserve(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Both sides are truncated by toInt, so a filter of 10.9 against a lowest price of 10.2
        // counts as equal (10 == 10). With no view model, both sides are null and compare equal.
        val isMinPriceEqualsToLowestPrice =
            viewModel?.minPriceFilter?.toInt() == viewModel?.lowestPrice?.toInt()
        val isMaxPriceEqualsToHighestPrice =
            viewModel?.maxPriceFilter?.toInt() == viewModel?.highestPrice?.toInt()
        // The red dot marks a selected filter or a narrowed price range
        binding.ivLogo.isVisible = !(viewModel?.searchFilters
            ?.any { it.isSelected } != true && (isMinPriceEqualsToLowestPrice && isMaxPriceEqualsToHighestPrice))
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keep the list hidden until results are delivered
        binding.rvItems.isVisible = false
        super.onViewCreated(view, savedInstanceState)
    }
    
}
