/*
 * Drives the prescription checkout screen. It collects a delivery address, wallet use, a coupon, a
 * contact preference and a payment choice, then either asks PrescriptionCheckoutViewModel to
 * create the order or opens a payment web view. LiveData observers registered in initData and
 * observeWalletState feed address, coupon and wallet-state updates into the fields and the
 * binding. Click listeners set up from initViews read those fields when the confirm button is
 * pressed. The wallet-state flag decides whether the online or the KSA payment component is built,
 * and the confirm handler relies on that component already existing.
 */
package com.dorleza.customers.ui.features.prescription

import android.content.Intent
import address.AddressSelectionSheet
import app.analytics.EventTracker
import app.com.chefaa.R
import base.BaseCheckoutActivity
import checkout.PrescriptionCheckoutViewModel
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.OneTimeCouponModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.insurance.CardData
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.online_fennovo.activities.OnlinePaymentWebViewActivity
import coupon.CouponBottomSheet
import databinding.ActivityPrescriptionCheckoutBinding
import app.ui.extensions.loadImage
import ksapayment.KsaOnlinePaymentComponent
import onlinepayment.OnlinePaymentComponent
import onlinepayment.OnlinePaymentRouter
import orders.PaymentOrder
import app.bindingadapters.setPriceAmount

/**
 * Checkout activity for one-time prescription orders; binding, viewModel, authManagerHelper and
 * the base view setup all come from the base class.
 */
class OneTimeOrderA : BaseCheckoutActivity<ActivityPrescriptionCheckoutBinding, PrescriptionCheckoutViewModel>(PrescriptionCheckoutViewModel::class) {

    companion object

    /**
     * Built in setupOnlinePayment, and rebuilt on every true wallet state. startPayment and
     * openOnlinePaymentWebView use it, and they are reached only after the wallet flag is true,
     * which is set in the same observer step that builds it.
     */
    private lateinit var onlinePaymentComponent: OnlinePaymentComponent
    /**
     * Built in initKsaPayment when the wallet state is false. placeOrder reads the selected method
     * from it, and the confirm button reaches placeOrder only while that flag is not true.
     */
    private lateinit var ksaOnlinePaymentComponent: KsaOnlinePaymentComponent
    /**
     * When true, the first stored address is skipped instead of preselected.
     */
    private var removeDefaultAddress = false
    /**
     * Sent to the order and to the web view as 1 or 0; setupWallet sets it from the balance, then
     * the switch changes it.
     */
    private var walletChecked = false
    private var couponSheet: CouponBottomSheet? = null
    private var addressSheet: AddressSelectionSheet? = null
    /**
     * Set only by the address observer; while it is null the confirm button shows a message
     * instead of submitting.
     */
    private var selectedAddress: AddressModel? = null
    /**
     * The default "support" matches the WhatsApp icon being active at start; tapping the support
     * icon switches it to "phone".
     */
    private var contactType = "support"

    override fun getLayoutId() = R.layout.activity_prescription_checkout

    override fun initViews() {
        binding.cartCoupon.btnConfirmOrder.text = getString(R.string.button_confirm_order)
        initBaseViews()
        initToolbar()
        setupWallet()
        initActions()
        couponActions()
        observeWalletState()
        setupInsuranceCard()
    }

    override fun initData() {
        super.initData()
        // A missing extra or key reads as false, so by default the stored address is preselected.
        removeDefaultAddress = intent.extras?.getBoolean("removeDefaultAddress") ?: false

        authManagerHelper.getAddressData().observe(this) { addressData ->
            addressData?.addressModel?.let { address ->
                if (!removeDefaultAddress) {
                    selectedAddress = address
                    binding.address = selectedAddress
                    // The online payment component exists only after the wallet state reports
                    // online payment, and the address may arrive first; the flag is applied here
                    // when the component is there, and by setupOnlinePayment otherwise.
                    if (::onlinePaymentComponent.isInitialized) {
                        onlinePaymentComponent.setOnlinePaymentAllowed(address.is_online_fennovo_allowed)
                    }
                }
                // Cleared after any address arrives, whether it was skipped or used. With
                // removeDefaultAddress true, the first address is ignored and every later one,
                // such as one picked in the address sheet, becomes selectedAddress.
                removeDefaultAddress = false
            }
        }

        // Each address list the view model posts opens a fresh selection sheet; the
        // delivery-location buttons request the list through getAddress.
        viewModel?.getAddressList()?.observe(this) { addressList ->
            showAddressSheet(addressList)
        }

        viewModel?.getOneTimeCouponData()?.observe(this) { coupon ->
            updateCouponState(true, couponSheet?.getCouponCode()?.text?.toString().orEmpty(), coupon)
            couponSheet?.dismiss() ?: couponSheet?.setCouponFailed(true, "")
        }

        // Errors are shown inside the sheet, so the user can correct the code there.
        viewModel?.getCouponErrorMessage()?.observe(this) { error ->
            couponSheet?.setCouponFailed(true, error)
        }
    }

