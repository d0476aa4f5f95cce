package com.dorleza.customers.ui.features.home

import android.content.Context
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.adapters.BrandListAdapter
import app.ads.adapters.CategoryListAdapter
import app.ads.adapters.LandingPageAdapter
import app.cart.location.LocationLabels
import app.com.chefaa.R
import app.databinding.HomeBindingImpl
import app.home2.HomeViewModel
import app.locationaccess.GrantedLocationState
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.navargs.inapp.HomeAddressesSheet
import app.prefs.LocationZonePresenter
import app.prefs.UserPrefs
import app.session.UserSessionManager
import app.ui.extensions2.toDeniedModel
import app.ui.extensions2.toGrantModel
import app.util.DeepLinkHandler
import app.util.PreferenceStore
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.models.BannerModel
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.HomeHelper
import com.dorleza.customers.data.models.HomeModel
import com.dorleza.customers.data.models.LandingPageModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.ui.features.home.adapters.HomeAdapter
import com.dorleza.customers.data.models.items_per_zone.DetectLocationData
import com.dorleza.customers.data.models.items_per_zone.UserVoteData
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.features.orders.OrdersA
import com.dorleza.customers.utils.FreshChatUtils
import com.google.gson.Gson
import elrodex.VoteSheetController
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import utils.TextUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home tab (navigation_home) over fragment_home. Its search box and pharmacist buttons call
 * onSearchClicked, onAskPhContainerClicked and onAskPhFabClicked (HomeF_ViewBinding names their
 * views); the host hears of the pharmacist button's visibility as [HomeHostListener].
 */
class HomeF : Fragment() {

    interface HomeHostListener {
        fun onAddressPickerOpen()
        fun onOffersOpen()
    }

    val gson = Gson()
    val viewModel: HomeViewModel by viewModel()
    private val userManager: UserSessionManager by inject()
    private var homeBinding: HomeBindingImpl? = null
    lateinit var askPharmacistVisibilityHandler: HomeHostListener
    private var locationZonePresenter: LocationZonePresenter? = null

    fun binding(): HomeBindingImpl = homeBinding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        askPharmacistVisibilityHandler = context as HomeHostListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HomeBindingImpl>(inflater, R.layout.fragment_home, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.homeTitle.setHome(this)
        homeBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        askPharmacistVisibilityHandler.onAddressPickerOpen()
        viewModel.loadSections(true)
        setupLocationZone()
        collectLocationPreferences()
        setupHomeList()
        viewModel.fetchHome()
    }

