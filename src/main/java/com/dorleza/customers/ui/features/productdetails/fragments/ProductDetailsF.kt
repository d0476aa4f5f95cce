/*
 * Shows one product page and lets the user act on it: change the cart quantity, save the product,
 * share it, ask for a stock notice and add selected buy-together items. The product comes either
 * from the navigation arguments, seeded into productLiveData, or is loaded by slug through the
 * view model. Each emission is then bound into the data-binding layout. Every add-to-cart click
 * first builds a zone state with ZoneStateHelper, which decides whether to ask for location, show
 * an area vote sheet or add directly. Location data from PerZoneLocationManager fills latitude and
 * longitude for the vote sheet and toggles the footer and header banners. The permission handler
 * must exist before the ask-for-location sheet host, which is unobserved in onDestroyView.
 */
package com.dorleza.customers.ui.features.productdetails.fragments

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.ads.adapters.ZoneStateHelper
import app.cart.location.AddToCartStates
import app.cart.location.PerZoneLocationManager
import app.com.chefaa.R
import app.databinding.FragmentProductDetailsBinding
import me.GameballManager
import app.location.sheet.LocationSheetHost
import app.locationaccess.FlowType
import app.locationaccess.LocationPermissionHandler
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.navargs.product.ProductDetailsArgs
import app.ui.adapters.BuyWithAdapter
import app.ui.adapters.ImageSliderAdapter
import app.ui.adapters.SpecificationsAdapter
import app.ui.base.BaseFragment
import payment.sheets.DialogUtils
import app.ui.extensions.round
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.buildProductUrl
import app.ui.extensions2.isNowAppType
import app.cart.CartLimitChecker
import util.ProductStorage
import productpage.ProductViewModel
import app.util.PreferenceStore
import app.util.ShareUtils
import elrodex.VoteSheetController
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.items_per_zone.DeniedPermissionUserFlowDataModel
import com.dorleza.customers.data.models.items_per_zone.DetectLocationData
import com.dorleza.customers.ui.features.pages.PagesA
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Fragment to display the details of a product.
 * If the user is logged in, the fragment allows them to save the product to their wishlist.
 */
