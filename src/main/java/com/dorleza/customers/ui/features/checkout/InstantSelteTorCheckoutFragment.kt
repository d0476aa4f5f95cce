/*
 * Runs a checkout screen whose delivery option, promo code, totals and images come in as
 * navigation arguments. It asks the shared view model for delivery time, cart and questions, and
 * renders each one as its LiveData emits. The country flag picks one of two payment paths: an
 * Egypt section with saved cards and a web-view payment, or a KSA controller with selectable
 * gateways. That choice is stored in isPendingLoad so the pay button goes to the matching handler.
 * Paying needs the answers adapter to report answered, then places a cart or monthly order
 * depending on fromCart.
 */
package com.dorleza.customers.ui.features.checkout

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.com.chefaa.R

import app.databinding.SettingsToolbarBinding
import app.ui.base.BaseFragment
import app.ui.extensions2.hide
import app.ui.extensions2.scrollDown
import app.ui.extensions2.show

import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.big_save.CheckoutDeliveryTimeResponse
import com.dorleza.customers.data.models.big_save.CheckoutQuestionsResponse
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.dorleza.customers.data.models.big_save.QuestionsDataModel
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.online_fennovo_eg.activities.OnlinePaymentWebViewActivity
import com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderSuccessActivity
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel

import app.analytics.EventTracker
import app.util.OrderHelper
import cart.ui.PaymentSummaryAdapter
import checkout2.CheckoutArgs
import checkout2.CheckoutViewModel
import online.fennovo.view.OnlinePaymentSection
import online.fennovo.view.OrderActivityLauncher
import app.callbacks.KsaPaymentController
import answers.AnswersAdapter