    /** The feed (store/home-page) as HomeAdapter rows; a banner opens its link as a deep link does. */
    private fun setupHomeList() {
        val adapter = HomeAdapter(get<CategoryListAdapter>(), get<LandingPageAdapter>(), get<BrandListAdapter>(),
            get<PreferenceStore>(), userManager, TextUtil())
        adapter.onBannerClick = { uri -> openLink(uri) }
        adapter.onOfferLinkClick = { link -> openLink(Uri.parse(link)) }
        adapter.onPrescriptionOptionClick = { query -> findNavController().navigate(R.id.dest_prescription, Bundle().apply { putString("query", query) }) }
        adapter.onOffersShowAllClickedListener = { (requireActivity() as HostA).binding.bottomNav.selectedItemId = R.id.offersGraph }
        // A landing page opens its offer screen with the keys the offers list passes it.
        adapter.onLandingPageClick = { page -> page?.let { openLandingPage(it) } }
        adapter.onCategoryClick = { category, _ -> findNavController().navigate(R.id.dest_category, Bundle().apply { putString("slug", category?.slug) }) }
        adapter.onNearbyOffersClick = { category -> findNavController().navigate(R.id.offerDetailsFragment, Bundle().apply { putString("slug", category?.slug) }) }
        adapter.onBrandClick = { brand, _ -> findNavController().navigate(R.id.dest_brand_productsF, Bundle().apply { putString("brandName", brand?.title); putString("brandSlug", brand?.slug) }) }
        adapter.onSectionProductClick = { product -> findNavController().navigate(R.id.dest_product_details, Bundle().apply { putString("product_slug", product.slug) }) }
        adapter.onSectionCartAdd = { item -> viewModel.addToCart(item) }
        adapter.onSectionCartRemove = { item -> viewModel.removeFromCart(item) }
        setupSectionLocationSheets(adapter)
        adapter.onWafferBannerClick = { banner -> openLink(Uri.parse(banner.url)) }
        adapter.onBrandsShowAll = { findNavController().navigate(R.id.dest_filter_brands) }
        adapter.submitHomeModel(ArrayList())
        binding().recycler.layoutManager = LinearLayoutManager(requireContext())
        binding().recycler.adapter = adapter
        // The needs-payment banner shows only while the home answer has an order waiting for its payment.
        binding().imageText.root.setOnClickListener { startActivity(Intent(requireContext(), OrdersA::class.java)) }
        viewModel.homeData.observe(viewLifecycleOwner) { home ->
            adapter.submitHomeModel(homeRows(home))
            binding().imageText.root.visibility = if (home.pendingOrders != null) View.VISIBLE else View.GONE
            home.pendingOrders?.let { binding().imageText.labelText.text = it.message }
            // The promotion pops up once in the app's run, not again for another main screen, a refreshed feed or a view
            // made again, and never over the screen a link opened (the link HostA was started with, DEEP_LINK_KEY).
            val openedByLink = requireActivity().intent?.extras?.getParcelable<Uri>("DEEP_LINK_KEY")?.toString()?.isNotEmpty() == true
            home.inAppNotification.firstOrNull()?.takeIf { !DorlezaApplication.instance.promotionShown && !openedByLink }?.let { notification ->
                DorlezaApplication.instance.promotionShown = true
                findNavController().navigate(R.id.dest_in_app_dialog, Bundle().apply { putSerializable("in_app_notification", notification) })
            }
        }
    }

    private fun homeRows(home: HomeModel): ArrayList<HomeHelper<*>> {
        val rows = ArrayList<HomeHelper<*>>()
        home.homePageAlert?.let { rows.add(HomeHelper(itemValue = it, itemViewType = 1)) }
        if (home.slider.isNotEmpty())
            rows.add(HomeHelper(itemValue = home.slider.mapIndexed { i, ad -> BannerModel(i + 1, ad.mediaUrl, ad.actionLink ?: "", ad.title) }, itemViewType = 2))
        home.prescriptionOptions?.takeIf { it.isNotEmpty() }?.let { rows.add(HomeHelper(itemValue = it, itemViewType = 3)) }
        home.categories?.takeIf { it.isNotEmpty() }?.let { rows.add(HomeHelper(itemValue = it, itemViewType = 4)) }
        if (home.landingPages.isNotEmpty())
            rows.add(HomeHelper(landingPageTitle = home.landing_page_title, itemValue = home.landingPages, itemViewType = 5))
        if (home.brands.isNotEmpty()) rows.add(HomeHelper(itemValue = home.brands, itemViewType = 6))
        listOfNotNull(home.sectionsPosition1, home.sectionsPosition2, home.sectionsPosition3).flatten()
            .forEach { rows.add(HomeHelper(itemValue = it, itemViewType = 7)) }
        home.wafferBanner?.let { rows.add(HomeHelper(itemValue = it, itemViewType = 8)) }
        return rows
    }

    private fun openLandingPage(page: LandingPageModel) {
        userManager.preferences.putBoolean("firstOpenLandingPage", true)
        userManager.preferences.putBoolean("shouldResetValues", true)
        findNavController().navigate(R.id.offerDetailsFragment, Bundle().apply {
            putString("offerNameIntentKey", page.name)
            putString("offerDesIntentKey", page.description)
            putString("slug", page.slug)
            putString("offerDeliveryFeesIntentKey", page.delivery_fees)
            putString("offerDeliveryTimeIntentKey", page.delivery_time)
            putString("offerImageIntentKey", page.image)
            putString("media_url", page.mediaUrl)
            putString("media_type", page.mediaType)
            putString("offerPromoDesIntentKey", page.offer)
        })
    }