class ProductDetailsF : BaseFragment<FragmentProductDetailsBinding, ProductViewModel>(ProductViewModel::class),
    LocationPermissionHandler.PermissionResultCallback {

    // Properties
    private val flowViewModel: ProductDetailsArgs by navArgs()
    /**
     * Holds the buy-together items. The isSelected flags in its currentList drive the selected
     * total, the enabled state of the add-selected button and which items addSelectedBuyWithToCart
     * sends.
     */
    private val buyWithAdapter by lazy { BuyWithAdapter() }
    /**
     * The product last received from productLiveData, productsStream or wishlistStream. addToCart
     * and decrementCartQuantity dereference it with !!, so they assume a product has already been
     * bound.
     */
    private var product: NewProductModel? = null
    private val specificationsAdapter = SpecificationsAdapter()
    /**
     * Both stay 0.0 until loadLocationData finds vote data. They are read when initVoteForArea
     * builds the vote sheet controller.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Injected lazily in NONE thread-safety mode: the first access initializes it without locking.
     */
    val preferences: PreferenceStore by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Set in initLocationPermission. initAskForLocation checks that it is initialized before
     * building the sheet host from it.
     */
    private lateinit var locationPermissionHandler: LocationPermissionHandler
    /**
     * Only created when the permission handler exists. handleAddToCartState and onDestroyView
     * guard every use with isInitialized.
     */
    private lateinit var askForLocationBottomSheetHandler: LocationSheetHost
    /**
     * Rebuilt by each initVoteForArea call, so it always carries the coordinates current at that
     * moment. showVoteForArea requires it to have been built first.
     */
    private lateinit var voteForAreaBottomSheetDelegate: VoteSheetController
    override fun getLayoutId(): Int = R.layout.fragment_product_details

    /**
     * Assigned only when the navigation arguments carry a slug. initViews checks isInitialized
     * before loading by slug.
     */
    private lateinit var slugValue: String

    /**
     * One Gson instance is shared by PerZoneLocationManager and ZoneStateHelper calls.
     */
    private val gson = Gson()

    /**
     * Runs inside lifecycleScope, so the results apply asynchronously after initViews returns.
     * When no detected data is stored, the coordinates fall back to 0.0, the footer is hidden and
     * the address list is empty.
     */
    private fun loadLocationData() {
        lifecycleScope.launch {
            val detectLocationData = PerZoneLocationManager.loadDetectedData(requireContext(), gson)
            latitude = detectLocationData?.userVoteData?.latitude ?: 0.0
            longitude = detectLocationData?.userVoteData?.longitude ?: 0.0
            bindLocationData(detectLocationData)

            // With no stored data the denied-permission flow is also null, so updateAddressBanner
            // keeps the header banner hidden.
            val addresses = detectLocationData?.userAddresses ?: listOf()
            updateAddressBanner(addresses, detectLocationData?.deniedPermissionUserFlow)
        }
    }

    // ================= LOCATION DATA BINDING ===================

    private fun bindLocationData(data: DetectLocationData?) {
        // The footer shows only when all four hold: data exists, the user is outside the zone,
        // isSelteTorEnabled is false and isNowAppType passes. For example, isInsideZone = true
        // hides it regardless of the others.
        binding.ratingInclude.footerSection.root.isVisible =
            data != null &&
                !data.isInsideZone &&
                !data.isSelteTorEnabled &&
                "app_type".isNowAppType(preferences)
    }

    // ================= FLOW ===================

    private suspend fun ensureLocationFlag() {
        // The Boolean returned by PerZoneLocationManager.isPermissionDenied is stored as
        // viewModel.hasLocation. handleAddToCartState later passes it to showFor.
        val hasLocation = PerZoneLocationManager.isPermissionDenied(requireContext(), gson)
        viewModel?.hasLocation = hasLocation
    }

    // ================= ADD TO CART ===================

    private fun handleAddToCartState(
        state: AddToCartStates.AddToCartState,
        isBuyTogether: Boolean,
    ) {

        // The branches are checked in this order and only the first match runs. If no flag is set,
        // the click does nothing.
        if (state.showAskForLocationBottomSheet) {
            // If the sheet host was never created, this state is silently ignored.
            if (::askForLocationBottomSheetHandler.isInitialized) {
                // The sheet host is observed before it is shown. hasLocation falls back to false
                // when the view model is null.
                askForLocationBottomSheetHandler.observe(this)
                askForLocationBottomSheetHandler.showFor(viewModel?.hasLocation ?: false)
            }

        } else if (state.disabledSelteTorVoteBottomSheet) {
            // A fresh controller is built first so the sheet uses the latitude and longitude
            // loaded so far.
            initVoteForArea()
            showVoteForArea()

        } else if (state.canAddToCart or state.enabledSelteTorVoteBottomSheet) {
            // `or` is the non-short-circuit Boolean OR, so both flags are read. isBuyTogether
            // picks the selected-items path or the single-product path.
            if (isBuyTogether) addSelectedBuyWithToCart() else addToCart()
        }
    }

    // ===================== PRESCRIPTION =====================
    private fun bindPrescription(binding: FragmentProductDetailsBinding, product: NewProductModel) {
        // Reapplied after each binding.setProduct call so the quantity section reflects
        // need_prescription. A null message becomes an empty label.
        binding.quantityInclude.setSelected(product.need_prescription)
        binding.quantityInclude.setLabel(
            product.needPrescriptionMsg ?: "")
    }

    // ================= TABS ===================

    private fun showOverviewTab(isOverview: Boolean) {
        // true shows the info container and first divider and hides the specifications list and
        // second divider; false does the reverse. The active tab text gets colorPrimaryDark when
        // app_type is "now" (the default if unset) and baby_blue otherwise. The inactive tab gets
        // black_new_theme.
        binding.specsInclude.secondDivider.isVisible = !isOverview
        binding.specsInclude.imagesRecyclerView.isVisible = !isOverview
        binding.specsInclude.infoContainer.isVisible = isOverview
        binding.specsInclude.firstDivider.isVisible = isOverview

        if (isOverview) {
            if (preferences.getStringWithDefault("app_type", "now").equals("now"))
                binding.specsInclude.ratingText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
                )
            else
                binding.specsInclude.ratingText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.baby_blue
                    )
                )

            binding.specsInclude.labelText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_new_theme
                )
            )
        } else {
            if (preferences.getStringWithDefault("app_type", "now").equals("now"))
                binding.specsInclude.labelText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimaryDark
                    )
                )
            else
                binding.specsInclude.labelText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.baby_blue
                    )
                )

            binding.specsInclude.ratingText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_new_theme
                )
            )
        }
    }


    /**
     * Wires the data observers. The loading indicator is cleared on both the not-found and the
     * product paths.
     */
    override fun onViewsReady() {
        super.onViewsReady()

        viewModel?.notFound?.observe(viewLifecycleOwner) { notFound ->
            setLoading(false)
            // The summary and empty state are shown only for a true value; a false emission just
            // stops loading.
            if (notFound) {
                binding.summaryLayout.isVisible = true
                showEmptyState()
            }
        }
        // Every emission replaces the product field and rebinds the whole page. initViews may seed
        // this LiveData from the navigation arguments.
        viewModel?.productLiveData?.observe(viewLifecycleOwner) { model ->

            setLoading(false)

            product = model

            bindProduct(model)

        }
        // Each emission is stored in product. The binding is then refreshed by setting its own
        // current product again, and prescription state is reapplied from that bound product. The
        // subscription is handed to addDisposable.
        viewModel?.productsStream
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { model ->
                    product = model
                    binding.setProduct(binding.getProduct())

                    binding.quantityInclude.setSelected(
                        binding.getProduct()?.need_prescription ?: false)

                    binding.quantityInclude.setLabel(
                        binding.getProduct()?.needPrescriptionMsg ?: "")
                },
                Timber::e
            )
            ?.let { addDisposable(it) }
        // Only a wishlist change for the displayed product matters: its slug is reloaded so
        // productLiveData emits a fresh model. Changes for other ids are ignored.
        viewModel?.wishlistStream
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { wishlistProduct ->
                    if (wishlistProduct.id == product?.id) {
                        product = wishlistProduct
                        viewModel?.loadProductBySlug(wishlistProduct.slug)
                    }
                },
                Timber::e
            )
            ?.let { addDisposable(it) }
        // Completes the buy-together flow started in addSelectedBuyWithToCart. On true, loading
        // stops, and after 1500 ms the button label is restored and the button is re-enabled.
        // False emissions are ignored.
        viewModel?.completed?.observe(viewLifecycleOwner) { added ->

            if (added) {
                setLoading(false)
                lifecycleScope.launch {
                    delay(1500)
                    binding.infoInclude.addButton.text =
                        getString(R.string.add_selected_to_cart)
                    setAddSelectedEnabled(true)
                }
            }
        }
    }

    // ================= NAVIGATION ===================

    private fun openBrandProducts() {
        // Sends the brand title and slug. Both are null when the product or its brands are
        // missing.
        view?.findNavController()?.navigate(
            R.id.dest_brand_productsF,
            bundleOf(
                "brandName" to product?.brands?.title,
                "brandSlug" to product?.brands?.slug
            )
        )
    }

    // ================= BUY TOGETHER ===================

    private fun addSelectedBuyWithToCart() {
        // Shows loading, tracks the event and sends only the checked items. The button then reads
        // selected_added and stays disabled until the completed observer restores it.
        setLoading(true)

        EventTracker.trackBuyWith(requireContext())

        viewModel?.addAllToCart(
            buyWithAdapter.currentList.filter { it.isSelected }
        )

        binding.infoInclude.addButton.text =
            getString(R.string.selected_added)

        setAddSelectedEnabled(false)
    }

    /**
     * Reads the slug first, then starts the asynchronous location load and flag update. The
     * permission handler is created before the sheet host that depends on it.
     */
    override fun initViews() {
        setHomeTitle("")
        flowViewModel.productSlug?.let { slugValue = it }
        loadLocationData()
        lifecycleScope.launch {
            ensureLocationFlag()
        }
        initLocationPermission()
        initAskForLocation()

        // A product passed in the arguments is pushed into productLiveData, so the observer binds
        // it without any network load.
        if (flowViewModel.productModel != null)
            viewModel?.productLiveData?.value = flowViewModel.productModel

        // Example: arriving with only a slug leaves the value null, so loading is shown and
        // loadProductBySlug runs. With neither a product nor a slug, nothing is loaded.
        if (viewModel?.productLiveData?.value == null && ::slugValue.isInitialized) {
            setLoading(true)
            viewModel?.loadProductBySlug(slugValue)
        }
        // The product image is shown only when dataService has a user.
        setupClickListeners()
        // Show favorite button for logged-in users
        binding.productImage.isVisible =
            if (dataService.getUser() == null) false else true
    }

    private fun setupClickListeners() {
        // Out of stock - ask to be notified
        binding.pagerLayout.setSafeOnClickListener {
            requestStockNotification()
        }
        // Brand name click - Navigate to brand products
        binding.nameText.setSafeOnClickListener {

            openBrandProducts()
        }

        // Favorite/Save product button
        binding.productImage.setSafeOnClickListener {
            handleFavoriteClick()
        }

        // Add to cart button
        binding.addButton.setSafeOnClickListener {
            onAddToCartClick()
        }

        // Plus button - Increment quantity
        binding.shareIcon.setSafeOnClickListener {
            // The current quantity is parsed from brandText, so that text must hold an integer.
            // CartLimitChecker receives max_quantity and whether app_type is "now". When it
            // reports the limit reached, the click returns unchanged.
            val currentQuantity = binding.brandText.text.toString().toInt()
            val model = binding.getProduct()
            if (model != null && CartLimitChecker.isLimitReached(requireContext(), currentQuantity, model.max_quantity, (preferences.getStringWithDefault("app_type", "now") == "now")))
                return@setSafeOnClickListener
            // Example: text "2" becomes 3, cart_quantity is set to 3 and CartItem(id, 3, null,
            // product) is sent. The !! calls require a bound product.
            val newQuantity = currentQuantity + 1
            binding.getProduct()?.cart_quantity = newQuantity
            val cartItem = CartItem(
                binding.getProduct()!!.id,
                newQuantity,
                null,
                binding.getProduct()!!
            )
            viewModel?.addToCart(cartItem)
            // Re-setting the same product refreshes the bound views, and prescription state is
            // reapplied afterwards.
            binding.setProduct(binding.getProduct())
            binding.getProduct()?.let { bindPrescription(binding, it) }
        }

        // Minus button - Decrement quantity
        binding.favoriteIcon.setSafeOnClickListener {
            // The favoriteIcon view acts as the minus control.
            decrementCartQuantity()
        }

        // Share button
        binding.arrowIcon.setSafeOnClickListener {
            shareProduct()
        }

        // The buy-together button goes through the same zone-state check with isBuyTogether set to
        // true.
        binding.infoInclude.addButton.setSafeOnClickListener {
            handleBuyTogetherClick()
        }

        // Location permission banner - open app settings
        binding.ratingInclude.headerSection.root.setSafeOnClickListener {
            // The header banner only shows when the user has no addresses and the permission was
            // denied, so tapping it leads to the app settings.
            openAppSettings()
        }
    }

    private fun initLocationPermission() {
        // Passes this fragment for both arguments; the fragment implements
        // PermissionResultCallback and receives onPermissionResult.
        locationPermissionHandler = LocationPermissionHandler(this, this)
    }

    private fun initAskForLocation() {
        if (::locationPermissionHandler.isInitialized) {
            // The sheet host needs the permission handler, so it is built only once that handler
            // exists.
            askForLocationBottomSheetHandler = LocationSheetHost(this, locationPermissionHandler)
        }
    }

    /**
     * The zone state is rebuilt on each click from the current preferences, dataService and gson.
     */
    private fun handleBuyTogetherClick() {
        handleAddToCartState(
            ZoneStateHelper.buildStateAdapter(preferences, dataService, gson),
            true
        )
    }

    /**
     * Binds product data to the UI components
     */
    private fun bindProduct(product: NewProductModel) {
        // Referrer extras come from the hosting activity's intent and may be null. They are
        // forwarded to the view-item event.
        val referrerSource = this.requireActivity().intent.getStringExtra("deeplink_referrer_src")
        val referrerHost = this.requireActivity().intent.getStringExtra("deeplink_referrer_host")
        EventTracker.trackViewItem(product, referrerSource, referrerHost)
        // Bind data to binding variables
        binding.setProduct(product)

        // Gameball points and zone states
        val gameballPoints = product.gameballPoints?.toInt() ?: 0
        // inStock is true only when the product has more than 0 gameball points and
        // GameballManager is enabled. For example, 0 points gives false. favorite is the negation
        // of the isOutZone preference.
        binding.setInStock(gameballPoints > 0 && GameballManager.isEnabled(preferences))
        binding.setFavorite(!preferences.getBoolean("isOutZone"))
        // Uses the same integer point count, 0 when gameballPoints is null.
        binding.reviewsInclude.textView.text =
            String.format(getString(R.string._2x_points), product.gameballPoints?.toInt() ?: 0)
        bindPrescription(binding, product)

        // Prefix relative image paths with the CDN URL
        val images = product.images?.filterNotNull()?.map { image ->
            var cdnUrl = preferences.getStringWithDefault("cdn_url", "https://cdn.pharmacy.example/")
            // The base URL comes from the cdn_url preference. "public/" is appended to it when the
            // image path lacks that segment.
            if (!image.contains("public/")) cdnUrl = "${cdnUrl}public/"
            if (!image.contains("https://")) "$cdnUrl$image"
            else image
        }
        // An inactive product shows the empty state, but binding continues.
        if (!product.active)
            showEmptyState()
        // A null image list yields an empty slider.
        binding.imagePager.adapter = ImageSliderAdapter(childFragmentManager, images ?: emptyList())

        // Show buy together section if available
        if (product.buy_with.isNullOrEmpty().not()) {
            // Runs only when buy_with is non-empty. The total is computed before the list is
            // submitted, and checkbox changes later recompute it and the button state.
            updateSelectedTotal()
            buyWithAdapter.onCheckBoxChanges = { refreshBuyWith() }
            buyWithAdapter.itemClickListener = { item ->
                view?.findNavController()?.navigate(
                    R.id.dest_product_details, bundleOf("product_slug" to item.slug)
                )
            }

            // The !! is safe here because the list was checked to be non-null and non-empty.
            buyWithAdapter.submitList(product.buy_with!!)
            binding.infoInclude.list.adapter = buyWithAdapter
        }

        // Update section visibility based on available data
        updateSectionVisibility(product)

        // Overview button click
        binding.specsInclude.ratingText.setOnClickListener {
            // The tab listeners are rebound on each bind and only switch visibility and colours.
            showOverviewTab(true)
        }

        // Specification button click
        binding.specsInclude.labelText.setOnClickListener {
            showOverviewTab(false)
        }

        // Setup specifications recycler view if specifications exist
        if (product.specifications.isNullOrEmpty().not()) {
            // The specifications adapter is attached only when the list has entries.
            specificationsAdapter.submitList(product.specifications!!)
            binding.specsInclude.imagesRecyclerView.adapter = specificationsAdapter
        }

        // Terms and conditions link
        binding.productItemInclude.productName.setOnClickListener {
            openTermsPage()
        }
        // The summary is revealed only after all sections have been bound.
        binding.summaryLayout.isVisible = true
    }

    /**
     * Handles the click on Terms & Conditions link
     */
    private fun openTermsPage() {
        // Opens PagesA with a fixed terms URI as intent data and a localized page_title extra.
        val intent = Intent(context, PagesA::class.java)
        intent.data = Uri.parse("https://pharmacy.example/page/terms-of-service")
        intent.putExtra("page_title", getString(R.string.terms_condition))
        startActivity(intent)
    }

    private fun initVoteForArea() {
        // Uses the coordinates at call time; they are still 0.0 if loadLocationData has not
        // finished.
        voteForAreaBottomSheetDelegate =
            VoteSheetController(latitude, longitude, childFragmentManager)
    }

    private suspend fun syncLocationFlag() {
        // Refreshes viewModel.hasLocation after the saved denial state changes.
        ensureLocationFlag()
    }

    /**
     * Adds the product to the cart with the current quantity (at least 1)
     */
    private fun addToCart() {
        // The quantity is parsed from brandText, and text "0" is raised to 1 before sending. The
        // product is also saved to ProductStorage, and the add is tracked with source "product"
        // plus the intent referrers.
        var quantity = binding.brandText.text.toString().toInt()
        product?.let { ProductStorage.save(requireContext(), it) }
        if (quantity == 0) quantity = 1
        product?.cart_quantity = quantity
        val cartItem = CartItem(
            product!!.id,
            quantity,
            null,
            product!!
        )
        viewModel?.addToCart(cartItem)
        val referrerSource = requireActivity().intent.getStringExtra("deeplink_referrer_src")
        val referrerHost = requireActivity().intent.getStringExtra("deeplink_referrer_host")
        EventTracker.trackAddToCart(cartItem, "product", referrerSource, referrerHost)
        binding.setProduct(binding.getProduct())
        binding.getProduct()?.let { bindPrescription(binding, it) }
    }

    /**
     * Single-product add path: the zone state is rebuilt and isBuyTogether is false.
     */
    private fun onAddToCartClick() {
        handleAddToCartState(
            ZoneStateHelper.buildStateAdapter(preferences, dataService, gson),
            false
        )
    }

    /**
     * Recalculates the selected total and enables the button when any item is selected
     */
    private fun refreshBuyWith() {
        // Recomputes the total and enables the add-selected button when at least one item is
        // checked.
        updateSelectedTotal()
        setAddSelectedEnabled(buyWithAdapter.currentList.any { it.isSelected })
    }

    // ================= LOGIN / CART ===================

    /**
     * Handles the favorite/save button click
     */
    private fun handleFavoriteClick() {
        // Saves through the view model, then refreshes the bound views. The wishlistStream
        // observer reloads the product if it matches.
        product?.let { viewModel?.saveProduct(it) }
        binding.setProduct(binding.getProduct())
        binding.getProduct()?.let { bindPrescription(binding, it) }
    }

    /**
     * Asks to be notified about an out of stock product, requiring login first
     */
    private fun requestStockNotification() {
        // A stock notice requires a logged-in user; otherwise the user is sent to authentication.
        if (dataService.getUser() != null) {
            product?.let { viewModel?.subscribeStockNotification(it) }
        } else {
            navigateToAuthentication()
        }
    }

    /**
     * Decrements the cart quantity or removes product if quantity becomes 0
     */
    private fun decrementCartQuantity() {
        // The quantity is read from brandText. At 1 the item is removed with quantity 0; otherwise
        // addToCart is called with one less, e.g. 3 becomes 2.
        val currentQuantity = binding.brandText.text.toString().toInt()

        if (currentQuantity == 1) {
            // Remove from cart if quantity becomes 0
            product?.cart_quantity = 0
            val cartItem = CartItem(
                product!!.id,
                0,
                null,
                product!!
            )
            viewModel?.removeFromCart(cartItem)
            binding.setProduct(binding.getProduct())
            binding.getProduct()?.let { bindPrescription(binding, it) }
        } else {
            // Decrement quantity
            val newQuantity = currentQuantity - 1
            product?.cart_quantity = newQuantity
            val cartItem = CartItem(
                product!!.id,
                newQuantity,
                null,
                product!!
            )
            viewModel?.addToCart(cartItem)
            binding.setProduct(binding.getProduct())
            binding.getProduct()?.let { bindPrescription(binding, it) }

        }
    }

    /**
     * Shares the current product link
     */
    private fun shareProduct() {
        // full_url is preferred when non-empty; otherwise a URL is built from the slug. An empty
        // string is shared when both are missing.
        val shareUrl = if (product?.full_url != null && product?.full_url?.length!! > 0)
            product?.full_url else product?.slug?.buildProductUrl(preferences)
        ShareUtils.shareLink(
            requireActivity(),
            shareUrl ?: "",
            product?.title ?: ""
        )
    }

    /**
     * Hides specifications and info section if both are empty
     * @param product The product data to check
     */
    private fun updateSectionVisibility(product: NewProductModel) {
        // noSpecifications is true only for a non-null empty list, so a null list counts as
        // present. When all three sections are empty, the whole specs block is hidden.
        val noSpecifications = product.specifications?.isEmpty() == true
        val noHighlights = TextUtils.isEmpty(product.highlights)
        val noDescription = TextUtils.isEmpty(product.description)

        if (noSpecifications && noHighlights && noDescription) {
            binding.specsInclude.rootLayout.isVisible = false
        } else {
            // Example: only specifications present hides the overview tab and first divider, then
            // shows the specifications via showOverviewTab(false). Highlights with an empty
            // specifications list show the overview and hide the specifications tab.
            if (noHighlights && noDescription) {
                binding.specsInclude.ratingText.isVisible = false
                binding.specsInclude.firstDivider.isVisible = false

            } else {
                showOverviewTab(true)
            }
            if (noSpecifications) {
                binding.specsInclude.labelText.isVisible = false
                binding.specsInclude.secondDivider.isVisible = false
            } else if (TextUtils.isEmpty(product.highlights) && TextUtils.isEmpty(product.description))
                showOverviewTab(false)
        }
    }

    /**
     * Enables or disables the "Add Selected to Cart" button with appropriate styling
     * @param enabled Whether the button should be enabled
     */
    private fun setAddSelectedEnabled(enabled: Boolean) {
        // Disabled uses color_main_gray. Enabled uses the same theme colour choice as the tabs.
        binding.infoInclude.addButton.isEnabled = enabled

        if (!enabled) {
            binding.infoInclude.addButton.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_main_gray, null)
            )
        } else {
            if (preferences.getStringWithDefault("app_type", "now").equals("now"))
                binding.infoInclude.addButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null)
                )
            else
                binding.infoInclude.addButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.baby_blue, null)
                )

        }
    }

    /**
     * Calculates and displays the total price of selected buy-together items
     */
    private fun updateSelectedTotal() {
        // Sums price over the checked items, applies the round extension and appends the currency
        // preference, or default_currency when that preference is unset.
        val selected = buyWithAdapter.currentList.filter { it.isSelected }
        val total = selected.sumOf { it.price }

        binding.infoInclude.titleText.text =
            String.format(
                getString(R.string.price_of_selected),
                total.round()
            ) +
                    " " + preferences.getStringWithDefault(
                "currency",
                getString(R.string.default_currency)
            )
    }

    // ================= DIALOGS ===================

    /**
     * Shows the bottom sheet dialog for voting/selecting zone
     */
    private fun showVoteForArea() {
        // Requires initVoteForArea to have run; handleAddToCartState calls the two in that order.
        voteForAreaBottomSheetDelegate.showEnabledSheet()
    }

    // ================= EMPTY STATES ===================

    private fun showEmptyState() {
        // When app_type is "now", the now-style empty state is shown with an authentication
        // callback; otherwise the alternative state is shown in recommendedInclude.
        if (preferences.getStringWithDefault(
                "app_type",
                "now"
            ).equals("now")
        ) {
            DialogUtils.showNowEmptyState(
                activity,
                binding.variantInclude,
                dataService,
                navigateToAuthentication = { navigateToAuthentication() }
            )
        } else {
            DialogUtils.showWaffarEmptyState(activity, binding.recommendedInclude)
        }
    }

    // ================= PERMISSION FLOW ===================

    /**
     * Shows the location permission banner when the user has no saved addresses
     * @param addresses List of user saved addresses
     * @param deniedPermissionUserFlow flow data for permission denial
     */
    private fun updateAddressBanner(
        addresses: List<Any>,
        deniedPermissionUserFlow: DeniedPermissionUserFlowDataModel?,
    ) {
        // The header shows only when there are no addresses, a denied-permission flow exists,
        // isNowAppType passes and no location is selected.
        binding.ratingInclude.headerSection.root.isVisible =
            addresses.isEmpty() && deniedPermissionUserFlow != null && "app_type".isNowAppType(preferences) && dataService.getSelectedLocation() == null
    }

    private suspend fun fetchNowData() {
        // Persists a DeniedPermanentlyWithoutAddress state for FlowType.NOW, which
        // ensureLocationFlag reads afterwards.
        PerZoneLocationManager.saveDetectedData(
            requireContext(),
            gson,
            PermissionDenialState.DeniedPermanentlyWithoutAddress(FlowType.NOW)
        )
    }

    override fun onResume() {
        super.onResume()
        // The binding's loading flag is set from whether app_type is "now", on every resume.
        binding.setLoading(
            preferences.getStringWithDefault("app_type", "now").equals("now"))
    }

    override fun onDestroyView() {
        // The sheet host is unobserved before the view is torn down, if it was ever created.
        if (::askForLocationBottomSheetHandler.isInitialized) {
            askForLocationBottomSheetHandler.unobserve(this)
        }
        super.onDestroyView()
    }

    // Permission callback
    override fun onPermissionResult(result: LocationPermissionStatus) {
        Timber.d("PerZone locationPermissionHandler details")
        // Granted pops the activity stack. Any status other than granted or permanently denied is
        // ignored.
        when (result) {
            is LocationPermissionStatus.GrantedStatus -> {
                popActivityStack()
            }

            is LocationPermissionStatus.DeniedPermanentlyStatus -> {
                // The order matters: the denial state is saved, then the flag is re-read from it,
                // then settings open.
                lifecycleScope.launch {
                    fetchNowData()
                    syncLocationFlag()
                    openAppSettings()
                }
            }
            else -> {}
        }
    }

    private fun openAppSettings() {
        // Opens the system details screen for this app's package.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
