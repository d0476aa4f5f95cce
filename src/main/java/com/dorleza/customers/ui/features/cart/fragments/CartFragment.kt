/*
 * Runs the shopping-cart screen: it shows the cart's first shipment, its two delivery options, a
 * coupon field, a wallet toggle, the points and ad sections, and a checkout button whose label and
 * action depend on the cart state. Every cart result arrives through cartUiState and goes to
 * bindCartItems, which binds the delivery options before the summary and before the checkout
 * button, because those later steps read the radio states the earlier step sets. The view model's
 * pendingQuantity (delivery option) and quantity (wallet use) travel with every reload, coupon and
 * checkout call. A coroutine reads the detected location into hasLocation and hasAddress, and the
 * checkout button and location header are chosen from those flags.
 */
package com.dorleza.customers.ui.features.cart.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import seltetor.SelteTorBottomSheet
import brands.KsaBrandsAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cart.CartViewModel
import app.ui.extensions.setSafeOnClickListener
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.ad_spaces.AdSectionModel
import com.dorleza.customers.data.models.ad_spaces.AdSpaceType
import com.dorleza.customers.data.models.big_save.CheckoutPaymentSummaryDataModel
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData
import com.dorleza.customers.data.models.big_save.cart.CartItemUIModel
import com.dorleza.customers.data.models.big_save.cart.CartItemsUIModel
import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel
import com.dorleza.customers.data.models.big_save.cart.CartShipmentUIModel
import com.dorleza.customers.data.models.big_save.cart.DeliveryOptionUIModel
import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel
import com.dorleza.customers.data.models.big_save.cart.ShipmentInfoUIModel
import com.dorleza.customers.data.models.big_save.cart.ShipmentUIModel
import com.dorleza.customers.data.models.gameball.CartPointsResponse
import com.dorleza.customers.data.models.ksa_payment.KSAOnlinePaymentResponse
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.google.gson.Gson
import com.webengage.sdk.android.WebEngage
import adapters.CartProductSliderAdapter
import cart.ui.CartShipmentsAdapter
import cart.ui.PaymentSummaryAdapter
import app.databinding.CheckableBinding
import app.databinding.CheckoutSummaryBinding
import app.databinding.ScrollableScreenBinding
import app.ui.extensions2.addAfterTextChanged
import app.ui.extensions2.formatDecimal
import app.ui.extensions2.hide
import app.ui.extensions2.navigateTo
import app.ui.extensions2.runDelayed
import app.ui.extensions2.scrollDown
import app.ui.extensions2.setLocationIcon
import app.ui.extensions2.show
import app.ui.extensions2.updateProgressView
import me.GameballManager
import kotlinx.coroutines.launch
import app.cart.location.LocationLabels
import app.cart.location.PerZoneLocationManager.loadDetectedData
import timber.log.Timber
import mappers.toCartItem
import app.mapper.MeilisearchProductMapper
import org.koin.android.ext.android.inject
import app.util.PreferenceStore
import app.bindingadapters.setPriceAmount
import app.analytics.EventTracker

/**
 * Also receives the ad-product slider's callbacks through CartProductSliderAdapter.Listener.
 */