    private fun openLink(uri: Uri) {
        DeepLinkHandler.routeUri(requireActivity() as HostA, uri, findNavController())
    }

    /**
     * Permission, detected location and zone go through LocationZonePresenter; a location outside
     * every zone brings the vote sheet for that point.
     */
    private fun setupLocationZone() {
        val presenter = LocationZonePresenter(this, viewModel, userManager, binding())
        locationZonePresenter = presenter
        presenter.attach(this)
        presenter.observeZoneAndAddresses()
        presenter.voteData.observe(viewLifecycleOwner) { vote -> onVoteData(vote) }
        observeLocationEvents(presenter)
        presenter.onAddressesRequested()
    }

    // region Delivery location: the presenter's events, the detected zone saved, the deliver-to row

    /** The location-off notice and the deliver-to row follow the permission; a detected zone is saved for adding to cart. */
    private fun observeLocationEvents(presenter: LocationZonePresenter) {
        presenter.granted.observe(viewLifecycleOwner) { binding().section.headerSection.root.visibility = View.GONE }
        presenter.flowType.observe(viewLifecycleOwner) { binding().section.headerSection.root.visibility = View.VISIBLE }
        presenter.noLocation.observe(viewLifecycleOwner) { onNoStoredLocation() }
        // No location at all: nothing says it lies outside a zone, so adding asks for a location (AddToCartStates).
        presenter.navigateHome.observe(viewLifecycleOwner) { onZoneDetected(true, null) }
        presenter.outOfZone.observe(viewLifecycleOwner) { insideZone -> onZoneDetected(insideZone, null) }
        binding().guidelineImages.root.setOnClickListener { openAddressesSheet() }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(locationTrigger, IntentFilter("actionTrigger"))
        showDeliverTo()
    }

