/*
 * Shows ad spaces on the search screen. It asks the shared view model to load ad sections, then
 * observes them and binds each section by its type into a full-width slider, a keyword chip list
 * or a products slider, setting the binding flags that decide which blocks appear. Product adapter
 * callbacks pass cart, favourite, notify and navigation actions to the view model, and open the
 * location sheet or the vote sheet. The saved location point is loaded asynchronously in initViews
 * and later handed to the vote sheet. Permission results come back through onPermissionResult, and
 * a permanent denial ends by opening the app settings.
 */
package com.dorleza.customers.ui.features.search.fragments

import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ads.adapters.ProductsAdapter
import app.analytics.EventTracker
import app.cart.location.PerZoneLocationManager
import app.databinding.FilterBannerBinding
import app.locationaccess.FlowType
import app.locationaccess.LocationPermissionHandler
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.location.sheet.LocationSheetHost
import app.ui.base.BaseSharedViewModelFragment
import app.ui.extensions.findHostNavController
import app.ui.extensions2.openAppSettings
import app.util.CountdownTimer
import app.util.DeepLinkHandler
import app.util.PreferenceStore
import app.com.chefaa.R
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import com.dorleza.customers.data.models.ad_spaces.AdSectionModel
import com.dorleza.customers.data.models.ad_spaces.AdSpaceType
import com.dorleza.customers.ui.views.custom.FullWidthSliderView
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import search.ProductSearchViewModel
import elrodex.VoteSheetController
import ads.AdSliderAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import java.util.Locale