class CartFragment :
    BaseFragment<ScrollableScreenBinding, CartViewModel>(CartViewModel::class),
    CartProductSliderAdapter.Listener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_cart
    }

    /**
     * Set by the first back press and cleared in onResume, so the second press finishes the
     * activity.
     */
    var isBackPressedOnce = false
    /**
     * Address last seen from selectedLocationLiveData, kept so that a real address change can be
     * told apart from a repeated emission.
     */
    private var selectedAddress: AddressModel? = null

    // Ksa
    private lateinit var ksaBrandsAdapter: KsaBrandsAdapter

    private lateinit var cartProductSliderAdapter: CartProductSliderAdapter
    private lateinit var paymentSummaryAdapter: PaymentSummaryAdapter
    /**
     * Written only by handleLocationFlow. hasLocation means the detected location has no saved
     * address; hasAddress means a saved main address is in use. The checkout button and
     * refreshCartLocation branch on the pair.
     */
    private var hasLocation = false
    private var hasAddress = false

    private val cartItemsAdapter = CartShipmentsAdapter()
    private val userHelper by inject<PreferenceStore>()
    private val gson = Gson()

    /**
     * Coordinates from the last location detection, kept as strings; empty when none was found, in
     * which case the add-address navigation falls back to the selected location.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * Starts true, so the coupon input's text watcher does nothing until setupCouponListener gets
     * a call without an error. onDestroyView sets it back to true.
     */
    private var couponPromoCodeError = true
    /**
     * Keeps the coupon text watcher to one per view; onDestroyView clears it so the next view's
     * input gets its own watcher.
     */
    private var isCouponListenerSet = false

    /**
     * Listens on the local broadcast "loginSuccess" and re-runs location detection so the address
     * flags match the newly signed-in user. It does not refresh the location header itself.
     */
    private val loginSuccessReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "loginSuccess") {
                Timber.d("PerZone Cart LOGIN_SUCCESS")
                detectLocationAsync()
            }
        }
    }

    /**
     * Order matters: the login receiver is registered before detection starts, and the adapters
     * are attached before any cart result can be bound. loadCartData starts the location coroutine
     * and setupClickListeners wires the delivery option rows.
     */
    override fun initViews() {
        refreshCart()
        registerLoginReceiver()
        setupCartItemsList()
        setupCartProductSlider()
        setupPaymentSummaryList()
        setupKsaBrandsList()
        setupBindings()
        setupBackPressHandler()
        loadCartData(gson)
        setupClickListeners()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // the cart page is tracked only for the first loaded cart
        var isCartViewTracked = false
        // Every cart result rebinds the whole screen, but the analytics event goes out only once,
        // and only when the result has a non-null shipments list.
        viewModel?.cartUiState?.observe(viewLifecycleOwner) { cartItemsUIModel ->
            bindCartItems(cartItemsUIModel)
            if (!isCartViewTracked) {
                cartItemsUIModel.shipments?.let {
                    trackCartView(it)
                    isCartViewTracked = true
                }
            }
        }

        viewModel?.adSections?.observe(viewLifecycleOwner) {
            bindCartSections(it)
        }

        viewModel?.points?.observe(viewLifecycleOwner) {
            it?.let {
                bindPoints(it)
            }
        }

        // Any emission sets isFreeShipping to true, but the coupon chip is shown only for a
        // non-null value. A null set by clearCouponFields is followed there by isFreeShipping =
        // false, which overrides this.
        viewModel?.cartState?.observe(viewLifecycleOwner) { applied ->
            viewModel?.isFreeShipping = true
            applied?.let { updateCouponState(true) }
        }

        // A null value is ignored, so clearing couponState in clearCouponFields does not reopen
        // the error state.
        viewModel?.couponState?.observe(viewLifecycleOwner) {
            if (it != null) showCouponError()
        }

        // The reset is posted 300 ms later on the main looper rather than done inside the observer
        // callback.
        viewModel?.errorState?.observe(viewLifecycleOwner) {
            Handler(Looper.getMainLooper()).postDelayed({
                resetCoupon()
            }, 300)
        }

        dataService.selectedLocationLiveData.observe(viewLifecycleOwner) { userSelectedLocation ->
            userSelectedLocation?.addressModel?.let { addressModel ->
                if (addressModel.id != selectedAddress?.id && viewModel?.cartUiState?.value != null) {
                    refreshCart()
                }
                selectedAddress = addressModel
            }
            showLocation(dataService.getSelectedLocation())
        }


        // Non-Egypt countries request the online-payment brands; Egypt hides the brands list.
        viewModel?.countryIsEgypt?.observe(viewLifecycleOwner) { isEgypt ->
            isEgypt?.let { setRegionVisibility(it) }
        }

        viewModel?.ksaOnlinePayment?.observe(viewLifecycleOwner) {
            it?.let { bindKsaBrands(it) }
        }
    }


    /**
     * The row callbacks pass the item along with the current pendingQuantity and quantity, so cart
     * edits keep the chosen delivery option and wallet choice.
     */
    private fun setupCartItemsList() {
        binding.recycler.list.adapter = cartItemsAdapter
        cartItemsAdapter.setAddToCartListener { cartItem, _, _ ->
            viewModel?.let {
                it.deleteCartItem(cartItem.toCartItem(), it.pendingQuantity, it.quantity)
            }
        }
        cartItemsAdapter.setRemoveFromCartListener { cartItem, _ ->
            viewModel?.let {
                it.updateCartItem(cartItem.toCartItem(), it.pendingQuantity, it.quantity)
            }
        }

        cartItemsAdapter.setItemsEditsListener {
            updateCartShipments(it)
        }

        // Clearing all items reloads the cart with only the delivery option, without the wallet
        // value.
        cartItemsAdapter.setClearAllListener {
            viewModel?.loadCart(viewModel?.pendingQuantity)
        }
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupCartProductSlider() {
        cartProductSliderAdapter = CartProductSliderAdapter(this)
        binding.recyclerTitle.recyclerView.adapter = cartProductSliderAdapter
    }

    private fun setupKsaBrandsList() {
        ksaBrandsAdapter = KsaBrandsAdapter()
        binding.recyclerText.recyclerView.adapter = ksaBrandsAdapter
    }

    private fun setupPaymentSummaryList() {
        paymentSummaryAdapter = PaymentSummaryAdapter()
        binding.productList.recycler.adapter = paymentSummaryAdapter
    }


    /**
     * Both the row and its radio button select an option, so a tap anywhere on the row works the
     * same way.
     */
    private fun setupClickListeners() {
        val optionContainer = binding.checkoutSummary

        optionContainer.radioOptions.root.setSafeOnClickListener {
            selectSelteTorOption()
        }
        optionContainer.radioOptions.radioButton.setSafeOnClickListener {
            selectSelteTorOption()
        }
        optionContainer.radioOption.root.setSafeOnClickListener {
            selectInstantOption()
        }
        optionContainer.radioOption.radioButton.setSafeOnClickListener {
            selectInstantOption()
        }
        optionContainer.twoText.root.setSafeOnClickListener {
            showInfoDialog()
        }
    }

    /**
     * Only when the subtotal is above the final total does this show the struck-through old price
     * and record the subtotal as totalAmount; otherwise totalAmount keeps its earlier value.
     * Example: subTotal 120.0 and finalTotal 100.0 show "120.0" crossed out.
     */
    private fun bindSubTotal(shipmentUIModel: ShipmentUIModel?) {
        val finalTotal = shipmentUIModel?.shipmentInfo?.finalTotal ?: 0.0
        val subTotal = shipmentUIModel?.shipmentInfo?.subTotal ?: 0.0

        if (subTotal > finalTotal) {
            viewModel?.totalAmount = subTotal
            binding.productList.apply {
                oldPriceText.visibility = View.VISIBLE
                oldPriceText.text = subTotal.toString()
                oldPriceText.paintFlags = oldPriceText.paintFlags or STRIKE_THRU_TEXT_FLAG
                discountText.visibility = View.VISIBLE
                discountText.text = shipmentUIModel?.shipmentInfo?.currency ?: ""
            }
        }
    }

    /**
     * A non-null but empty payment summary hides the card; a null summary still shows it.
     * finalTotal is stored as discountAmount, which is later sent to checkout.
     */
    private fun bindShipmentSummary(shipmentUIModel: ShipmentUIModel?) {
        if (shipmentUIModel?.paymentSummary?.isEmpty() == true) {
            hideSummary()
        } else {
            // Reads the radio state that showSelteTorSelected set earlier in the same
            // bindCartItems pass; the old price is shown only for the big save option.
            val isChecked = binding.checkoutSummary.radioOptions.checked == true
            val finalTotal = shipmentUIModel?.shipmentInfo?.finalTotal
            viewModel?.discountAmount = finalTotal ?: 0.0
            binding.productList.apply {
                titleText.text = finalTotal.toString()
                subtitleText.text = shipmentUIModel?.shipmentInfo?.currency ?: ""
                if (isChecked)
                    bindSubTotal(shipmentUIModel)
                else {
                    oldPriceText.visibility = View.GONE
                    discountText.visibility = View.GONE
                }
            }
            showSummaryCard()
            updatePaymentSummary(shipmentUIModel?.paymentSummary)
        }
    }

    private fun hideSummary() {
        binding.productList.root.hide()
    }

    private fun showSummaryCard() {
        binding.productList.root.show()
    }

    /**
     * The summary rows are also kept in the view model as cartItems, which both checkout
     * navigations wrap into CheckoutPaymentSummaryDataModel.
     */
    private fun updatePaymentSummary(paymentSummary: List<PaymentSummaryUIModel>?) {
        paymentSummary?.let {
            viewModel?.cartItems = it
            paymentSummaryAdapter.submitList(it)
        }
    }

    /**
     * An empty message hides the banner above the checkout button.
     */
    private fun updateSelteTorMessage(seltetorDiscountMsg: String) {
        val checkoutButtonSection = binding.selection
        checkoutButtonSection.firstInclude.apply {
            if (seltetorDiscountMsg.isNotEmpty()) {
                root.show()
                titleText.text =
                    seltetorDiscountMsg
            } else
                root.hide()
        }
    }

    private fun getDeliveryType(): String {
        // pendingQuantity carries the delivery option: 1 is instant and 2 is big save. Any other
        // value, null included, is reported as "seltetor".
        return if (viewModel?.pendingQuantity == 1) "instant" else "seltetor"
    }


    /**
     * Reloads the cart with the current delivery option and wallet choice; used after coupon,
     * wallet and address changes.
     */
    private fun refreshCart() {
        viewModel?.addToCart(viewModel?.pendingQuantity, viewModel?.quantity)
    }


    /**
     * The branches are checked in order and the first match wins. A validation error
     * (isPromoApplied) disables checkout before any other check. After the option checks comes
     * login, then location and address. Example: big save chosen, minSubTotal 500 and newSubTotal
     * 300 give a disabled button with 500 filled into the minimum-order text, and a tap scrolls
     * down to the options.
     */
    private fun updateCheckoutButton(
        reachSelteTorMinAmount: Boolean,
        finalTotal: Double,
        currency: String,
        minSelteTorSubTotal: Int
    ) {
        val optionSection = binding.checkoutSummary
        val isSelteTorSelected = optionSection.radioOptions.checked == true
        // The two options keep their state in different fields: big save in radioOptions.checked
        // and instant in radioOption.selected, both set by showSelteTorSelected and
        // showInstantSelected.
        val isInstantSelected = optionSection.radioOption.selected == true

        val isNoneSelected = !(isSelteTorSelected || isInstantSelected)
        val isSeltetorSelectedAndMeetsMinimum = isSelteTorSelected && reachSelteTorMinAmount
        val checkoutButtonSection = binding.selection
        val includeContainer = checkoutButtonSection.secondInclude


        includeContainer.thirdText.text = finalTotal.toString()
        includeContainer.firstText.text = currency

        val confirmButton = checkoutButtonSection.confirmButton

        if (viewModel?.isPromoApplied == true) {
            setCheckoutButton(false, R.string.label_checkout)
        }
        else if (isNoneSelected) {
            setCheckoutButton(true, R.string.select_delivery_option)
            confirmButton.setSafeOnClickListener {
                binding.scrollView.scrollDown()
            }

        } else if (isSelteTorSelected && !isSeltetorSelectedAndMeetsMinimum) {
            setCheckoutButton(false, R.string.minimum_order_500_egp, minSelteTorSubTotal)

            confirmButton.setSafeOnClickListener {
                binding.scrollView.scrollDown()
            }

        } else if (!dataService.isSessionActive()) {

            setCheckoutButton(true, R.string.login_first)

            confirmButton.setSafeOnClickListener {
                navigateToAuthentication()
            }

        } else if (hasLocation.not() && hasAddress.not()) {
            setCheckoutButton(true, R.string.create_address)

            confirmButton.setSafeOnClickListener {
                openAddAddressScreen()
            }
        } else if (hasLocation) {
            setCheckoutButton(true, R.string.create_address)
            confirmButton.setSafeOnClickListener {
                navigateToAddAddressByLocation()
            }

        } else if (isInstantSelected || isSeltetorSelectedAndMeetsMinimum) {
            setCheckoutButton(true, R.string.label_checkout)
            confirmButton.setSafeOnClickListener {
                navigateToCheckout()
            }
        }
    }

    /**
     * Enabled and disabled buttons get different backgrounds and text colours.
     */
    private fun setCheckoutButton(
        isEnabled: Boolean,
        resId: Int,
        minSubTotal: Int? = null
    ) {
        val backgroundRes =
            if (isEnabled) R.drawable.shape_rounded_button_green_radius8 else R.drawable.shape_rounded_button_grey_radius8
        val textColorRes = if (isEnabled) R.color.white else R.color.color_gray_7

        val button = binding.selection.confirmButton

        button.apply {
            this.isEnabled = isEnabled
            // When minSubTotal is given, it fills the string's format placeholder; otherwise the
            // string is used as it is.
            text = minSubTotal?.let { getString(resId).format(it) } ?: run { getString(resId) }
            setTextColor(resources.getColor(textColorRes, null))
            setBackgroundResource(backgroundRes)
        }
    }

    /**
     * An empty shipment list shows the empty-cart content. Otherwise the button is enabled and
     * isPromoApplied is cleared first. Any product with a non-empty validationError then hides the
     * points banner, disables the button and sets isPromoApplied, which makes updateCheckoutButton
     * keep checkout disabled.
     */
    private fun updateCartShipments(shipments: List<CartShipmentUIModel>) {
        binding.content.visibility = if (shipments.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.selection.confirmButton.isEnabled = true
        viewModel?.isPromoApplied = false


        shipments.forEach { shipment ->
            shipment.products.forEach { cartItem ->
                if (cartItem.cartProductUIModel.validationError?.isNotEmpty() == true) {
                    binding.guidelines.root.visibility = View.GONE
                    binding.selection.confirmButton.isEnabled = false
                    viewModel?.isPromoApplied = true

                }
            }
        }
    }

    private fun setSelteTorCouponVisible(isVisible: Boolean) {
        binding.optionPair.primaryView.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setCouponCardVisible(isVisible: Boolean) {
        binding.optionPair.secondaryView.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The applied-coupon chip shows only when a coupon exists and isFreeShipping is true. The
     * input card shows whenever there is no coupon, and only then is the text watcher set up.
     */
    private fun updateCouponState(hasCoupon: Boolean, promoCodeError: Boolean = false) {

        val visible = hasCoupon && viewModel?.isFreeShipping == true

        setSelteTorCouponVisible(visible)
        bindCouponState(visible)

        setCouponCardVisible(!hasCoupon)
        if (!hasCoupon)
            setupCouponListener(promoCodeError)
    }

    /**
     * The chip's close icon resets the coupon, empties the input and reloads the cart so totals
     * drop the discount.
     */
    private fun bindCouponState(validCouponApplied: Boolean) {
        binding.optionPair.run {
            selected = validCouponApplied
            primaryView.run {
                captionText.text = viewModel?.couponSubject?.value ?: ""
                rightImage.setSafeOnClickListener {
                    resetCoupon()
                    binding.optionPair.secondaryView.inputText.setText("")
                    refreshCart()
                }
            }
        }
    }

    /**
     * Clears the coupon data first and then returns the views to the empty input state.
     */
    private fun resetCoupon() {
        clearCouponFields()
        resetCouponViews()
    }

    /**
     * couponSubject is emptied before the input text is cleared, so a watcher that sees the
     * cleared input finds no stored code and does not reset again.
     */
    private fun clearCouponFields() {
        viewModel?.couponState?.value = null
        viewModel?.couponSubject?.onNext("")
        viewModel?.cartState?.value = null
        // Set after cartState is cleared, so this false wins over the true that the cartState
        // observer sets on any emission.
        viewModel?.isFreeShipping = false
        binding.optionPair.secondaryView.inputText.setText("")
    }

    private fun resetCouponViews() {
        setSelteTorCouponVisible(false)
        setCouponCardVisible(true)
        binding.optionPair.secondaryView.run {
            setFirst(false)
            setSecond(false)
        }
    }


    /**
     * A delivery switch drops the coupon, because it was applied under the old option. Otherwise,
     * as in onResume, the current coupon (possibly empty) is applied again. In both cases the cart
     * is then reloaded.
     */
    private fun refreshDeliverySelection(isSwitch: Boolean = false){
        if (isSwitch) {
            resetCoupon()
            viewModel?.couponSubject?.onNext("")
        } else {
            applyCoupon(viewModel?.couponSubject?.value ?: "")
        }
        refreshCart()
    }

    /**
     * Passes promoCodeError = true, so an error does not turn on the watcher. The message is taken
     * from couponState, or a generic invalid-coupon text when it is null.
     */
    private fun showCouponError() {
        viewModel?.isFreeShipping = false
        viewModel?.couponSubject?.value
        updateCouponState(false, true)
        binding.optionPair.secondaryView.run {
            root.visibility = View.VISIBLE
            setFirst(true)
            setSecond(true)
            errorText.text =
                viewModel?.couponState?.value ?: getString(R.string.invalid_coupon)
        }
    }

    private fun setupCouponListener(promoCodeError: Boolean) {
        // One listener per view; it applies typed codes once any call came without an error, as
        // the listener the cart bind added did, so a code typed after an invalid one still applies.
        if (!promoCodeError) couponPromoCodeError = false
        if (isCouponListenerSet) return
        isCouponListenerSet = true

        binding.optionPair.run {
            secondaryView.inputText.addAfterTextChanged {
                // Until then, typing does not trigger an apply or reset.
                if (couponPromoCodeError) return@addAfterTextChanged
                // Every non-blank edit applies the trimmed code. Clearing the field resets the
                // coupon only if one is stored.
                val inputCode = secondaryView.inputText.text?.toString()?.trim().orEmpty()
                if (inputCode.isNotBlank()) {
                    applyCoupon(inputCode)
                } else if (viewModel?.couponSubject?.value?.isNotEmpty() == true) {
                    resetCoupon()
                }
            }
        }
    }

    /**
     * Sends the code along with the current delivery option and wallet choice.
     */
    private fun applyCoupon(couponCode: String) {
        viewModel?.applyCoupon(requireContext(), couponCode, viewModel?.pendingQuantity, viewModel?.quantity)
    }

    /**
     * Runs once detection finishes. A saved address or a bare location updates the header; with
     * neither, the add-address screen opens right away.
     */
    private fun refreshCartLocation() {
        if(hasAddress) {
            Timber.d("PerZone cart in zone & has address")
            showLocation(dataService.getSelectedLocation())
        } else {
            if(hasLocation) {
                Timber.d("PerZone cart in zone & has location")
                showLocation(dataService.getSelectedLocation())
            } else {
                Timber.d("PerZone cart no address & no location")
                openAddAddressScreen()
            }
        }
    }

    /**
     * Slider callback; the item is converted and passed with the current delivery option and
     * wallet values.
     */
    override fun onCartItemChanged(
        product: CartProductUIModel,
        cartItem: CartItemUIModel
    ) {
        viewModel?.run {
            val item = cartItem.toCartItem()
            deleteCartItem(item, pendingQuantity, quantity)
        }
    }

    /**
     * Opens product details keyed by the product's slug.
     */
    override fun onProductClicked(product: CartProductUIModel) {
        findNavController().navigate(
            R.id.dest_product_details,
            bundleOf("product_slug" to product.slug)
        )
    }

    private fun showInfoDialog() {
        SelteTorBottomSheet().apply {
            show(this@CartFragment.childFragmentManager)
        }
    }

    /**
     * Tapping the option that is already selected does nothing, which avoids a reset and reload.
     * Otherwise option 2 is recorded and the coupon is dropped before reloading.
     */
    private fun selectSelteTorOption() {
        if (viewModel?.pendingQuantity == 2) return
        viewModel?.pendingQuantity = 2
        refreshDeliverySelection(true)
    }


    /**
     * Same as selectSelteTorOption, for instant (1).
     */
    private fun selectInstantOption() {
        if (viewModel?.pendingQuantity == 1) return
        viewModel?.pendingQuantity = 1
        refreshDeliverySelection(true)
    }

    /**
     * Only the radio states and icons change here; pendingQuantity is set by the click handlers
     * and by bindDeliveryOptions.
     */
    private fun showSelteTorSelected() {
        val optionSection = binding.checkoutSummary
        setOptionSelected(optionSection, true)
        optionSection.radioOption.selected = false
        updateOptionIcons(selteTorSelected = true, instantSelected = false)
    }

    private fun showInstantSelected() {
        val optionSection = binding.checkoutSummary
        setOptionSelected(optionSection, false)
        optionSection.radioOption.selected = true
        updateOptionIcons(selteTorSelected = false, instantSelected = true)
    }

    /**
     * Applies only to the big save row and its embedded minimum-order view; the instant row's
     * state lives in radioOption.selected.
     */
    private fun setOptionSelected(
        optionSection: CheckoutSummaryBinding,
        isSelected: Boolean
    ) {

        optionSection.radioOptions.checked = isSelected
        optionSection.radioOptions.optionView.run {
            this.checked = isSelected
            this.actionLayout.setEnabledState(isSelected)
            this.contentLayout.setFlag(isSelected)
            this.iconView.setImageResource(
                if (isSelected) R.drawable.ic_select_fill_blue else R.drawable.ic_select_grey
            )
        }
    }


    /**
     * Each option shows a filled icon when selected and a black one otherwise.
     */
    private fun updateOptionIcons(selteTorSelected: Boolean, instantSelected: Boolean) {
        val selteTorIcon =
            if (selteTorSelected) R.drawable.ic_mingcute_sale_fill else R.drawable.ic_mingcute_black
        val instantIcon =
            if (instantSelected) R.drawable.ic_park_lightning else R.drawable.ic_instant_black
        binding.checkoutSummary.run {
            radioOptions.icon.setImageResource(selteTorIcon)
            radioOption.iconImage.setImageResource(instantIcon)
        }
    }

    /**
     * The shown amount is capped at the minimum. The if-expression keeps the Int or Double type of
     * the branch it picks, so min 500 and current 320.5 show "320.5 / 500 EGP", and current 650
     * shows "500 / 500 EGP". The progress bar gets the current amount truncated to an Int (320).
     */
    private fun updateMinOrderProgress(
        minOrderContainer: CheckableBinding,
        minSelteTorSubTotal: Int,
        minShipmentSubTotal: Double,
        shipmentCurrency: String
    ) {
        val progressContainer = minOrderContainer.actionLayout
        val currentAndMinContainer = minOrderContainer.contentLayout
        val progressView = progressContainer.overlayView

        val noMinQuantity = if (minShipmentSubTotal >= minSelteTorSubTotal)
            minSelteTorSubTotal else minShipmentSubTotal

        currentAndMinContainer.textOne.text =
            "$noMinQuantity / $minSelteTorSubTotal $shipmentCurrency"

        progressContainer.frameLayout.updateProgressView(
            progressView,
            minShipmentSubTotal.toInt(),
            minSelteTorSubTotal,

        )
    }

    /**
     * Example: minimum 500 and current 320.5 put formatDecimal(179.5) into the "add … to reach"
     * text. A current amount at or above 500 shows the reached message.
     */
    private fun updateMinOrderText(
        minShipmentSubTotal: Double,
        minSelteTorSubTotal: Int,
        minOrderContainer: CheckableBinding
    ) {
        if (minShipmentSubTotal < minSelteTorSubTotal) {
            minOrderContainer.labelView.text =
                getString(R.string.add_egp_to_reach_minimum_order_value).format(
                    formatDecimal(minSelteTorSubTotal - minShipmentSubTotal)
                )
        } else {
            minOrderContainer.labelView.text =
                getString(R.string.you_rock_you_reach_minimum_order_value)
        }
    }

    /**
     * Binds only the first shipment. The empty state applies only to a non-null empty list; a null
     * list shows the content views but binds nothing. Ad spaces, and points when signed in with
     * Gameball enabled, reload on every non-empty result.
     */
    private fun bindCartItems(cartItemsUIModel: CartItemsUIModel) {
        val shipments = cartItemsUIModel.shipments
        val isEmpty = (shipments?.isEmpty() == true)

        binding.scrollView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.content.visibility = if (isEmpty) View.VISIBLE else View.GONE

        binding.selection.root.visibility = if (isEmpty) View.GONE else View.VISIBLE

        val shipmentUIModel = shipments?.firstOrNull()

        if (shipmentUIModel != null) {
            shipmentUIModel.shipmentInfo?.let { shipmentInfo ->
                bindShipment(shipmentUIModel, shipmentInfo)
            }

            if(isEmpty.not()){
                viewModel?.loadAdSpaces()
                if (dataService.isSessionActive() && GameballManager.isEnabled(userHelper))
                    viewModel?.loadPoints()
            }

            // Option ids match the pendingQuantity codes: 2 is big save and 1 is instant.
            val options = shipmentUIModel.deliveryOptions

            val selteTorOption =
                options?.run { firstOrNull { it.id == 2 } }
            val instantOption =
                options?.run { firstOrNull { it.id == 1 } }

            val shipmentInfo = shipmentUIModel.shipmentInfo

            // Must run before bindShipmentSummary and updateCheckoutButton, which read the radio
            // states it sets.
            bindDeliveryOptions(selteTorOption, instantOption, shipmentInfo)

            val optionsContainer = binding.checkoutSummary
            val minOrderContainer = optionsContainer.radioOptions.optionView
            val finalTotal = shipmentInfo?.finalTotal ?: 0.0
            val minSelteTorSubTotal = selteTorOption?.minSubTotal ?: 0
            val minShipmentSubTotal = selteTorOption?.newSubTotal ?: 0.0
            val shipmentCurrency =
                shipmentInfo?.currency ?: getString(R.string.default_currency)

            updateMinOrderText(minShipmentSubTotal, minSelteTorSubTotal, minOrderContainer)

            updateMinOrderProgress(
                minOrderContainer,
                minSelteTorSubTotal,
                minShipmentSubTotal,
                shipmentCurrency
            )

            bindSelteTorOption(optionsContainer, selteTorOption)
            bindInstantOption(optionsContainer, instantOption)
            bindShipmentSummary(shipmentUIModel)

            val selteTorDiscountMsg = shipmentUIModel.selteTorDiscountMsg ?: ""

            // The discount message is kept as couponInput, which checkout receives as cart
            // instructions; couponCode receives the shipment currency. Both are read back in the
            // navigation builders.
            viewModel?.couponInput = selteTorDiscountMsg

            updateSelteTorMessage(selteTorDiscountMsg)

            // Missing option data defaults to 0 and 0.0, so 0.0 >= 0 counts as reaching the
            // minimum.
            val reachSelteTorMinAmount = minShipmentSubTotal >= minSelteTorSubTotal

            viewModel?.couponCode =
                shipmentInfo?.currency ?: ""

            updateCheckoutButton(
                reachSelteTorMinAmount,
                finalTotal,
                shipmentInfo?.currency ?: "",
                minSelteTorSubTotal
            )
        }

    }

    /**
     * Registered in initViews and unregistered in onDestroyView, so each view has one
     * registration.
     */
    private fun registerLoginReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            loginSuccessReceiver,
            IntentFilter("loginSuccess")
        )
    }

    private fun unregisterLoginReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loginSuccessReceiver)
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed with the view. There is no timeout:
     * any second press after the toast exits until onResume clears the flag.
     */
    private fun setupBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isBackPressedOnce) {
                        requireActivity().finish()
                    } else {
                        showToast(getString(R.string.msg_press_again_to_exit))
                        isBackPressedOnce = true
                    }
                }
            }
        )
    }

    // detect the location for delivery flow
    private fun detectLocationAsync() {
        lifecycleScope.launch {
            handleLocationFlow(gson)
        }
    }

    /**
     * Uses the fragment's lifecycleScope. The header is updated only after detection has set
     * hasLocation and hasAddress.
     */
    private fun loadCartData(gson: Gson) {
        lifecycleScope.launch {
            handleLocationFlow(gson)
            refreshCartLocation()
        }
    }

    /**
     * Fills the coordinates and the two address flags from the stored detection data; null data
     * leaves coordinates empty and both flags false.
     */
    private suspend fun handleLocationFlow(gson: Gson) {
        val context = requireContext()
        val detectedData = loadDetectedData(context, gson)
        Timber.d("PerZone handleFlow detectedData cart.. $detectedData")
        val detectedLocation = detectedData?.selectedLocation

        latitude = detectedLocation?.latitude ?: ""
        longitude = detectedLocation?.longitude ?: ""

        val addresses = detectedData?.userAddresses
        val mainAddressId = addresses?.firstOrNull { it.isMain }?.id
        val selectedLocationId = detectedLocation?.addressId

        Timber.d("PerZone handleFlow mainAddressId..$mainAddressId... selectedLocationId $selectedLocationId")

        // An addressId of 0 marks a bare location. A null detected location gives null, which is
        // not 0, so hasLocation is false.
        hasLocation = detectedLocation?.addressId == 0

        // Example: addresses present, a main one with id 12 and addressId 5 give hasAddress true.
        // With no main address, mainAddressId is null and null != 0, so hasAddress is still true.
        // addressId 0 always gives false.
        hasAddress = if (!addresses.isNullOrEmpty()) {
            (mainAddressId != 0 && !hasLocation)
        } else {
            false
        }

        Timber.d("PerZone cart, hasLocation $hasLocation hasAddress $hasAddress..  detectedData $detectedData")
    }

    /**
     * The header icon, title and label all come from the same selected location, which may be
     * null.
     */
    private fun showLocation(selectedLocation: UserSelectedLocation?) {
        binding.customView.headerSection.run {
            image.setLocationIcon(selectedLocation)

            actionText.text =
                LocationLabels.getDeliveryLocationTitle(requireContext(), selectedLocation)
            subtitleText.text =
                LocationLabels.getLocationLabel(requireContext(), selectedLocation)
        }
    }

    // Bind deliveryOptions
    private fun bindDeliveryOptions(
        selteTorOption: DeliveryOptionUIModel?,
        instantOption: DeliveryOptionUIModel?,
        shipmentInfo: ShipmentInfoUIModel?,
    ) {
        // A disabled or missing big save option hides its row and the info text. A disabled or
        // missing instant option shows the unavailable card instead of the radio row.
        if (selteTorOption != null && selteTorOption.isDisabled != true) {
            binding.checkoutSummary.radioOptions.root.show()
        } else {
            hideDeliveryOptions()
        }

        if (instantOption != null && instantOption.isDisabled != true) {
            binding.checkoutSummary.run {
                productCard.root.hide()
                summaryLayout.visibility = View.VISIBLE
                this.radioOption.root.show()
            }
        } else {
            bindInstantUnavailable(instantOption)
        }

        val hasCoupon = (viewModel?.couponSubject?.value?.isNotEmpty()) == true
        val isSelteTor = (selteTorOption?.isSelected == true)
        val isInstant = (instantOption?.isSelected == true)

        // The server's isSelected flag, big save first, decides pendingQuantity, so a reload can
        // override a local choice. The wallet section and coupon area are bound only when some
        // option is selected.
        when {
            isSelteTor -> {
                viewModel?.pendingQuantity = 2
                binding.optionPair.root.show()
                shipmentInfo?.let { setupWalletSection(it) }
                showSelteTorSelected()
                updateCouponState(hasCoupon, false)
            }

            isInstant -> {
                viewModel?.pendingQuantity = 1
                binding.optionPair.root.show()
                shipmentInfo?.let { setupWalletSection(it) }
                showInstantSelected()
                updateCouponState(hasCoupon, false)
            }

            else -> {
                // With no selected option the coupon input card is hidden.
                setCouponCardVisible(false)
            }
        }
    }

    /**
     * The section is bound only when walletBalance is non-null; walletUsed == 1 sets the toggle.
     */
    private fun setupWalletSection(shipmentInfo: ShipmentInfoUIModel) {
        binding.searchHeader.searchView.run {
            shipmentInfo.walletBalance?.let { walletBalance ->
                updateWalletVisibility(walletBalance)
                setPriceAmount(subtitleText, walletBalance)
                val isChecked = shipmentInfo.walletUsed == 1
                toggle.isChecked = isChecked
                // quantity carries the wallet choice as 1 (use wallet) or 0, and is sent with
                // every reload, coupon and checkout call. The coupon is reset and the cart reloaded
                // 200 ms after a toggle.
                toggle.setOnCheckedChangeListener { _, isChecked ->
                    viewModel?.quantity = if (isChecked) 1 else 0
                    runDelayed(200L) { resetCoupon(); refreshCart() }
                }
            }
        }
    }

    /**
     * Only an exact 0.0 balance hides the wallet section.
     */
    private fun updateWalletVisibility(totalWallet : Double){
        binding.searchHeader.root.visibility = if (totalWallet == 0.0) View.GONE else View.VISIBLE
    }


    /**
     * Replaces the note with the generic delivery-option text.
     */
    private fun hideDeliveryOptions() {
        binding.checkoutSummary.run {
            twoText.root.hide()
            radioOptions.root.hide()
            noteText.text = getString(R.string.delivery_option)
        }
    }

    //Bind unAvailable Options
    private fun bindInstantUnavailable(instantOption: DeliveryOptionUIModel?) {
        // INVISIBLE keeps the summary's space in the layout, unlike GONE. The label falls back to
        // a not-available text when labelMessage is not a String.
        binding.checkoutSummary.run {
            summaryLayout.visibility = View.INVISIBLE
            this.radioOption.root.hide()
            productCard.run {
                root.show()
                discountText.text =
                    instantOption?.labelMessage as? String
                        ?: getString(R.string.not_available_for_your_address)
                titleText.text = instantOption?.title ?: ""
                subtitleText.text = instantOption?.description?.first() ?: ""
                priceText.text = instantOption?.description?.get(1) ?: ""
                oldPriceText.text = instantOption?.time ?: ""
            }
        }
    }

    //Bind shipmentUIModel
    private fun bindShipment(
        shipmentUIModel: ShipmentUIModel,
        shipmentInfo: ShipmentInfoUIModel,
    ) {
        // Products with a null id or quantity get 0. A null products list returns before the
        // adapter is updated, so the list shown before stays. The single shipment is wrapped in a
        // one-item list for the shipments adapter.
        val items = mutableListOf<CartItemUIModel>()
        shipmentUIModel.products?.let { cartProducts ->
            binding.customView.root.visibility =
                if (cartProducts.isEmpty()) View.GONE else View.VISIBLE
            cartProducts.forEach { cartProductUIModel ->
                items.add(
                    CartItemUIModel(
                        cartProductUIModel.id ?: 0,
                        cartProductUIModel.cartQuantity ?: 0,
                        cartProductUIModel
                    )
                )
            }
        } ?: return
        val shipmentsList = listOf(
            CartShipmentUIModel(items, shipmentInfo, 0)
        )
        cartItemsAdapter.submitList(shipmentsList)
        updateCartShipments(shipmentsList)
    }

    //big save option
    private fun bindSelteTorOption(
        container: CheckoutSummaryBinding,
        selteTorOption: DeliveryOptionUIModel?,
    ) {
        // The first description line is shown as the label and the second as the value.
        val description = selteTorOption?.description
        container.radioOptions.run {
            hintText.text = selteTorOption?.title ?: ""
            labelText.text = description?.first() ?: ""
            valueText.text = description?.get(1) ?: ""
            statusText.text = selteTorOption?.time ?: ""
            val isSelected = optionView.checked == true

        }
    }

    //instant option
    private fun bindInstantOption(
        container: CheckoutSummaryBinding,
        instantOption: DeliveryOptionUIModel?,
    ) {
        container.radioOption.run {
            detailText.text = instantOption?.title ?: ""
            titleText.text = instantOption?.description?.first() ?: ""
            subtitleText.text = instantOption?.description?.get(1) ?: ""
            actionText.text = instantOption?.time ?: ""
        }
    }

    //cart points setup
    private fun bindPoints(cartPointsResponse: CartPointsResponse) {
        // Points are truncated to an Int for the text, so 12.7 shows as 12.
        val totalPoints = cartPointsResponse.totalPoints
        updatePointsVisibility(totalPoints)
        binding.guidelines.label.text =
            getString(R.string.you_will_earn_400_points_upon_order_completion)
                .format(totalPoints?.toInt())
    }

    private fun updatePointsVisibility(totalPoints: Double?) {
        binding.guidelines.root.visibility = if (hasPoints(totalPoints)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Visible only for a non-null total that is not 0 after truncation, with Gameball enabled; 0.4
     * truncates to 0 and hides the banner.
     */
    private fun hasPoints(totalPoints: Double?): Boolean {
        return totalPoints != null && totalPoints.toInt() != 0 && GameballManager.isEnabled(
            userHelper
        )
    }

    // Bind Ad section
    private fun bindAdSection(adSection: AdSectionModel) {
        // Ad products are mapped to cart product models for the slider. A section without products
        // hides the slider and returns.
        binding.recyclerTitle.apply {
            root.visibility = View.VISIBLE
            titleText.text = adSection.title
            adSection.products?.let { adProductModelList ->
                val cartItems = adProductModelList.map { product ->
                    with(MeilisearchProductMapper) { product.toCartProductUIModel() }
                }
                cartProductSliderAdapter.adapter.submitList(cartItems)
            } ?: run {
                root.visibility = View.GONE
                return@bindAdSection
            }
        }
    }

    /**
     * Visible only when the response lists at least one brand.
     */
    private fun bindKsaBrands(paymentResponse: KSAOnlinePaymentResponse) {
        binding.recyclerText.apply {
            root.visibility =
                if (paymentResponse.brands.isNotEmpty()) View.VISIBLE else View.GONE
            ksaBrandsAdapter.submitList(paymentResponse.brands)
        }
    }


    /**
     * Hides both the content and the empty state until the next cart result is bound. The current
     * coupon is applied again and the cart reloaded, so returning from another screen shows fresh
     * totals.
     */
    override fun onResume() {
        super.onResume()
        isBackPressedOnce = false
        binding.scrollView.hide()
        binding.content.hide()
        refreshDeliverySelection()
    }

    /**
     * A null or empty list hides the slider. Only CART_PRODUCTS sections are bound; since each one
     * fills the same slider, the last matching section is the one shown.
     */
    private fun bindCartSections(adSections: List<AdSectionModel>?) {
        val sections = adSections?.takeIf {
            it.isNotEmpty()
        } ?: run {
            binding.recyclerTitle.root.visibility = View.GONE
            return
        }

        sections.forEach { section ->
            if (section.type == AdSpaceType.CART_PRODUCTS.type)
                bindAdSection(section)
        }

    }

    /**
     * The extras mark the add-address activity as opened from the cart.
     */
    private fun openAddAddressScreen() {
        val intent = Intent(requireActivity(), AddressA::class.java)
        intent.putExtra("isAddFromSheet", true)
        intent.putExtra("fromCart", true)
        startActivity(intent)
    }

    /**
     * Both delivery options use the instant checkout route; the option is carried inside the data
     * by getDeliveryType.
     */
    private fun navigateToCheckout() {
        Timber.d("PerZone cart, hasLocation $hasLocation..  hasAddress $hasAddress")
        navigateToInstantCheckout()
    }

    //region visibility
    private fun setRegionVisibility(isEG: Boolean) {
        if (!isEG) {
            viewModel?.payOnline()
        } else {
            binding.recyclerText.root.visibility = View.GONE
        }
    }

    /**
     * Coordinates from detection win; an empty one falls back to the selected location's, and then
     * to an empty string. The checkout data is built from the view model fields set during the
     * last cart bind.
     */
    private fun navigateToAddAddressByLocation() {
        val selectedLocation = dataService.getSelectedLocation()
        val deliveryAddress = selectedLocation?.mapAddressLine ?: ""
        val coupon = viewModel?.couponSubject?.value ?: ""
        val deliveryType = getDeliveryType()
        val cartInstructions = viewModel?.couponInput
        Timber.d("PerZone CartFragment navigateToAddAddressByLocationFragment lat: $latitude, long: $longitude")

        val lat = latitude.ifEmpty { selectedLocation?.latitude ?: "" }
        val long = longitude.ifEmpty { selectedLocation?.longitude ?: "" }

        CartFragmentDirections.actionNavigationCartToAddAddressByLocationFragment(
            lat,
            long,
            deliveryAddress,
            InstantSelteTorCheckoutData(
                true,
                deliveryType,
                null,
                coupon,
                CheckoutPaymentSummaryDataModel(viewModel?.cartItems ?: emptyList()),
                viewModel?.discountAmount ?: 0.0,
                viewModel?.totalAmount ?: 0.0,
                cartInstructions,
                viewModel?.couponCode ?: "",
                viewModel?.quantity ?: 0
            )
        ).also {
            navigateTo(it)
        }
    }

    /**
     * Builds the same checkout data as the location flow, but without coordinates. cartItems,
     * discountAmount, totalAmount, couponInput, couponCode and quantity are read as the last bind
     * left them.
     */
    private fun navigateToInstantCheckout() {
        val coupon = viewModel?.couponSubject?.value ?: ""
        val deliveryType = getDeliveryType()
        CartFragmentDirections.actionNavigationCartToInstantSelteTorCheckoutFragment(
            InstantSelteTorCheckoutData(
                true,
                deliveryType,
                null,
                coupon,
                CheckoutPaymentSummaryDataModel(viewModel?.cartItems ?: emptyList()),
                viewModel?.discountAmount ?: 0.0,
                viewModel?.totalAmount ?: 0.0,
                viewModel?.couponInput,
                viewModel?.couponCode ?: "",
                viewModel?.quantity ?: 0
            )
        ).also {
            navigateTo(it)
        }
    }

    /**
     * Resets the coupon watcher flags so the next view's input gets a new watcher that starts
     * inactive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterLoginReceiver()
        isCouponListenerSet = false
        couponPromoCodeError = true
    }

    /**
     * Sums over all shipments, not only the first shown one. Example: delivery fees 10.0 and 15.0
     * send shipping 25.0. Products with a null id or title are left out of the id or name list but
     * still counted.
     */
    private fun trackCartView(shipments: List<ShipmentUIModel>) {
        val productIds = mutableListOf<Int>()
        val productNames = mutableListOf<String>()
        var totalDeliveryFees = 0.0
        var totalSubTotal = 0.0
        var productsCount = 0

        shipments.forEach { shipmentUIModel ->
            totalDeliveryFees += shipmentUIModel.shipmentInfo?.deliveryFees ?: 0.0
            totalSubTotal += shipmentUIModel.shipmentInfo?.subTotal ?: 0.0
            productsCount += shipmentUIModel.products?.size ?: 0
            shipmentUIModel.products?.forEach { product ->
                product.id?.let { id -> productIds.add(id) }
                product.title?.let { name -> productNames.add(name) }
            }
        }
        EventTracker.trackCartPage(
            shipping = totalDeliveryFees,
            value = totalSubTotal,
            numItem = productsCount,
            itemsIds = productIds,
            itemsNames = productNames
        )
    }

    /**
     * Reports the "Cart" screen to the analytics SDK on every start, including returns from other
     * screens.
     */
    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().run {
            screenNavigated("Cart")
        }
    }

    companion object

}