    private fun initActions() {
        binding.imgContactSupport.isActivated = false
        binding.imgContactWhatsup.isActivated = true
        binding.imgContactSupport.setOnClickListener { binding.imgContactSupport.isActivated = true; binding.imgContactWhatsup.isActivated = false; contactType = "phone" }
        binding.imgContactWhatsup.setOnClickListener { binding.imgContactSupport.isActivated = false; binding.imgContactWhatsup.isActivated = true; contactType = "support" }
        // The checks run in order: an address is required first, then the wallet flag from
        // observeWalletState routes to startPayment for online payment or to placeOrder for the
        // KSA flow.
        binding.cartCoupon.btnConfirmOrder.setOnClickListener {
            if (selectedAddress == null) {
                showFailedMessage(getString(R.string.msg_should_select_date))
            } else if (viewModel?.getWalletFlag() == true) {
                startPayment()
            } else {
                placeOrder()
            }
        }
        binding.address = selectedAddress
        binding.cartCoupon.btnChangeDeliveryLocation.setOnClickListener {
            // Guests are sent to login instead of loading addresses.
            if (authManagerHelper.isLoggedIn()) viewModel?.getAddress() else openLogin()
        }
        binding.cartCoupon.btnAddNewAddress.setOnClickListener {
            viewModel?.getAddress()
        }
    }

