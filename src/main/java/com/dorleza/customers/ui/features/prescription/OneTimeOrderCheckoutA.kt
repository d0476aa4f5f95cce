/*
 * Runs the checkout screen for a prescription order, where the user picks an address, answers a
 * question, applies a coupon and wallet balance, chooses a payment path and submits the order. The
 * view model drives most of it: its countryIsEgypt signal decides whether the OnlinePaymentSection
 * or the KsaPaymentController is built and shown, and the submit button later branches on the same
 * flag. Intent extras (notes, files, referrer, cardData, wasfatyData) are read again at submit
 * time and passed with the form state to placeOrder or to the payment web view. Both payment paths
 * open the order-success page through openOrderScanPage once an order response arrives.
 */
package com.dorleza.customers.ui.features.prescription

import android.content.Intent
import android.os.Build
import android.view.View
import answers.AnswersAdapter
import app.analytics.EventTracker
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.cart.location.LocationLabels
import app.databinding.ActivityPrescriptionCheckoutBinding
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.addAfterTextChanged
import app.ui.extensions2.hide
import app.ui.extensions.loadImage
import app.ui.extensions2.scrollDown
import app.ui.extensions2.setLocationIcon
import app.bindingadapters.setPriceAmount
import app.callbacks.KsaPaymentController
import app.navargs.inapp.HomeAddressesSheet
import checkout.CheckoutViewModel
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.dorleza.customers.data.models.big_save.QuestionsDataModel
import com.dorleza.customers.data.models.insurance.CardData
import com.dorleza.customers.data.models.wasfaty.WasfatyDataModel
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.online_fennovo_eg.activities.OnlinePaymentWebViewActivity
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import online.fennovo.view.OnlinePaymentSection
import online.fennovo.view.OrderActivityLauncher