class InstantSelteTorCheckoutFragment :
    BaseFragment<SettingsToolbarBinding, CheckoutViewModel>(CheckoutViewModel::class) {

    private val args: CheckoutArgs by navArgs()
    private lateinit var onlinePaymentComponent: OnlinePaymentSection
    /**
     * Stays null until the country flag emits false, so onKsaPayClicked does nothing before then.
     */
    private var ksaOnlinePaymentComponent: KsaPaymentController? = null
    /**
     * Starts at "support" to match the toggle's initial state in bindPaymentTypeToggle, and is
     * sent with every order and web-view payment.
     */
    private var contactType = "support"
    /**
     * -1 means no monthly order has been placed here yet, and handleOrderResult then falls back to
     * the result's "order_id" extra.
     */
    private var orderId: Int = -1
    /**
     * Its isAnswered result gates the pay button in onPayButtonClick.
     */
    private val answersAdapter by lazy { AnswersAdapter {} }
    private val paymentSummaryAdapter by lazy { PaymentSummaryAdapter() }
    /**
     * Keeps the checkout analytics event to one per fragment instance, even if the cart LiveData
     * emits again or redelivers its value to a new observer.
     */
    private var cartLoaded = false

    /**
     * Registered as a field initializer because the Activity Result API needs registration while
     * the fragment is being initialised, not when an order completes.
     */
    private val orderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleOrderResult(it) }

    override fun getLayoutId(): Int = R.layout.fragment_instant_big_save_checkout

    /**
     * Load requests are issued here, while most observers attach later in onViewsReady; LiveData
     * hands its latest value to a new observer, so results that arrive earlier are still bound.
     */
    override fun initViews() {
        binding.toolbar2.title = getString(R.string.label_checkout)
        loadDeliveryTime()
        loadCartItems()
        setupAnswersAdapter()
        bindPaymentSummary()
        bindPaymentTypeToggle()
        bindPayButton()
        bindToolbar()
        observeCountryIsEgypt()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        observeCartItems()
        observeQuestionsData()
        observeDeliveryTimeData()
    }

    override fun navigateToAuthentication(openLoginScreen: Boolean) =
        startActivity(Intent(requireContext(), AuthenticationA::class.java))

    private fun loadDeliveryTime() {
        viewModel?.loadDeliveryTime(args.instantSelteTorCheckoutData.deliveryOption)
    }

    private fun loadCartItems() {
        val data = args.instantSelteTorCheckoutData
        val deliveryOption = data.deliveryOption
        // 1 for instant delivery, 2 for big save
        val type = if (deliveryOption != "instant" && deliveryOption == "seltetor") 2 else 1
        viewModel?.loadCartItems(type, data.promoCode, data.walletStatus)
    }

    private fun bindDeliveryTime(response: CheckoutDeliveryTimeResponse) {
        val data = args.instantSelteTorCheckoutData
        val item = response.data
        // Any option other than "instant", including "seltetor" or null, gets the sale icon.
        val iconRes = if (data.deliveryOption == "instant") {
            R.drawable.ic_park_lightning
        } else {
            R.drawable.ic_sale_fill
        }

        binding.addressBinding.apply {
            thirdLabel.text = item.title.orEmpty()
            secondLabel.text = item.deliveryTime.orEmpty()
            icon.setImageResource(iconRes)
        }
    }

    private fun bindPaymentSummary() {
        val data = args.instantSelteTorCheckoutData
        val root = binding.footerBinding.root
        val paymentSummary = data.checkoutPaymentSummary
        // A null summary hides the whole footer, yet the discount and totals below are still
        // written into it.
        if (paymentSummary != null) {
            hideSummaryPlaceholders()
            root.show()
            setupPaymentSummaryAdapter()
            setPaymentSummaryItems(paymentSummary.data)
        } else {
            root.hide()
        }

        val selteTorDiscountMsg = data.selteTorDiscountMsg
        if (!selteTorDiscountMsg.isNullOrEmpty()) {
            bindSelteTorDiscount(selteTorDiscountMsg)
        }
        bindCheckoutTotals(data)
    }

    private fun bindQuestions(questions: CheckoutQuestionsResponse) {
        // The view model keeps the full question list for buildQuestionsModel, but only the first
        // question is rendered here.
        viewModel?.setItems(questions.data)
        questions.data?.firstOrNull()?.let { item ->
            val answers = item.answers
            binding.listBinding.titleView.apply {
                // The title is hidden only for a non-null empty answer list; null answers leave it
                // visible and submit an empty list.
                visibility = visibilityForChecked(answers?.isEmpty() == true)
                text = item.question.orEmpty()
            }
            answersAdapter.differ.submitList(answers ?: emptyList())
        }
    }

    private fun visibilityForChecked(isEmpty: Boolean): Int =
        if (isEmpty) View.GONE else View.VISIBLE

    /**
     * Egypt path: online payment checked gives type 1. A selected saved card with id other than -1
     * gives type 2 if it is the main card; otherwise it only asks the view model to refresh that
     * card and places nothing. Every other case opens the payment web view.
     */
    private fun onPayClicked() {
        if (onlinePaymentComponent.isOnlinePaymentChecked()) {
            submitOrder(1)
            return
        }
        if (onlinePaymentComponent.isCardsAvailable()) {
            val card = onlinePaymentComponent.getSelectedCard()
            val hasCard: Boolean =
                onlinePaymentComponent.isCardsAvailable() && card.id != -1
            if (hasCard) {
                if (card.is_main == 1) {
                    submitOrder(2)
                    return
                }
                viewModel?.refreshCard(card.id)
                return
            }
        }
        startOnlinePaymentWebView()
    }

    private fun onKsaPayClicked() {
        ksaOnlinePaymentComponent?.let { controller ->
            val selected = controller.getSelectedPaymentType()
            // Both the payment type and the gateway key come from the controller, whereas the
            // Egypt path passes no gateway key.
            submitOrder(selected.paymentType, selected.gatewayKey)
        }
    }

    /**
     * The payment method stays null unless the KSA controller supplied a gateway key.
     */
    private fun submitOrder(paymentType: Int, orderPaymentMethod: String? = null) {
        val data = args.instantSelteTorCheckoutData
        if (data.fromCart) {
            placeOrder(paymentType, orderPaymentMethod)
        } else {
            submitMonthlySelteTorOrder(paymentType, orderPaymentMethod)
        }
    }

    private fun refreshLocation() {
        // With no selected location, both the address and online-payment availability are left as
        // they were.
        val location = dataService.getSelectedLocation() ?: return
        val address = location.addressModel
        bindAddress(address)

        // This runs on every country emission, including KSA or null values where the Egypt
        // section was never created, so the lateinit property is checked first.
        if (this::onlinePaymentComponent.isInitialized) {
            onlinePaymentComponent.setOnlinePaymentAvailable(location.isOnlinePaymentAllowed)
        }
    }

    private fun bindToolbar() {
        binding.toolbar2.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun bindAddress(addressModel: AddressModel?) {
        binding.headerBinding.apply {
            actionText.text = addressModel?.title
            subtitleText.text = addressModel?.addressLine
        }
    }

    private fun bindSelteTorDiscount(discountMsg: String?) {
        binding.footerBinding.apply {
            divider.visibility = View.VISIBLE
            header.root.visibility = View.VISIBLE
            header.titleText.text = discountMsg
        }
    }

    private fun bindCheckoutTotals(checkoutData: InstantSelteTorCheckoutData) {
        // Null prices count as 0.0. For example, subTotal 120.0 and final 100.0 shows "100.0" and
        // a struck-through "120.0".
        val finalTotal = checkoutData.finalPrice ?: 0.0
        val subTotal = checkoutData.subTotal ?: 0.0
        val currency = checkoutData.currency

        binding.footerBinding.apply {
            titleText.text = finalTotal.toString()
            subtitleText.text = currency

            // When subTotal is not above the final total, the old-price and discount views are
            // left untouched.
            if (subTotal > finalTotal) {
                oldPriceText.apply {
                    visibility = View.VISIBLE
                    text = subTotal.toString()
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                discountText.apply {
                    visibility = View.VISIBLE
                    // The discount view shows only the currency text, not an amount.
                    text = currency
                }
            }
        }
    }

    private fun bindPaymentTypeToggle() {
        binding.buttonBinding.apply {
            // The activated flags act as the selection state: actionText means "phone" and
            // titleText means "support".
            actionText.isActivated = false
            titleText.isActivated = true

            actionText.setOnClickListener {
                actionText.isActivated = true
                titleText.isActivated = false
                contactType = "phone"
            }

            titleText.setOnClickListener {
                actionText.isActivated = false
                titleText.isActivated = true
                contactType = "support"
            }
        }
    }

    private fun setupAnswersAdapter() {
        binding.listBinding.list.adapter = answersAdapter
    }

    private fun observeCartItems() {
        viewModel?.getCartItemsLiveData()?.observe(viewLifecycleOwner) { cart ->
            if (cartLoaded) return@observe
            // Null shipment totals count as 0.0, so shipments of 50.0 and null sum to 50.0. A null
            // shipments list gives 0.0.
            val total = cart.shipments?.sumOf { it.shipmentInfo?.finalTotal ?: 0.0 } ?: 0.0
            val orderType = orderTypeForAnalytics()
            EventTracker.trackCheckout(orderType, total)
            cartLoaded = true
        }
    }

    /**
     * Non-cart orders are "monthly_rx"; cart orders report the delivery option as is, and unknown
     * options give "".
     */
    private fun orderTypeForAnalytics(): String {
        val data = args.instantSelteTorCheckoutData
        val deliveryOption = data.deliveryOption
        return if (!data.fromCart) {
            "monthly_rx"
        } else {
            when {
                deliveryOption == "instant" -> "instant"
                deliveryOption == "seltetor" -> "seltetor"
                else -> ""
            }
        }
    }

    private fun observeQuestionsData() {
        viewModel?.getQuestionsData()?.observe(viewLifecycleOwner) { questions ->
            if (questions != null) bindQuestions(questions)
        }
    }

    private fun placeOrder(paymentType: Int, orderPaymentMethod: String?) {
        // Notes are read from the input field when the order is submitted, not kept as they are
        // typed.
        val orderNotes = binding.profileBinding.inputEdit.text.toString()
        val model = buildQuestionsModel()
        viewModel?.placeOrder(
            orderNotes,
            orderTypeForAnalytics(),
            contactType,
            paymentType,
            model,
            orderPaymentMethod
        )
    }

    /**
     * For each stored question this sends the first selected answer's id. A question with no
     * selection, or a null id, sends 0, so question 5 left unanswered becomes (5, 0).
     */
    private fun buildQuestionsModel(): MonthlyQuestionsDataModel {
        val questions = arrayListOf<QuestionsDataModel>().apply {
            viewModel?.getItems()?.forEach { item ->
                val questionId = item.id ?: 0
                val answerId = item.answers?.firstOrNull { it.isSelected }?.id ?: 0
                add(QuestionsDataModel(questionId, answerId))
            }
        }
        return MonthlyQuestionsDataModel(questions)
    }

    private fun observeDeliveryTimeData() {
        viewModel?.getDeliveryTimeData()?.observe(viewLifecycleOwner) { deliveryTime ->
            if (deliveryTime != null) bindDeliveryTime(deliveryTime)
        }
    }

    private fun bindPayButton() {
        binding.logoutButton.setOnClickListener {
            onPayButtonClick()
        }
    }

    private fun onPayButtonClick() {
        // An unanswered form scrolls down to the questions and stops before any payment step.
        if (!answersAdapter.isAnswered()) {
            binding.scrollView.scrollDown()
            return
        }
        // isPendingLoad is true only after the country flag reports Egypt; false or a null view
        // model goes to the KSA path.
        if (viewModel?.isPendingLoad == true) {
            onPayClicked()
        } else {
            onKsaPayClicked()
        }
    }

    private fun setupPaymentSummaryAdapter() {
        binding.footerBinding.recycler.adapter = paymentSummaryAdapter
    }

    private fun setPaymentSummaryItems(data: List<com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel>?) {
        paymentSummaryAdapter.submitList(data)
    }

    private fun setupOnlinePayment() {
        onlinePaymentComponent = OnlinePaymentSection(
            requireActivity(),
            this,
            binding.toolbar,
            viewModel
        )

        // Submits with type 2, the same type onPayClicked uses for a main saved card.
        onlinePaymentComponent.placeOrderCallBack = {
            submitOrder(2)
        }

        onlinePaymentComponent.orderResponseCallBack = { orderSuccess ->
            onOrderPlaced(orderSuccess)
        }
    }

    /**
     * Runs on every emission, so each true value builds a new online section and each false value
     * a new KSA controller. refreshLocation runs even when the value is null.
     */
    private fun observeCountryIsEgypt() {
        viewModel?.countryIsEgypt?.observe(viewLifecycleOwner) { isEgypt ->
            if (isEgypt != null) {
                viewModel?.isPendingLoad = isEgypt
                if (!isEgypt) {
                    setupKsaPayment()
                    showKsaPaymentOptions()
                } else {
                    // The loading state is switched on only on the Egypt path.
                    binding.setLoading(true)
                    setupOnlinePayment()
                    showOnlinePaymentOptions()
                }
            }
            refreshLocation()
        }
    }

    private fun setupKsaPayment() {
        val controller = KsaPaymentController(
            requireActivity(),
            this,
            binding.menuBinding,
            binding.bannerBinding,
            viewModel
        )
        controller.orderResponseCallBack = { orderSuccess ->
            onOrderPlaced(orderSuccess)
        }
        ksaOnlinePaymentComponent = controller
    }

    /**
     * This and showKsaPaymentOptions are exact opposites, so only one payment section is visible
     * at a time.
     */
    private fun showOnlinePaymentOptions() {
        binding.toolbar.root.visibility = View.VISIBLE
        binding.menuBinding.root.visibility = View.GONE
        binding.bannerBinding.root.visibility = View.GONE
    }

    private fun showKsaPaymentOptions() {
        binding.toolbar.root.visibility = View.GONE
        binding.menuBinding.root.visibility = View.VISIBLE
        binding.bannerBinding.root.visibility = View.VISIBLE
    }

    /**
     * Cart orders are tracked only when both the activity and a current cart value exist, then the
     * success screen opens with a URL built from the order id. Monthly orders go to
     * launchWaffarOrderDetails instead.
     */
    private fun onOrderPlaced(orderSuccess: OrderSuccessModel) {
        val data = args.instantSelteTorCheckoutData
        if (data.fromCart) {
            activity?.let { activity ->
                viewModel?.getCartItemsLiveData()?.value?.let { cartItems ->
                    OrderHelper.trackOrderPlaced(
                        activity,
                        orderSuccess,
                        cartItems,
                        data.promoCode.orEmpty()
                    )
                }
            }
            val url = "https://shop.example/orders/${orderSuccess.orderId}/store"
            OrderActivityLauncher.openOrderSuccess(
                requireActivity(),
                url,
                isCash = orderSuccess.isCash,
                isKsa = orderSuccess.isKSA
            )
        } else {
            launchWaffarOrderDetails(orderSuccess)
        }
    }

    private fun submitMonthlySelteTorOrder(paymentType: Int, orderPaymentMethod: String?) {
        val data = args.instantSelteTorCheckoutData
        val orderNotes = binding.profileBinding.inputEdit.text.toString()
        val model = buildQuestionsModel()
        // Missing images become an empty array here. The fixed 0 is passed as the first argument.
        val images = data.monthlyImages?.images?.toTypedArray() ?: emptyArray()
        viewModel?.placeMonthlySelteTorOrder(
            0,
            orderNotes,
            contactType,
            paymentType,
            images,
            model,
            orderPaymentMethod
        )
    }

    private fun startOnlinePaymentWebView() {
        val data = args.instantSelteTorCheckoutData
        val orderNotes = binding.profileBinding.inputEdit.text.toString()
        // Unlike the monthly order path, missing images stay null and are put into the intent as a
        // null extra.
        val images = data.monthlyImages?.images?.toTypedArray()
        val model = buildQuestionsModel()
        // These order type strings differ from the analytics ones: "monthly" instead of
        // "monthly_rx", and store-prefixed delivery names.
        val orderType = if (!data.fromCart) {
            "monthly"
        } else if (data.deliveryOption == "instant") {
            "store_instant"
        } else if (data.deliveryOption == "seltetor") {
            "store_big_save"
        } else {
            ""
        }
        val intent =
            Intent(requireContext(), OnlinePaymentWebViewActivity::class.java).apply {
                putExtra("order_type", orderType)
                putExtra("promoCode", data.promoCode ?: "")
                putExtra("monthlyImages", images)
                putExtra("monthlyQuestions", model)
                putExtra("walletStatus", 0)
                putExtra("orderNotes", orderNotes)
                putExtra("contactType", contactType)
                putExtra("cartModel", viewModel?.getCartItemsLiveData()?.value)
            }
        // Reached only through onPayClicked on the Egypt path, where the online section has
        // already been set up.
        onlinePaymentComponent.startPayment(intent)
    }

    private fun launchWaffarOrderDetails(orderSuccess: OrderSuccessModel) {
        // Saved so handleOrderResult can navigate with this id even if the result intent carries
        // none.
        orderId = orderSuccess.orderId
        val intent = Intent(context, OrderSuccessActivity::class.java).apply {
            putExtra("isPelreVoFlow", true)
            putExtra("isCash", orderSuccess.isCash)
            // Optional amounts are added only when present, so the success screen must cope with
            // missing extras.
            orderSuccess.deliveryFees?.let { putExtra("deliveryFees", it) }
            orderSuccess.subTotal?.let { putExtra("subTotal", it) }
            orderSuccess.numOfItems?.let { putExtra("numOfItems", it) }
        }
        orderLauncher.launch(intent)
    }

    private fun handleOrderResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the user on this screen.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val bundle = Bundle()
            val orderIdVal = when {
                // With no stored id, the extra is used with a default of 0. A null result intent
                // gives null, and the bundle then has no "order_id".
                orderId == -1 -> data?.getIntExtra("order_id", 0)
                else -> orderId
            }
            orderIdVal?.let {
                bundle.putInt("order_id", it)
            }

            // Pops back to home while keeping home itself, and single-top avoids stacking a second
            // details screen.
            findNavController().navigate(
                R.id.pelreVoOrderDetailsFragment,
                bundle,
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.navigation_home, false)
                    .build()
            )
        }
    }

    /**
     * Called only when a payment summary list is shown, so these sections give way to it.
     */
    private fun hideSummaryPlaceholders() {
        binding.orderBinding.root.hide()
        binding.walletBinding.root.hide()
    }
}