    private fun initToolbar() {
        binding.toolbar.title = getString(R.string.label_checkout)
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

// ── Wallet & Payment ──────────────────────────────────────────────────────

    private fun setupWallet() {
        val user = authManagerHelper.getProfileModel()
        // With no profile, the switch keeps walletChecked's false default.
        user?.let {
            setPriceAmount(binding.walletAmount, it.total_wallet)
            when {
                // A balance of 50 starts checked and editable, a balance of -20 starts checked and
                // disabled so it cannot be turned off, and 0 leaves it unchecked and disabled.
                it.total_wallet > 0 -> {
                    binding.btnWalletUser.isChecked = true
                    binding.walletAmount.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary))
                    walletChecked = true
                }
                it.total_wallet < 0 -> {
                    binding.btnWalletUser.isChecked = true
                    binding.btnWalletUser.isEnabled = false
                    binding.walletAmount.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.red_sp_orders))
                    walletChecked = true
                }
                else -> {
                    walletChecked = false
                    binding.btnWalletUser.isChecked = false
                    binding.btnWalletUser.isEnabled = false
                }
            }
        }
        // The state is set before the listener is attached, so this initial value does not trigger
        // the listener.
        binding.btnWalletUser.isChecked = walletChecked
        binding.btnWalletUser.setOnCheckedChangeListener { _, isChecked ->
            binding.walletAmount.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorIndicatorUnselected))
            walletChecked = isChecked
            if (isChecked) {
                binding.walletAmount.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary))
            }
        }
    }

    private fun setupOnlinePayment() {
        binding.isAllowedOnlinePayment = true
        onlinePaymentComponent = OnlinePaymentComponent(this, this, binding.payWithLayout, viewModel)
        // Covers the case where selectedAddress was set before this component existed.
        selectedAddress?.let { onlinePaymentComponent.setOnlinePaymentAllowed(it.is_online_fennovo_allowed) }
        // Paying with the main card creates the order directly with payment code 2, the same code
        // startPayment uses for a main saved card.
        onlinePaymentComponent.setOnMainCardPayment {
            submitOrder(2)
        }
        onlinePaymentComponent.setOnOrderCreated {
            openOrderScanPage(it)
        }

    }

    private fun initKsaPayment() {
        // Both payment components send created orders to openOrderScanPage.
        ksaOnlinePaymentComponent = KsaOnlinePaymentComponent(this, this, binding.ksaPayWithLayout, binding.methodBrands, viewModel)
        ksaOnlinePaymentComponent.setOnOrderCreated { scanModel ->
            openOrderScanPage(scanModel)
        }
    }

    private fun openOrderScanPage(order: PaymentOrder) {
        // The page address is built from the order id, and the order's amount and currency are
        // passed along.
        OnlinePaymentRouter.openPaymentPage(
            this, "https://pharmacy.example/orders/" + order.id + "/scan",
            amount = order.amount, currency = order.currency
        )
    }

    // ── Coupons ───────────────────────────────────────────────────────────────

    private fun couponActions() {
        binding.cartCoupon.applyCoupon.setOnClickListener {
            // The button label serves as the state: it reads the remove label only while a coupon
            // is applied.
            val isRemove = binding.cartCoupon.applyCoupon.text == getString(R.string.cart_remove_coupon)
            if (isRemove) {
                // Setting the LiveData on the main thread notifies the coupon observer at once.
                // The reset below therefore runs after it and decides what the screen shows.
                viewModel?.getOneTimeCouponData()?.value = null
                updateCouponState(false, "", null)
            } else {
                showCouponSheet()
            }
        }
        binding.cartCoupon.appliedLayout.setOnClickListener { showCouponSheet() }
    }

    private fun showCouponSheet() {
        // A new sheet replaces the field each time, and the observers in initData act on whichever
        // sheet is current.
        couponSheet = CouponBottomSheet().onCouponApply { code -> viewModel?.getCoupon(code) }
        couponSheet?.show(supportFragmentManager)
    }

    private fun updateCouponState(success: Boolean, code: String, coupon: OneTimeCouponModel?) {
        binding.hasApplyPromoCode = success
        if (success) {
            // Falls back to the generic success text when the coupon has no message or an empty
            // one.
            binding.cartCoupon.useCouponText.text = if (coupon?.message?.isNotEmpty() == true)
                coupon.message else getString(R.string.coupon_applied_successfully)
        }
        binding.cartCoupon.useCouponText.visibility = if (success) android.view.View.VISIBLE else android.view.View.GONE
        binding.cartCoupon.txtCouponValue.text = if (success) code else getString(R.string.use_your_coupons)
        // While a coupon is applied, tapping its text does nothing; otherwise the tap reopens the
        // coupon sheet.
        if (success) {
            binding.cartCoupon.useCouponText.setOnClickListener(null)
        } else {
            binding.cartCoupon.useCouponText.setOnClickListener { showCouponSheet() }
        }
    }

    // ── Address ───────────────────────────────────────────────────────────────

    private fun showAddressSheet(address: MutableList<AddressModel>) {
        // Closing any earlier sheet keeps a single sheet on screen when a list is posted again.
        addressSheet?.dismiss()

        // Skip is hidden. A picked address is written to authManagerHelper together with its
        // online-payment flag; the sheet never sets selectedAddress, which changes only in the
        // getAddressData observer.
        addressSheet = AddressSelectionSheet(address)
            .withShowSkip(false)
            .onAddNewAddress {
                startActivity(Intent(this, AddressA::class.java).apply {
                    // The extra marks the address screen as opened from this sheet.
                    putExtra("isAddFromSheet", true)
                })
            }
            .onSelectAddress { addr ->
                authManagerHelper.setAddressData(
                    UserSelectedLocation(
                        addr.id, addr.cityId, addr.areaId,
                        addr.cityName, addr.areaName,
                        addr.latitude, addr.longitude,
                        addr,
                        is_online_fennovo_allowed = addr.is_online_fennovo_allowed
                    )
                )
            }

        addressSheet?.show(supportFragmentManager)
    }

    // ── Order Placement ───────────────────────────────────────────────────────

    private fun placeOrder() {
        // Needs ksaOnlinePaymentComponent, which exists once the wallet state has reported false.
        val data = ksaOnlinePaymentComponent.getSelectedPaymentMethod()
        submitOrder(data.paymentOnline, data.orderPaymentMethod)
    }

    private fun openOnlinePaymentWebView() {
        // These extras come from the activity's own intent, read before the local val named intent
        // below shadows it.
        val orderNotes   = intent.extras?.getString("notes") ?: ""
        val deliveryNotes = binding.txtCheckoutOrderNote.text.toString()
        val files        = intent.extras?.getStringArray("files") ?: arrayOf()
        val walletStatus = if (walletChecked) 1 else 0
        val referrer     = intent.extras?.getString("referrer") ?: ""

        // From here on, intent refers to the new web view intent, not the one that started the
        // activity.
        val intent = Intent(this, OnlinePaymentWebViewActivity::class.java).apply {
            putExtra("order_type",    "prescription")
            putExtra("walletStatus",  walletStatus)
            putExtra("orderNotes",    orderNotes)
            putExtra("deliveryNotes", deliveryNotes)
            putExtra("images",        files)
            putExtra("referrer",      referrer)
            // The coupon model is passed as it is, or as null when no coupon is applied.
            putExtra("couponValue",   viewModel?.getOneTimeCouponData()?.value)
            putExtra("contactType",   contactType)
        }
        onlinePaymentComponent.openPaymentWebView(intent)
    }

    private fun startPayment() {
        when {
            // Cash orders go out with payment code 1 and main saved cards with code 2. A non-main
            // saved card only records its id in the view model. A card id of -1, or no saved card,
            // falls through to the web view.
            onlinePaymentComponent.isCashSelected() ->
                submitOrder(1)
            onlinePaymentComponent.isSavedCardSelected() -> {
                val card = onlinePaymentComponent.getSelectedCard()
                if (onlinePaymentComponent.isSavedCardSelected() && card.id != -1) {
                    if (card.is_main == 1) {
                        submitOrder(2)
                    } else {
                        viewModel?.setCardId(card.id)
                    }
                } else {
                    openOnlinePaymentWebView()
                }
            }

            else -> openOnlinePaymentWebView()
        }
    }

    private fun submitOrder(paymentOnline: Int, orderPaymentMethod: String? = null) {
        // Reads the same extras as openOnlinePaymentWebView. The insurance card id is sent only
        // when a cardData extra exists, otherwise null.
        val deliveryNote = binding.txtCheckoutOrderNote.text.toString()
        val orderNotes   = intent.extras?.getString("notes") ?: ""
        val files        = intent.extras?.getStringArray("files") ?: arrayOf()
        val referrer     = intent.extras?.getString("referrer") ?: ""
        val cardData     = intent.extras?.getSerializable("cardData") as CardData?

        viewModel?.createOrder(
            if (walletChecked) 1 else 0,
            deliveryNote, orderNotes, contactType, files, referrer,
            paymentOnline, orderPaymentMethod, cardData?.id
        )
    }

    private fun observeWalletState() {
        viewModel?.getWalletState()?.observe(this) { isOnlinePayment ->
            isOnlinePayment ?: return@observe
            // The stored flag is what the confirm button checks when choosing between startPayment
            // and placeOrder.
            viewModel?.setWalletFlag(isOnlinePayment)
            if (!isOnlinePayment) {
                initKsaPayment()
                showCheckoutLayout()
            } else {
                setupOnlinePayment()
                showPaymentLayout()
            }
        }
    }

    private fun showPaymentLayout() {
        // Shows only the online payment section; showCheckoutLayout below does the reverse.
        binding.payWithLayout.root.visibility = android.view.View.VISIBLE
        binding.ksaPayWithLayout.root.visibility = android.view.View.GONE
        binding.methodBrands.root.visibility = android.view.View.GONE
    }

    private fun showCheckoutLayout() {
        binding.payWithLayout.root.visibility = android.view.View.GONE
        binding.ksaPayWithLayout.root.visibility = android.view.View.VISIBLE
        binding.methodBrands.root.visibility = android.view.View.VISIBLE
    }

    // Shows the insurance card row when a CardData extra is present.
    private fun setupInsuranceCard() {
        val cardData = intent.extras?.getSerializable("cardData") as CardData?

        if (cardData == null) {
            // Both branches record a checkout event with an amount of 0.0; only the type label
            // differs.
            EventTracker.trackCheckout("rx", 0.0)
        } else {
            // Insurance flow: the insurance card row replaces the coupon row
            EventTracker.trackCheckout("insurance", 0.0)
            binding.cartCoupon.appliedLayout.visibility = android.view.View.GONE
            binding.cardInsuranceCard.root.visibility = android.view.View.VISIBLE
            binding.cardInsuranceCard.txtInsuranceName.text = cardData.name
            binding.cardInsuranceCard.txtInsuranceType.text = cardData.provider.name
            binding.cardInsuranceCard.ivProviderLogo.loadImage(cardData.provider.logo, 8)
        }
    }
}