class OneTimeOrderCheckoutA :
    BaseViewModelActivity<ActivityPrescriptionCheckoutBinding, CheckoutViewModel>(CheckoutViewModel::class) {
    /**
     * Created only in setupOnlineComponent, when countryIsEgypt emits true; choosePaymentMethod
     * and openOrderWebView need that to have happened first.
     */
    private lateinit var onlinePaymentComponent: OnlinePaymentSection
    /**
     * Created only in setupKsaComponent, when countryIsEgypt emits false; payWithKsaGateway needs
     * that to have happened first.
     */
    private lateinit var ksaOnlinePaymentComponent: KsaPaymentController
    /**
     * When true, the next selected-location emission is ignored and the flag is then cleared, so
     * only that one value is skipped.
     */
    private var removeDefaultAddress = false

    private var addressBottomSheet: HomeAddressesSheet? = null
    /**
     * Holds the address the order goes to; while null, the submit button shows an error instead of
     * ordering.
     */
    private var selectedAddress: AddressModel? = null
    /**
     * Mirrors the wallet switch and is sent as walletStatus 1 or 0.
     */
    private var walletEnabled: Boolean = false
    /**
     * Either "support" or "phone", set by the two contact options in setupPaymentMethodToggle;
     * "support" is the default and matches the option shown as active at start.
     */
    private var contactType = "support"

    private val answersListAdapter by lazy { AnswersAdapter {} }
    override fun getLayoutResId(): Int = R.layout.activity_prescription_checkout

    /**
     * The order matters: requestInstantDelivery asks for delivery times before the observers in
     * onReady attach, and the coupon section starts in its no-coupon state.
     */
    override fun initViews() {
        observeViewModel()
        setupToolbar()
        requestInstantDelivery()
        setupAnswersList()
        updateCouponVisibility(false)
        setupPaymentMethodToggle()
        setupSubmitButton()
        refreshSelectedLocation()
        observeInstantDelivery()
        showInsuranceCard()
        handleWasfatyData()
        setupWalletLayout()
    }

    override fun onReady() {
        super.onReady()
        // Read here rather than in initViews so it is set before the location observer below gets
        // its first value.
        removeDefaultAddress = intent.extras?.getBoolean("removeDefaultAddress") ?: false
        val liveData = appSettings.selectedLocationLiveData
        // Example: with removeDefaultAddress true, the first location emitted, usually the stored
        // one, leaves selectedAddress null and the flag goes false; the next address the user
        // picks is applied.
        liveData.observe(this) { selectedLocation ->
            val selectedLocationModel = selectedLocation?.addressModel ?: return@observe
            if (!removeDefaultAddress) {
                selectedAddress = selectedLocationModel
                updateLocationViews(appSettings.getSelectedLocation())
                // The online component may not exist yet, since it is only built after
                // countryIsEgypt emits true.
                if (this::onlinePaymentComponent.isInitialized) {
                    onlinePaymentComponent.setOnlinePaymentAvailable(
                        selectedLocationModel.is_online_fennovo_allowed
                    )
                }
            }
            removeDefaultAddress = false
        }
        viewModel?.addressesLiveData?.observe(this) { addresses ->
            showAddressPicker(addresses)
        }
        viewModel?.couponLiveData?.observe(this) { validCoupon ->
            validCoupon?.let {
                // Marked before updateCouponVisibility(true), because the applied-coupon view only
                // shows when both a coupon exists and this flag is true.
                viewModel?.isQuestionsAnswered = true
                updateCouponVisibility(true)
            }
        }
        viewModel?.promoErrorMessage?.observe(this) { message ->
            if (message != null) showInvalidCoupon()
        }
        observeQuestions()
        observeDeliveryTime()
    }

    /**
     * The wallet row is hidden when the user's total_wallet is exactly 0.0; if no user is stored,
     * its visibility and amount are left as laid out.
     */
    private fun setupWalletLayout() {
        val walletRow = binding.walletStatusLayout.searchView
        val walletAmount = walletRow.titleText
        val walletSwitch = walletRow.toggle
        appSettings.getUser()?.let {
            setWalletVisibility(it.total_wallet)
            setPriceAmount(walletAmount, it.total_wallet)
        }
        walletSwitch.setOnCheckedChangeListener { _, isChecked ->
            walletSwitch.isChecked = isChecked
            walletEnabled = isChecked
        }
    }

    private fun showAddressPicker(address: List<AddressModel>) {
        // Only one address sheet is kept; a previous one is dismissed before the new one replaces
        // it.
        addressBottomSheet?.dismiss()
        val sheet = HomeAddressesSheet(address)
            .setShowCurrentLocation(false)
            .setOnDismissed {
                startActivity(
                    Intent(this, AddressA::class.java).putExtra("isAddFromSheet", true)
                )
            }
            .setOnAddressSelected { selected ->
                appSettings.saveSelectedLocation(
                    location = UserSelectedLocation(
                        addressId = selected.id,
                        cityId = selected.cityId,
                        areaId = selected.areaId,
                        cityName = selected.cityName,
                        areaName = selected.areaName,
                        latitude = selected.latitude,
                        longitude = selected.longitude,
                        addressModel = selected,
                        isOnlinePaymentAllowed = selected.is_online_fennovo_allowed
                    )
                )
            }
        addressBottomSheet = sheet
        sheet.showSheet(supportFragmentManager)
    }

    private fun handleWasfatyData() {
        intent.extras?.let {
            // From API 33 (TIRAMISU) the typed getSerializable is used; older versions use the
            // untyped call with a safe cast, so a value of another type gives null.
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getSerializable("wasfatyData", WasfatyDataModel::class.java)
                else it.getSerializable("wasfatyData") as? WasfatyDataModel

            // A Wasfaty order shows a loading state, hides the coupon and alert sections, and
            // hands the data to the view model, which sends it with the order.
            data?.let {
                EventTracker.trackCheckout("wasfaty", 0.0)
                binding.setIsLoading(true)
                hideSectionViews()
                viewModel?.wasfatyData = it
            }
        }
    }

    private fun setupKsaComponent() {
        ksaOnlinePaymentComponent =
            KsaPaymentController(
                activity = this,
                lifecycleOwner = this,
                methodsBinding = binding.ksaPayWithLayout,
                brandsBinding = binding.paymentBrandsLayout,
                viewModel = this.viewModel
            )
        ksaOnlinePaymentComponent.orderResponseCallBack = {
            openOrderScanPage(it)
        }
    }

    /**
     * Sends the order with the payment type and gateway key chosen in the KSA component.
     */
    private fun payWithKsaGateway() {
        ksaOnlinePaymentComponent.getSelectedPaymentType().apply {
            submitPayment(paymentOnline = paymentType, orderPaymentMethod = gatewayKey)
        }

    }

    /**
     * Despite the name, this shows the KSA payment methods and brands and hides the online-payment
     * section.
     */
    private fun showCashLayout() {
        binding.payWithLayout.root.visibility = View.GONE
        binding.ksaPayWithLayout.root.visibility = View.VISIBLE
        binding.paymentBrandsLayout.root.visibility = View.VISIBLE
    }

    private fun showOnlineLayout() {
        binding.payWithLayout.root.visibility = View.VISIBLE
        binding.ksaPayWithLayout.root.visibility = View.GONE
        binding.paymentBrandsLayout.root.visibility = View.GONE
    }

    private fun showInsuranceCard() {
        intent.extras?.let { bundle ->
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable("cardData", CardData::class.java)
                else bundle.getSerializable("cardData") as? CardData

            // Checkout analytics is tracked as "insurance" when card data was passed and "rx"
            // otherwise; nothing is tracked when the intent has no extras.
            if (data != null) {
                EventTracker.trackCheckout("insurance", 0.0)
            } else {
                EventTracker.trackCheckout("rx", 0.0)
            }
            data?.let { card ->
                hideSectionViews()
                val insuranceCard = binding.insuranceProviderLayout
                insuranceCard.root.visibility = View.VISIBLE
                insuranceCard.titleText.text = card.name
                insuranceCard.captionText.text = card.provider.name
                insuranceCard.iconView.loadImage(
                    card.provider.logo
                )
            }
        }
    }

    /**
     * Used by both the Wasfaty and insurance flows to remove the coupon and alert sections.
     */
    private fun hideSectionViews() {
        binding.couponStateLayout.root.hide()
        binding.alertViewLayout.root.hide()
    }

    /**
     * The success page gets a scan URI built from the order id, plus the cash and KSA flags from
     * the response.
     */
    private fun openOrderScanPage(it: OrderSuccessModel) {
        OrderActivityLauncher.openOrderSuccess(
            activity = this,
            orderUri = "https://store.example/orders/${it.orderId}/scan",
            isCash = it.isCash,
            isKsa = it.isKSA,
        )
    }

    private fun refreshSelectedLocation() {
        updateLocationViews(appSettings.getSelectedLocation())
    }

    private fun setupSubmitButton() {
        with(binding) {
            makeOrderButton.setOnClickListener {
                // Checks run in order: an address is required first, then an answered question,
                // where the screen scrolls to the question instead of ordering; only then does the
                // payment path chosen by isPendingLoad run.
                when {
                    selectedAddress == null -> showError(getString(R.string.msg_should_select_date))

                    !getAnswersAdapter().isAnswered() -> parentContainer.scrollDown()
                    viewModel?.isPendingLoad == true -> choosePaymentMethod()
                    else -> payWithKsaGateway()
                }
            }
        }
    }

    /**
     * The two options act as a pair: activating one deactivates the other and sets contactType to
     * match.
     */
    private fun setupPaymentMethodToggle() {
        val contactOptions = binding.supportLayout
        contactOptions.fourthText.setActivated(false)
        contactOptions.firstText.setActivated(true)
        contactOptions.fourthText.setOnClickListener {
            contactOptions.fourthText.setActivated(true)
            contactOptions.firstText.setActivated(false)
            contactType = "phone"
        }
        contactOptions.firstText.setOnClickListener {

            contactOptions.fourthText.setActivated(false)
            contactOptions.firstText.setActivated(true)
            contactType = "support"
        }
    }

    /**
     * Shows loading while the online payment section sets itself up; its place-order callback
     * submits with payment type 2.
     */
    private fun setupOnlineComponent() {
        binding.setIsLoading(true)
        onlinePaymentComponent = OnlinePaymentSection(
            activity = this,
            lifecycleOwner = this,
            binding = binding.payWithLayout,
            host = viewModel
        )
        onlinePaymentComponent.placeOrderCallBack = {
            submitPayment(paymentOnline = 2)
        }
        onlinePaymentComponent.orderResponseCallBack = {
            openOrderScanPage(it)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.label_checkout)
            setNavigationIcon(R.drawable.ic_toolbar_back)
            setNavigationOnClickListener { finish() }
        }
    }

    private fun setupAnswersList() {
        binding.checkoutQuestionsLayout.list.adapter = getAnswersAdapter()
    }

    /**
     * Builds one entry per view-model question, taking the first answer's id; null ids become 0,
     * so a question with no id and no answers gives questionId 0 and answerId 0.
     */
    private fun buildMonthlyQuestions(): MonthlyQuestionsDataModel {
        val listOfQuestions = mutableListOf<QuestionsDataModel>()
        viewModel?.questions?.forEach {
            listOfQuestions.add(
                QuestionsDataModel(
                    questionId = it.id ?: 0,
                    answerId = it.answers?.firstOrNull()?.id ?: 0
                )
            )
        }
        return MonthlyQuestionsDataModel(listOfQuestions)
    }

    private fun getAnswersAdapter(): AnswersAdapter {
        return answersListAdapter
    }

    /**
     * Online payment checked submits type 1; otherwise a selected saved card (id not -1) submits
     * type 2 if it is the main card, or asks the view model to refresh it if not; with no cards or
     * no selection, payment goes through the web view.
     */
    private fun choosePaymentMethod() {
        if (onlinePaymentComponent.isOnlinePaymentChecked()) {
            submitPayment(1)
        } else if (onlinePaymentComponent.isCardsAvailable()) {
            val paymentCard = onlinePaymentComponent.getSelectedCard()
            if (onlinePaymentComponent.isCardsAvailable() && paymentCard.id != -1) {
                if (paymentCard.is_main == 1) {
                    submitPayment(2)
                } else {
                    viewModel?.refreshCard(paymentCard.id)
                }
            } else {
                openOrderWebView()
            }
        } else {
            openOrderWebView()
        }
    }

    /**
     * Builds the same order data as submitPayment but as extras for OnlinePaymentWebViewActivity,
     * with order_type "prescription", and starts it through the online component.
     */
    private fun openOrderWebView() {
        val intent = this.intent
        val orderNotes = intent.extras?.getString("notes") ?: ""
        val deliveryCardNote = binding.noteEditText.text.toString()
        val files = intent.extras?.getStringArray("files") ?: emptyArray()
        val referer = intent.extras?.getString("referrer") ?: ""
        val monthlyQuestions = buildMonthlyQuestions()
        val orderWebViewIntent = Intent(this, OnlinePaymentWebViewActivity::class.java).apply {
            putExtra("order_type", "prescription")
            putExtra("walletStatus", if (walletEnabled) 1 else 0)
            putExtra("orderNotes", orderNotes)
            putExtra("deliveryNotes", deliveryCardNote)
            putExtra("images", files)
            putExtra("referrer", referer)
            putExtra("couponValue", viewModel?.couponLiveData?.value)
            putExtra("contactType", contactType)
            putExtra("monthlyQuestions", monthlyQuestions)
            putExtra("cardData", intent.extras?.getSerializable("cardData"))
            putExtra("wasfatyData", viewModel?.wasfatyData)
        }

        onlinePaymentComponent.startPayment(orderWebViewIntent)
    }

    /**
     * paymentOnline is the payment method type code sent to placeOrder: 1 or 2 from the online
     * flow, or the KSA component's type; orderPaymentMethod is only given on the KSA path.
     */
    private fun submitPayment(paymentOnline: Int, orderPaymentMethod: String? = null) {
        val extras = intent.extras
        val deliveryCardNote = binding.noteEditText.text.toString()
        val referer = extras?.getString("referrer") ?: ""
        val orderNotes = extras?.getString("notes") ?: ""
        val files = extras?.getStringArray("files") ?: emptyArray()

        val cardData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras?.getSerializable(
                "cardData", CardData::class.java
            )
            else extras?.getSerializable("cardData") as? CardData

        viewModel?.placeOrder(
            walletStatus = if (walletEnabled) 1 else 0,
            orderNotes = orderNotes,
            deliveryNotes = deliveryCardNote,
            contactType = contactType,
            images = files,
            referrer = referer,
            paymentMethodType = paymentOnline,
            paymentMethodTitle = orderPaymentMethod,
            monthlyQuestions = buildMonthlyQuestions(),
            cardId = cardData?.id,
            wasfatyData = viewModel?.wasfatyData,
        )
    }

    /**
     * Clears isQuestionsAnswered so the applied view stays hidden, then shows the input with the
     * rejected code and an error message.
     */
    private fun showInvalidCoupon() {
        viewModel?.isQuestionsAnswered = false
        val couponCode = viewModel?.promoCodeSubject?.value ?: ""
        updateCouponVisibility(false, true)
        val secondaryView = binding.couponStateLayout.secondaryView
        secondaryView.root.visibility = View.VISIBLE
        secondaryView.setFirst(true)
        secondaryView.setSecond(true)
        secondaryView.inputText.setText(couponCode)
        secondaryView.errorText.text = getString(R.string.invalid_coupon)
    }

    private fun resetCoupon() {
        clearCouponInput()
        showCouponInput()
    }

    /**
     * Resets the view model's coupon state as well as the field, so a later couponLiveData value
     * starts from scratch.
     */
    private fun clearCouponInput() {
        binding.couponStateLayout.secondaryView.inputText.setText("")
        viewModel?.apply {
            promoErrorMessage.setValue(null)
            promoCodeSubject.onNext("")
            couponLiveData.setValue(null)
            isQuestionsAnswered = false
        }

    }

    private fun showCouponInput() {
        setCouponAppliedView(false)
        setCouponInputVisibility(true)
        val secondaryView = binding.couponStateLayout.secondaryView
        secondaryView.setFirst(false)
        secondaryView.setSecond(false)
    }

    /**
     * The applied view needs a coupon and isQuestionsAnswered; the input shows whenever there is
     * no coupon. Example: hasCoupon true with isQuestionsAnswered false hides both.
     */
    private fun updateCouponVisibility(hasCoupon: Boolean, promoCodeError: Boolean = false) {
        val isCouponApplied = hasCoupon && viewModel?.isQuestionsAnswered == true
        setCouponAppliedView(isCouponApplied)
        bindCouponView(isCouponApplied)
        setCouponInputVisibility(hasCoupon.not())
        if (hasCoupon.not()) bindCouponInput(promoCodeError)
    }

    private fun bindCouponInput(promoCodeError: Boolean) {
        val couponSection = binding.couponStateLayout
        // The submit listener is set again on each text change, so it always applies the latest
        // text; blank text never calls applyPromoCode.
        couponSection.secondaryView.inputText.addAfterTextChanged { text ->
            if (text.isEmpty() && promoCodeError) {
                couponSection.secondaryView.setSecond(false)
                viewModel?.promoCodeSubject?.onNext("")
            }
            couponSection.secondaryView.setFirst(text.isNotEmpty())

            couponSection.secondaryView.submitButton.setSafeOnClickListener {
                if (text.isNotBlank()) viewModel?.applyPromoCode(text)
            }
        }
    }

    private fun bindCouponView(validCouponApplied: Boolean) {
        val couponSection = binding.couponStateLayout
        couponSection.setSelected(validCouponApplied)
        val primaryView = couponSection.primaryView
        val couponCode = viewModel?.promoCodeSubject?.value ?: ""
        primaryView.captionText.text = couponCode
        // Removing the coupon resets the view-model state and goes back to the input view.
        primaryView.rightImage.setSafeOnClickListener {
            resetCoupon()
            couponSection.secondaryView.inputText.setText("")
        }
    }

    private fun setCouponInputVisibility(isVisible: Boolean) {
        binding.couponStateLayout.secondaryView.root.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setCouponAppliedView(isVisible: Boolean) {
        binding.couponStateLayout.primaryView.root.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only an exact 0.0 hides the row; any other value, negative included, shows it.
     */
    private fun setWalletVisibility(totalWallet: Double) {
        binding.walletStatusLayout.searchView.root.visibility =
            if (totalWallet == 0.0) View.GONE else View.VISIBLE
    }

    private fun updateLocationViews(userSelectedLocation: UserSelectedLocation?) {
        val locationHome = binding.deliveryAddressLayout
        locationHome.image.setLocationIcon(userSelectedLocation)
        locationHome.actionText.setText(
            LocationLabels.getDeliveryLocationTitle(
                this,
                userSelectedLocation
            )
        )
        locationHome.subtitleText.text = LocationLabels.getLocationLabel(
            this,
            userSelectedLocation
        )
    }

    private fun observeQuestions() {
        // All questions are stored for buildMonthlyQuestions, but only the first is shown; the
        // section hides for an empty answer list and stays visible when answers is null.
        viewModel?.questionsLiveData?.observe(this) { liveQuestions ->
            liveQuestions?.let { liveValue ->
                viewModel?.questions = liveValue.data
                val data = liveValue.data?.firstOrNull()
                data?.also { questionsData ->
                    val answersBinding = binding.checkoutQuestionsLayout
                    answersBinding.root.setVisibility(
                        if (questionsData.answers?.isEmpty() == true) View.GONE else View.VISIBLE
                    )
                    answersBinding.titleView.text = questionsData.question ?: ""
                    getAnswersAdapter().differ.submitList(questionsData.answers ?: emptyList())
                }
            }
        }
    }

    /**
     * Asks for "instant" delivery times; the result arrives through deliveryTimeLiveData in
     * observeDeliveryTime.
     */
    private fun requestInstantDelivery() {
        viewModel?.loadDeliveryTimes("instant")
    }

    private fun observeInstantDelivery() {
        viewModel?.countryIsEgypt?.observe(this) { isOnlinePayment ->
            isOnlinePayment?.let {
                // isPendingLoad is what the submit button reads: true sends it to
                // choosePaymentMethod, false to the KSA gateway.
                viewModel?.isPendingLoad = isOnlinePayment
                if (isOnlinePayment.not()) {
                    setupKsaComponent()
                    showCashLayout()
                } else {
                    setupOnlineComponent()
                    showOnlineLayout()
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // Delivery time observer
    // -------------------------------------------------------------------------

    private fun observeDeliveryTime() {
        viewModel?.deliveryTimeLiveData?.observe(this) { response ->
            response?.let {
                val data = it.data
                with(binding.deliveryOptionLayout) {
                    // Missing title or time shows as empty text; the lightning icon is always set.
                    thirdLabel.text = data.title.orEmpty()
                    secondLabel.text = data.deliveryTime.orEmpty()
                    icon.setImageResource(R.drawable.ic_park_lightning)
                }
            }
        }
    }

    companion object {
    }
}
