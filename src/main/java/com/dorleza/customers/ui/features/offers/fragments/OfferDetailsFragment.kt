/*
 * Shows one offer's landing page: a header built from navigation arguments or server data,
 * followed by a two-column grid of that offer's products with paging, sorting, filtering and cart
 * actions. Header fields come from nav args, the first data item or the landing-page response.
 * They are folded into an OfferDetailsHeaderModel stored on the shared OffersViewModel, and the
 * products observer puts that model in front of each product list it gives the adapter. Loading is
 * keyed on the slug held in viewModel.searchQuery: handleFirstOpen fetches products and, on a
 * first open, the offer itself, while the scroll listener and the filter result call search. An
 * empty list shows an address sheet for nearby offers and an empty-state dialog otherwise.
 */
package com.dorleza.customers.ui.features.offers.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.adapters.OfferDetailsAdapter
import app.cart.location.PerZoneLocationManager
import app.com.chefaa.R
import app.databinding.ProfileBinding
import app.location.sheet.LocationSheetHost
import app.locationaccess.FlowType
import app.locationaccess.LocationPermissionHandler
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.navargs.inapp.HomeAddressesSheet
import app.offer.OfferDetailsFragmentArgs
import app.ui.base.BaseSharedViewModelFragment
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.openAppSettings
import app.util.PreferenceStore
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.OfferDetailsHeaderModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.google.gson.Gson
import elrodex.VoteSheetController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import sort.SortBottomSheet
import kotlinx.coroutines.launch
import offers.OffersViewModel
import payment.sheets.DialogUtils
import org.koin.android.ext.android.get
import timber.log.Timber