    /** The map's pick (MapF) asks for the zone of its point. */
    private val locationTrigger = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getBooleanExtra("triggerZoneIdInDeliveryLocation", false) != true) return
            locationZonePresenter?.detectZone(intent.getDoubleExtra("deliveryLocationLat", 0.0).toString(),
                intent.getDoubleExtra("deliveryLocationLong", 0.0).toString(), userManager.getSelectedLocation()?.addressId)
        }
    }

    /** Permission granted with no location stored: the main saved address becomes it, else the row asks for one. */
    private fun onNoStoredLocation() {
        val main = viewModel.addressList.firstOrNull { it.isMain }
        val location = userManager.getSelectedLocation() ?: main?.let { toSelectedLocation(it) }
        if (location != null) chooseLocation(location) else showDeliverTo()
    }

    /** One vote sheet for each point outside every zone, however often the zone answer comes. */
    private fun onVoteData(vote: UserVoteData) {
        onZoneDetected(false, vote)
        if (vote == viewModel.userVote) return
        viewModel.userVote = vote
        VoteSheetController(vote.latitude, vote.longitude, childFragmentManager).showDisabledSheet()
    }

    /** Saves what the location flow found, which the add-to-cart states read, and the chosen location. */
    private fun onZoneDetected(insideZone: Boolean, vote: UserVoteData?) {
        val selected = userManager.getSelectedLocation()
        val data = DetectLocationData(viewModel.currentZone?.toGrantModel(), viewModel.userAddress?.toDeniedModel(),
            viewModel.addressList, selected, insideZone, vote, viewModel.isLocationChanged, viewModel.selteTorEnabled)
        viewLifecycleOwner.lifecycleScope.launch {
            saveDetectedLocation(data)
            selected?.let { saveSelectedLocation(it) }
        }
        showDeliverTo()
    }

    /** The deliver-to row names the chosen location, or asks for one. */
    private fun showDeliverTo() {
        val location = userManager.getSelectedLocation()
        binding().guidelineImages.firstTextView.text =
            if (location == null) getString(R.string.add_location) else LocationLabels.getLocationLabel(requireContext(), location)
    }

    /** The deliver-to row's address picker: a saved address is chosen, the map row adds a location. */
    private fun openAddressesSheet() {
        HomeAddressesSheet(viewModel.addressList, currentUserFlow = viewModel.currentZone)
            .setOnDismissed {
                startActivity(Intent(requireActivity(), AddressA::class.java).putExtra("isAddFromSheet", true))
            }
            .setOnAddressSelected { address -> chooseLocation(toSelectedLocation(address)) }
            .showSheet(childFragmentManager)
    }

    /** Stores the chosen location; the stored location's zone is then detected (DetectLocationFlowCollector). */
    private fun chooseLocation(location: UserSelectedLocation) {
        viewLifecycleOwner.lifecycleScope.launch { saveSelectedLocation(location) }
        showDeliverTo()
    }

    private fun toSelectedLocation(address: AddressModel) = UserSelectedLocation(address.id, address.cityId, address.areaId,
        address.cityName, address.areaName, address.latitude, address.longitude, address,
        isOnlinePaymentAllowed = address.is_online_fennovo_allowed)

    /** A home card's add follows the add-to-cart states as product details does: no location asks for it, a point
     *  outside every zone brings its vote sheet. */
    private fun setupSectionLocationSheets(adapter: HomeAdapter) {
        adapter.onSectionAskForLocation = {
            locationZonePresenter?.showLocationPermissionDialog(this, viewModel.fulfillment is LocationPermissionStatus.DeniedPermanentlyStatus)
        }
        adapter.onSectionVote = {
            val vote = viewModel.userVote
            VoteSheetController(vote?.latitude ?: 0.0, vote?.longitude ?: 0.0, childFragmentManager).showDisabledSheet()
        }
    }

    // endregion

    private fun collectLocationPreferences() {
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            UserPrefs.getSelteTorFlow(context).collect(ToggleFlowCollector(this@HomeF))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            UserPrefs.getDetectedDataFlow(context).collect(DetectLocationFlowCollector(this@HomeF))
        }
    }

    /** Puts the saved detection's states on the view model. */
    internal fun applyDetectedLocationOf(
        data: DetectLocationData?,
        granted: GrantedLocationState?,
        denied: PermissionDenialState?
    ) {
        granted?.let { viewModel.currentZone = it }
        denied?.let { viewModel.userAddress = it }
        data?.let { viewModel.selteTorEnabled = it.isSelteTorEnabled }
    }

    /** The view model's permission state follows the permissions the app holds now. */
    internal fun syncPermissionStateOf() {
        val context = context ?: return
        val fine = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        if (fine == PackageManager.PERMISSION_GRANTED && coarse == PackageManager.PERMISSION_GRANTED) {
            viewModel.fulfillment = LocationPermissionStatus.GrantedStatus()
        }
    }

    /** Detects the zone of the selected location, when there is one. */
    internal fun fetchAndSetZoneFromOf() {
        val selected = userManager.getSelectedLocation() ?: return
        locationZonePresenter?.detectZone(selected.latitude, selected.longitude, selected.addressId)
    }

    fun onSearchClicked() = selectSearchTab()

    fun selectSearchTab() {
        (requireActivity() as HostA).binding.bottomNav.selectedItemId = R.id.searchGraph
    }

    fun onAskPhContainerClicked() = openPharmacistChat()

    fun onAskPhFabClicked() = openPharmacistChat()

    private fun openPharmacistChat() {
        val user = userManager.getUser()
        if (user != null) FreshChatUtils.showConversations(requireActivity(), user)
        else FreshChatUtils.showHelpConversations(requireActivity())
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(locationTrigger)
        locationZonePresenter?.detach()
        locationZonePresenter = null
        homeBinding = null
        super.onDestroyView()
    }
}