class SearchAdsFragment :
    BaseSharedViewModelFragment<FilterBannerBinding, ProductSearchViewModel>(ProductSearchViewModel::class),
    LocationPermissionHandler.PermissionResultCallback {

    /**
     * At most one timer is held here. A replaced timer is stopped before the new one starts, and
     * the held timer is stopped in onPause.
     */
    private var countdownTimer: CountdownTimer? = null
    /**
     * Assigned in initViews and passed into the location sheet host, so it must exist before that
     * sheet is shown.
     */
    private lateinit var permissionHandler: LocationPermissionHandler
    private var askForLocationBottomSheetHandler: LocationSheetHost? = null
    /**
     * Created only in initVoteForArea, just before the sheet is shown. Showing the sheet before it
     * is created would throw UninitializedPropertyAccessException.
     */
    private lateinit var voteForAreaBottomSheetDelegate: VoteSheetController

    /**
     * Stays 0.0 until the coroutine in initViews fills it in, and also when no saved vote data
     * exists.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0

    /**
     * A single injected instance that every products section reuses; each bind replaces its items.
     */
    private val adapter: ProductsAdapter by KoinJavaComponent.inject(ProductsAdapter::class.java)
    private val preferenceStore by inject<PreferenceStore>()
    private val gson = Gson()

    override val layoutId: Int get() = R.layout.fragment_search_ads

    override fun onViewReady() {
        // Null or empty data turns off all three blocks. Sections whose type matches no branch are
        // skipped.
        viewModel?.adsSpacesData?.observe(viewLifecycleOwner) { data ->
            data?.takeIf { it.isNotEmpty() }?.forEach { section->
                when (section.type) {
                    AdSpaceType.FULL_WIDTH_SLIDER.type -> {
                        bindFullWidthSlider(section)
                    }
                    AdSpaceType.KEYWORDS.type -> {
                        bindKeywordsSection(section)
                    }
                    AdSpaceType.PRODUCTS_SLIDER.type -> {
                        bindProductsSection(section)
                    }
                }
            } ?: apply {
                binding.setSellable(false)
                binding.setFeatured(false)
                binding.setSponsored(false)
            }
        }
    }

    override fun initViews() {
        bindAdapterCallbacks()
        // The adapter callbacks are wired before the load starts, so the list has its listeners
        // when it is first bound.
        viewModel?.loadAdsSpaces()
        EventTracker.trackAdsSearch()

        // This fragment is both the owner and the result callback, so results arrive in
        // onPermissionResult.
        permissionHandler = LocationPermissionHandler(this, this)
        askForLocationBottomSheetHandler = LocationSheetHost(this, permissionHandler)
        // The vote sheet carries the point that the location check saved, 0.0 until it loads.
        lifecycleScope.launch {
            val data = PerZoneLocationManager.loadDetectedData(requireContext(), gson)
            latitude = data?.userVoteData?.latitude ?: 0.0
            longitude = data?.userVoteData?.longitude ?: 0.0
        }
    }

    /**
     * Bind the products-slider section.
     */
    private fun bindProductsSection(model: AdSectionModel) {
        val includeBinding = binding.sliderInclude
        // Sets only the start padding, 16 in raw pixels, and leaves the other sides at zero.
        includeBinding.root.setPaddingRelative(16, 0, 0, 0)
        includeBinding.setAdSection(model)

        // Subtitle = whole-section action link
        model.actionLink?.let { link ->
            includeBinding.subtitleText.setOnClickListener { openAdLink(link) }
        }

        // Countdown timer for expiring deals
        model.expiredDate?.takeIf { it.isNotEmpty() }?.let { date ->
            includeBinding.titleText.visibility = View.VISIBLE
            // Stops the previous countdown so that two timers never write to the same title.
            countdownTimer?.stop()
            // Each tick formats the time with Locale.US so the digits are always ASCII. For
            // example, h=1, m=5, s=9 gives "01:05:09". When app_locale is "ar" the label comes
            // before the time, and otherwise after it.
            countdownTimer = CountdownTimer(
                futureTimestamp = date,
                onUpdate = { h, m, s ->
                    val appendix = if (this.isAdded) {
                        // The label is read only while the fragment is added, because getString
                        // throws when it is detached. Otherwise the label is empty.
                        getString(R.string.counter_remaining)
                    } else ""
                    val time = String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                    includeBinding.titleText.text =
                        if (preferenceStore.getString("app_locale") == "ar") "$appendix $time"
                        else "$time $appendix"
                },
            ).apply { start() }
        } ?: run {
            // Without an expiry date the title is hidden.
            includeBinding.titleText.visibility = View.GONE
        }

        // Products list
        model.products?.takeIf { it.isNotEmpty() }?.let { products ->
            bindProductsList(products)
        } ?: binding.apply {
            // Null or empty products hide the sponsored block.
            setSponsored(false)
        }
    }

    private fun bindProductsList(products: List<NewProductModel>) {
        // Shows the sponsored block, then fills and attaches the shared adapter.
        binding.setSponsored(true)

        adapter.setItems(products)
        binding.sliderInclude.list.adapter = adapter
    }

    /**
     * Bind the keywords section.
     */
    private fun bindKeywordsSection(model: AdSectionModel) {
        binding.labelView.text = model.title

        // Null or empty keyword items hide the featured block.
        model.items?.takeIf { it.isNotEmpty() }?.let { items ->
            addKeywordViews(items)
        } ?: run {
            binding.setFeatured(false)
        }
    }

    private fun createFullWidthSlider(items: List<AdItemModel>): FullWidthSliderView {
        // Turns on the sellable block before the slider is built.
        binding.setSellable(true)

        // Surround the items with copies of the last and first ones so the slider can loop
        val displayItems = if (items.size > 1) {
            // With three items [A, B, C] the list becomes [C, A, B, C, A], five entries in all. A
            // single item is kept as [A], with no copies added.
            listOf(items.last()) + items + listOf(items.first())
        } else {
            items
        }

        // This local adapter shadows the ProductsAdapter field. Image clicks do nothing, and only
        // items with an action link navigate.
        val adapter = AdSliderAdapter(
            items = displayItems,
            onImageClick = {},
            onActionClick = { model ->
                model.actionLink?.let { link ->
                    DeepLinkHandler.openActionLink(
                        link,
                        this@SearchAdsFragment.activity,
                        findHostNavController(
                            R.id.nav_host_host
                        )
                    )
                }
            }
        )
        return binding.sliderView.apply {
            setAdapter(adapter)
            // Keeps the slider at a 343:100 width-to-height ratio with a corner radius of 12.
            setAspectRatio(343, 100)
            setCornerRadius(12)
        }
    }

    private fun addKeywordViews(items: List<AdItemModel>) {
        binding.setFeatured(true)
        // Clears the old chips first so that a repeated bind does not add duplicates.
        binding.chipsLayout.removeAllViews()
        items.forEach { item ->
            val decorator = TextView(requireContext())
            decorator.text = item.title

            decorator.textSize = 16f
            decorator.setTextColor(decorator.resources.getColor(R.color.black))
            decorator.setBackgroundResource(R.drawable.ads_keyword_bg)
            // Resources.getFont needs API 26. On older devices the typeface is null, and
            // setTypeface then falls back to the default bold face.
            val alexandriaFont = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { decorator.resources.getFont(R.font.alexandria_medium) } else { null }
            decorator.setTypeface(alexandriaFont, Typeface.BOLD)
            // FlexboxLayout params let each chip wrap to its text and flow onto new lines.
            decorator.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            decorator.setOnClickListener {
                openKeywordSearch(item, it)
            }

            binding.chipsLayout.addView(decorator)
        }
    }

    private fun openAdLink(link: String) {
        DeepLinkHandler
            .openActionLink(link, activity, findHostNavController(R.id.nav_host_host))
    }

    private fun openKeywordSearch(item: AdItemModel, view: View) {
       EventTracker.trackAdsKeywordClick(item.title)
        // Pushes the keyword into the view model's query subject, then moves to the results
        // destination.
        viewModel?.searchQuerySubject?.onNext(item.title)
        viewModel?.navController?.navigate(R.id.dest_searchResult)
    }

    private fun bindAdapterCallbacks() {
        // Tags the adapter's events with the "search" source.
        adapter.setSource("search")
        adapter.setOnAddToCartListener { product ->
            viewModel?.addToCart(product)
        }
        adapter.setOnRemoveFromCartListener { product ->
            viewModel?.removeFromCart(product)
        }
        adapter.setOnFavoriteListener { product ->
            viewModel?.addToFavorite(product)
        }
        adapter.setOnItemClickListener { slug ->
            viewModel?.navController?.navigate(
                R.id.dest_product_details,
                bundleOf("product_slug" to slug)
            )
        }
        adapter.setOnNotifyListener { product ->
            viewModel?.notifyWhenInStock(product)
        }
        // The adapter asks for the location sheet.
        adapter.setOnShowAskForLocationBottomSheetListener {
            showAskForLocationBottomSheet()
        }
        // The adapter asks for the disabled-area vote sheet.
        adapter.setOnShowDisabledSelteTorBottomSheetListener {
            initVoteForArea()
        }
    }

    private fun initVoteForArea() {
        // Builds a new controller on every call, so the sheet always gets the latitude and
        // longitude as they stand now.
        createVoteForAreaDelegate()
        showVoteForAreaBottomSheet()
    }

    // Ask For Location Details Bottom Sheet
    private fun showAskForLocationBottomSheet() {
        askForLocationBottomSheetHandler?.apply {
            // Registers this fragment with the sheet host each time before showing it.
            observe(this@SearchAdsFragment)
            // A missing view model counts as searchActive false.
            showFor(viewModel?.searchActive ?: false)
        }
    }

    // Vote For Area Bottom Sheet
    private fun createVoteForAreaDelegate() {
        voteForAreaBottomSheetDelegate =
            VoteSheetController(latitude, longitude, childFragmentManager)
    }

    private fun showVoteForAreaBottomSheet() {
        voteForAreaBottomSheetDelegate.showDisabledSheet()
    }

    private fun bindFullWidthSlider(section: AdSectionModel) {
        section.items?.takeIf { it.isNotEmpty() }?.let {
            createFullWidthSlider(it)
        } ?: run { binding.setSellable(false) }
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the fragment is paused. Nothing in this class restarts it on
        // resume; only a new products bind creates another timer.
        countdownTimer?.stop()
    }

    /**
     * Stores the result of PerZoneLocationManager.isPermissionDenied in the view model's
     * searchActive flag.
     */
    private suspend fun checkLocationEnabled() {
        val isSearchActive =
            PerZoneLocationManager.isPermissionDenied(requireContext(), gson)
        viewModel?.searchActive = isSearchActive
    }

    /**
     * Saves a DeniedPermanentlyWithoutAddress state for the NOW flow; it does not fetch ads.
     */
    private suspend fun loadAds() {
        PerZoneLocationManager.saveDetectedData(
            requireContext(),
            gson,
            PermissionDenialState.DeniedPermanentlyWithoutAddress(FlowType.NOW)
        )
    }

    /**
     * A granted result calls resetActivityState. All statuses other than granted and permanently
     * denied are ignored.
     */
    override fun onPermissionResult(result: LocationPermissionStatus) {
        when (result) {
            is LocationPermissionStatus.GrantedStatus -> resetActivityState()
            is LocationPermissionStatus.DeniedPermanentlyStatus -> {
                // The suspend calls run one after another, so the denial state is saved before
                // searchActive is recomputed, and the app settings open last.
                lifecycleScope.launch {
                    loadAds()
                    checkLocationEnabled()
                    openAppSettings()
                }
            }
            else -> {}
        }
    }
}