class OfferDetailsFragment :
    BaseSharedViewModelFragment<ProfileBinding, OffersViewModel>(OffersViewModel::class),
    LocationPermissionHandler.PermissionResultCallback {

    override val layoutId: Int get() = R.layout.fragment_offer_details

    // ==================== Args & Deep Link ====================
    private lateinit var navArgs: OfferDetailsFragmentArgs
    /**
     * Set from the nav args' deepLink in readNavArgs and cleared only after the delayed offer load
     * in handleFirstOpen.
     */
    private var pendingDeepLink: String? = null
    /**
     * True when the parent activity's intent data contains "nearby-offers";
     * updateContentVisibility treats this the same as a "nearby-offers" slug.
     */
    private var isNearbyOffers: Boolean = false

    // ==================== UI Components ====================
    private val offersAdapter = OfferDetailsAdapter()
    private var addressBottomSheet: HomeAddressesSheet? = null
    private var askForLocationBottomSheetHandler: LocationSheetHost? = null
    private var locationPermissionHandler: LocationPermissionHandler? = null

    private var voteForAreaBottomSheetDelegate: VoteSheetController? = null

    // ==================== Offer Header Data ====================

    private var name: String? = null
    /**
     * The fields from name through mediaType hold the latest header values from whichever source
     * wrote last; updateHeaderModel turns any null among them into an empty string.
     */
    private var description: String? = null
    /**
     * Starts as "" rather than null, and handleFirstOpen passes "" when it is null.
     */
    private var slug: String? = ""
    private var deliveryFees: String? = null
    private var deliveryTime: String? = null
    private var offer: String? = null
    private var image: String? = null
    private var mediaUrl: String? = null
    private var mediaType: String? = null

    // ==================== Helpers ====================

    private val viewDisposables = CompositeDisposable()
    /**
     * Built on first use without synchronization; in the code shown it is only read on the main
     * thread, from showEmptyState.
     */
    private val preferenceStore by lazy(LazyThreadSafetyMode.NONE) { get<PreferenceStore>() }
    /**
     * Together with longitude, these are passed to each new VoteSheetController; nothing in this
     * class assigns them, so they stay 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private val gson = Gson()

    // ==================== Lifecycle ====================



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must be set before handleFirstOpen below, because that method reads this flag to decide
        // whether to also load the offer by slug.
        tracker.preferences.putBoolean("firstOpenLandingPage", true)
        // An empty adapter means no products are shown yet. When the view is rebuilt from the back
        // stack the adapter still holds its items, so the reload is skipped.
        if (offersAdapter.itemCount == 0) {
            val args = OfferDetailsFragmentArgs.fromBundle(requireArguments())
            args.slug?.let {
                slug = it
                viewModel?.searchQuery = it
                handleFirstOpen()
            }
        }
        return view
    }

    override fun onDestroy() {
        // Paging restarts at the first page the next time this screen loads, since the ViewModel
        // is shared and keeps its page counter.
        viewModel?.page = 1
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        // Detaches the long-lived adapter so it stops referring to the old RecyclerView after the
        // view is gone.
        binding.recyclerView.adapter = null
        // Cleared so a later screen using the shared ViewModel does not start with this offer's
        // slug.
        viewModel?.searchQuery = ""
        askForLocationBottomSheetHandler?.unobserve(this@OfferDetailsFragment)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Prices are cut to whole numbers before comparing, so a 10.7 filter against a 10.2 lowest
        // price counts as equal. If viewModel is null, both sides are null and the test is true.
        val minFilterEqualLowest = viewModel?.minPriceFilter?.toInt() == viewModel?.lowestPrice?.toInt()
        val maxFilterEqualHighest = minFilterEqualLowest && viewModel?.maxPriceFilter?.toInt() == viewModel?.highestPrice?.toInt()
        val isFilterSelected = viewModel?.searchFilters?.any { it.isSelected == true } ?: false
        // The indicator is hidden only when no filter is selected and both price bounds equal the
        // full range. For example, min 0 to 0 and max 500 to 500 with no selection gives GONE.
        binding.avatar.visibility = when {
            isFilterSelected -> View.VISIBLE
            maxFilterEqualHighest -> View.GONE
            else -> View.VISIBLE
        }
    }



    // ==================== Setup ====================

    override fun initViews() {

        // Deep-link data is read from the parent fragment's activity intent, not from this
        // fragment's arguments.
        parentFragment?.requireActivity()?.intent?.dataString?.let { data ->
            if (data.contains("nearby-offers")) {
                isNearbyOffers = true
            }
        }
        // The permission-denied flag is read in a coroutine and stored in viewModel.hasNextPage,
        // which the ask-for-location sheet uses later.
        lifecycleScope.launch {
            loadLocationEnabled()
        }
        // The adapter listeners only capture askForLocationBottomSheetHandler inside lambdas, so
        // it may be created after this call.
        setupCallbacks()

        readNavArgs()
        setupRecyclerView()
        setupClickListeners()
        applyFilterResult()
        observeProgressVisibility()
        // Must run before createAskForLocationHandler, which does nothing while
        // locationPermissionHandler is null.
        createLocationPermissionHandler()
        createAskForLocationHandler()
    }

    override fun onViewReady() {
        super.onViewReady()
        // Only the first element of a non-empty list supplies header fields; null and empty lists
        // leave the header unchanged.
        viewModel?.dataLiveData?.observe(viewLifecycleOwner) { it ->
            it?.let {
                if (it.isNotEmpty()) {
                    name = it[0].name
                    description = it[0].description
                    slug = it[0].slug
                    deliveryFees = it[0].delivery_fees
                    deliveryTime = it[0].delivery_time
                    offer = it[0].offer
                    image = it[0].image
                    mediaUrl = it[0].mediaUrl
                    mediaType = it[0].mediaType
                    updateHeaderModel()
                }
            }
        }
        viewModel?.landingPageLiveData?.observe(viewLifecycleOwner) { response ->
            // Update offer header from landing_page

            response?.landing_page?.let { landing ->
                name = landing.name
                description = landing.description
                slug = landing.slug
                deliveryFees = landing.deliveryFees
                deliveryTime = landing.deliveryTime
                offer = landing.offer
                image = landing.image
                mediaUrl = landing.mediaUrl
                mediaType = landing.mediaType
                updateHeaderModel()

                // A missing landing slug becomes "", and that empty query is the case handled just
                // below.
                viewModel?.searchQuery = landing.slug ?: ""

                // With no slug left to search, no products will arrive, so the empty or nearby
                // content is shown and the spinner is stopped here.
                if (viewModel?.searchQuery == "") {
                    updateContentVisibility()
                    binding.leftContainer.visibility = View.VISIBLE
                    setLoading(false)
                }
            }
        }
        viewModel?.productsLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each non-null emission replaces the list rather than appending to it, so the
                // ViewModel is expected to emit the full accumulated list. A null emission leaves
                // the screen untouched.
                clearOffersList()

                if (it.isNotEmpty()) {
                    binding.header.scrollContainer.visibility = View.GONE
                    binding.rightContainer.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Prepare items list for the adapter
                    val items = mutableListOf<Any>()
                    // Add the offer header (or an empty one) as the first item
                    run {
                        // The header always takes position 0, so each product's adapter position
                        // is one more than its index in the response. A null header uses the
                        // placeholder below.
                        items.add(
                            viewModel?.offerHeader
                                ?: OfferDetailsHeaderModel(
                                    deliveryFees = "",
                                    deliveryTime = "",
                                    promoDesc = "",
                                    offerImage = "",
                                    mediaUrl = null,
                                    mediaType = null,
                                )
                        )
                        // For example, 6 products give 7 items, and the product at index 2 sits at
                        // adapter position 3.
                        items.addAll(it)

                        offersAdapter.setItems(items.toList())
                    }
                }else {
                    updateContentVisibility()
                }

                binding.leftContainer.visibility = View.VISIBLE
                // The filter bar is hidden only when the filter list exists and is empty; a null
                // list gives null, which is not 0, so the bar stays visible.
                binding.layout.visibility = if (viewModel?.searchFilters?.size == 0) View.GONE else View.VISIBLE
                setLoading(false)
            }
        }
    }

    override fun onPermissionResult(status: LocationPermissionStatus) {
        Timber.d("PerZone locationPermissionHandler OfferDetailsFragment")
        when (status) {
            is LocationPermissionStatus.GrantedStatus -> resetActivityState()
            is LocationPermissionStatus.DeniedPermanentlyStatus -> {
                lifecycleScope.launch {
                    fetchNowDeliveryStatus()
                    checkLocationStatus()
                    openAppSettings()
                }
            }
            else -> {}
        }
    }
    // ==================== Private Helpers ====================

    private fun setupCallbacks() {
        offersAdapter.setOnAddToCartListener { product -> viewModel?.addToCart(product) }
        // Registers this fragment with the sheet host before showing it, and passes the stored
        // denied flag, or false when unset.
        offersAdapter.setOnShowAskForLocationBottomSheetListener {
            askForLocationBottomSheetHandler?.apply {
                observe(this@OfferDetailsFragment)
                showFor(viewModel?.hasNextPage ?: false)
            }
        }

        // Builds a new controller each time, so the sheet uses the current latitude and longitude
        // values.
        offersAdapter.setOnShowDisabledSelteTorBottomSheetListener{
            createVoteForAreaSheet()
            voteForAreaBottomSheetDelegate?.showDisabledSheet()
        }

        offersAdapter.setOnRemoveFromCartListener { product -> viewModel?.removeFromCart(product) }
        offersAdapter.setOnItemClickListener { item ->
            if (item is NewProductModel)
                // Header items are also clickable, but only products navigate, keyed by their
                // slug.
                findNavController().navigate(R.id.dest_product_details, bundleOf("product_slug" to item.slug))
        }
        offersAdapter.setOnFavoriteListener { product -> viewModel?.addToFavorite(product) }
        // Users without a session are sent to authentication instead of subscribing to a stock
        // alert.
        offersAdapter.setOnNotifyListener { product ->
            if (tracker.getUser() != null) {viewModel?.notifyWhenInStock(product)}
            else{navigateToAuth()}
        }
    }

    private fun createLocationPermissionHandler() {
        locationPermissionHandler = LocationPermissionHandler(this, this)
    }

    private fun createAskForLocationHandler() {
        locationPermissionHandler?.let {
            // The sheet host needs the permission handler to request location, so none is created
            // without one.
            askForLocationBottomSheetHandler = LocationSheetHost(this, it)
        }
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Product cells (view type 1) take one column, everything else spans the row
                    return when (offersAdapter.getItemViewType(position)) {
                        // Two columns: with product cells of view type 1 and the header spanning
                        // 2, the layout is header, then products in pairs.
                        1 -> 1
                        else -> 2
                    }
                }
            }
        }
        binding.recyclerView.apply {
            // Animations are turned off, so full list replacements in the products observer redraw
            // without item animations.
            itemAnimator = null
            adapter = offersAdapter
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
        }
        setupItemDecoration()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom of the list. Requiring dy != 0
                // ignores the zero-offset callback RecyclerView sends after a layout pass, so a
                // short first page does not start paging by itself.
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    // hasMore blocks further calls once the last page is reached; address
                    // selection also sets it to false.
                    if (viewModel?.hasMore == true) {
                        viewModel?.search(slug = viewModel?.searchQuery?:"")
                    }
                }

            }
        })
    }

    /**
     * Reads the saved per-zone denial state and stores the result as hasNextPage, which later
     * becomes the argument to showFor on the ask-for-location sheet.
     */
    private suspend fun loadLocationEnabled() {
        val context = requireContext()
        val isDenied = PerZoneLocationManager
            .isPermissionDenied(context, gson)
        viewModel?.hasNextPage = isDenied

    }
    private fun readNavArgs(){

        navArgs = OfferDetailsFragmentArgs.fromBundle(requireArguments())

        // Nothing from the args is applied without a non-empty slug, so the header fields keep
        // their previous values in that case.
        if (!navArgs.slug.isNullOrEmpty()) {
            // Deep link handling
            navArgs.deepLink?.let { deepLink ->
                pendingDeepLink = deepLink
            }

            // A one-shot preference: the shared ViewModel's landing data, products and sort are
            // cleared, and then the flag is turned off so this only happens once.
            if(tracker.preferences.getBoolean("shouldResetValues")){
                viewModel?.landingPageLiveData?.value = null
                viewModel?.productsLiveData?.value = null
                viewModel?.sortValue = null
                tracker.preferences.putBoolean("shouldResetValues", false)
            }

            // Header values from the nav args
            navArgs.name?.let { name = it }
            navArgs.description?.let { description = it }
            slug = navArgs.slug ?: ""
            navArgs.deliveryFees?.let { deliveryFees = it }
            navArgs.deliveryTime?.let { deliveryTime = it }
            navArgs.offer?.let { offer = it }
            navArgs.image?.let { image = it }
            navArgs.mediaUrl?.let { mediaUrl = it }
            navArgs.mediaType?.let { mediaType = it }

            // Publishes the header now so the products observer has it when the first list
            // arrives.
            updateHeaderModel()

            // Initialize search query via ViewModel
            viewModel?.searchQuery = navArgs.slug ?: ""
        }
    }

    private fun setupClickListeners() {
        binding.nameText.setSafeOnClickListener { showSortSheet() }
        binding.frame.setSafeOnClickListener { openSearchFilter() }
    }

    private fun updateHeaderModel(){
        // mediaUrl and mediaType become "" here, while the placeholder header in the products
        // observer uses null for them.
        val headerModel = OfferDetailsHeaderModel(
            offerHint = description ?: "",
            offerHeader = name ?: "",
            deliveryFees = deliveryFees ?: "",
            deliveryTime = deliveryTime ?: "",
            promoDesc = offer ?: "",
            offerImage = image?:"",
            mediaUrl = mediaUrl ?: "",
            mediaType = mediaType ?: "",
        )
        // This is the only place that writes the header, and it is read when the products observer
        // builds the adapter list.
        viewModel?.offerHeader = headerModel
    }

    private fun createVoteForAreaSheet(){
        voteForAreaBottomSheetDelegate = VoteSheetController(
            latitude,
            longitude,
            childFragmentManager
        )
    }
    private fun openSearchFilter() {
        view?.let { it.findNavController().navigate(R.id.searchFilterScreen) }
    }

    private fun presentAddressSheet(addresses: List<AddressModel>) {
        // Dismisses any sheet still open so only one address sheet is shown when the addresses
        // emit again.
        addressBottomSheet?.dismiss()
        addressBottomSheet = HomeAddressesSheet(addresses)
            .setShowCurrentLocation(false)
            .setOnDismissed {
                // Closing the sheet without a selection opens the address screen with request code
                // 200 and a flag marking it as started from the sheet.
                val i = Intent(requireActivity(), AddressA::class.java)
                i.putExtra("isAddFromSheet", true)
                startActivityForResult(i, 200)
            }
            .setOnAddressSelected { address ->
                tracker.saveSelectedLocation(
                    UserSelectedLocation(
                        address.id,
                        address.cityId,
                        address.areaId,
                        address.cityName,
                        address.areaName,
                        address.latitude,
                        address.longitude,
                        address,
                        isOnlinePaymentAllowed = address.is_online_fennovo_allowed
                    )
                )

                // A new address restarts paging from page 1 with hasMore off before
                // handleFirstOpen reloads the products for the same slug.
                viewModel?.page = 1
                viewModel?.hasMore = false
                handleFirstOpen()
            }
        addressBottomSheet?.showSheet(childFragmentManager)
    }

    private fun observeAddresses() {
        // Assigning the listener again replaces the previous one, so repeated calls leave a single
        // handler.
        binding.button.setOnClickListener {
            if (tracker.isSessionActive()) viewModel?.loadUserOffers() else navigateToAuth()
        }
        // The same observer instance and owner are reused, and LiveData ignores a repeat
        // registration, so calling this from each empty result adds no extra observers.
        viewModel?.addressLiveData?.observe(viewLifecycleOwner, addressesObserver)
    }

    private val addressesObserver = Observer<List<AddressModel>> { addresses ->
        presentAddressSheet(addresses)
    }

    private fun setupItemDecoration() {
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                when (offersAdapter.getItemViewType(position)) {
                    // Product cells get 16 pixels left, right and bottom; the value is raw pixels,
                    // not dp. Other view types leave outRect as they received it.
                    1 -> outRect.set(16, 0, 16, 16)
                    0 -> outRect.set(0, 0, 0, 0)
                }
            }
        })
    }

    private fun showEmptyState() {
        setLoading(false)
        // The "app_type" preference defaults to "now"; that value selects the empty state drawn in
        // the header container, and any other value selects the one drawn in the footer.
        if (preferenceStore.getStringWithDefault("app_type", "now") == "now") {
            DialogUtils.showNowEmptyState(activity, binding.header, tracker) {
                navigateToAuth()
            }
        } else {
            DialogUtils.showWaffarEmptyState(activity, binding.footer)
        }
        binding.recyclerView.visibility = View.GONE
    }

    private fun showSortSheet() {
        // With no sort chosen, the sheet preselects "most_selling".
        SortBottomSheet(viewModel?.sortValue ?: "most_selling").apply {
            setOnSortSelected { value, dialog ->
                if (value != viewModel?.sortValue) {
                    viewModel?.setSortValueAndCallApi(value, slug = viewModel?.searchQuery)
                } else {
                    viewModel?.setSortValueAndCallApi(null, slug = viewModel?.searchQuery)
                }
                dialog.dismiss()
            }
        }.showSheet(childFragmentManager)
    }

    // ==================== Location Permission ====================

    private suspend fun fetchNowDeliveryStatus() {
        // Always records the permanently-denied-without-address state for the NOW flow, whatever
        // the previous saved state was.
        val isDenied = PermissionDenialState
            .DeniedPermanentlyWithoutAddress(FlowType.NOW)

        val context = requireContext()
        PerZoneLocationManager.saveDetectedData(
            context,
            gson,
            isDenied,
        )
    }

    private suspend fun checkLocationStatus(){
        loadLocationEnabled()
    }

    private fun clearOffersList() {
        binding.header.scrollContainer.visibility = View.GONE
        // Hides both empty-state containers before new items are set.
        binding.footer.scrollView.visibility = View.GONE
        offersAdapter.setItems(emptyList())
    }

    // ==================== Flow Control ====================

    private fun handleFirstOpen() {
        setLoading(true)
        // Products load on every call; the offer itself loads only on a first open with a
        // non-empty query.
        viewModel?.loadOfferProducts(slug ?: "")
        val first = tracker.preferences.getBoolean("firstOpenLandingPage")
        val fromDeepLink = tracker.preferences.getBoolean("fromDeepLink")
        if (first && viewModel?.searchQuery?.isNotEmpty() == true) {
            // The deep-link preference wins over a pending nav-arg deep link. It waits 1000 ms and
            // then turns the preference off, while the nav-arg case waits 1500 ms and then clears
            // pendingDeepLink.
            if (fromDeepLink) {
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel?.loadOfferBySlug(viewModel?.searchQuery ?: "")
                    tracker.preferences.putBoolean("fromDeepLink", false)
                }, 1000)
            } else if (pendingDeepLink != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel?.loadOfferBySlug(viewModel?.searchQuery ?: "")
                    pendingDeepLink = null
                }, 1500)
            } else {
                viewModel?.loadOfferBySlug(viewModel?.searchQuery ?: "")
            }
        }
    }

    private fun updateContentVisibility() {
        // The nearby case lets the user pick an address through the address sheet, and every other
        // offer shows the empty-state dialog. In both branches the grid is hidden.
        if(navArgs.slug == "nearby-offers" || isNearbyOffers) {
            binding.rightContainer.visibility = View.VISIBLE
            binding.header.scrollContainer.visibility = View.GONE
            observeAddresses()
        } else{
            showEmptyState()
            binding.rightContainer.visibility = View.GONE

        }
        binding.recyclerView.visibility = View.GONE
    }

    private fun observeProgressVisibility() {
        // The subscription is held in viewDisposables, which is cleared in onDestroyView.
        viewModel?.loadingObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    if (it) {
                        binding.frame1.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the progress frame's space in the layout, so content
                        // does not shift when loading ends.
                        binding.frame1.visibility = View.INVISIBLE
                    }
                },{ Timber.e(it) }
            )?.let { viewDisposables.add(it) }
    }

    private fun applyFilterResult() {
        val entry = findNavController().currentBackStackEntry
        // The filter screen leaves "apply_filter" in this entry's saved state. It is removed once
        // read so the same result is not applied on the next view setup.
        val applyFilter = entry?.savedStateHandle?.get<Boolean>("apply_filter")
        if (applyFilter == true) {
            findNavController().currentBackStackEntry
                ?.savedStateHandle?.remove<Boolean>("apply_filter")
            viewModel?.page = 1
            // Turning off firstOpenLandingPage stops later handleFirstOpen calls from loading the
            // offer again; only products are searched with the filters applied.
            tracker.preferences.putBoolean("firstOpenLandingPage", false)
            viewModel?.search(slug = viewModel?.searchQuery?:"")
        }
    }


}
