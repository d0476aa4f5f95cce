/*
 * Drives the store checkout screen: it shows the cart, wallet, contact choice and a payment
 * section, and turns the pay button into an order request through the view model. The view model's
 * paymentMode decides which payment component is built and which layout is shown. Online mode uses
 * OnlinePaymentComponent, which leads to a cash, saved-card or web-view path; otherwise
 * KsaOnlinePaymentComponent supplies the payment type and method. walletEnabled and contactType
 * are fragment state read on every order placement and web-view launch. Both components report
 * results to processPaymentResult, which opens the success flow and a follow-up page for the
 * order.
 */
package com.dorleza.customers.ui.features.checkout

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.com.chefaa.R
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.online_fennovo.activities.OnlinePaymentWebViewActivity
import com.suke.widget.SwitchButton
import app.analytics.EventTracker as AnalyticsTracker
import app.databinding.CheckoutBinding
import s9.PaymentOrder
import t8.CheckoutArgs
import t8.StoreCheckoutViewModel
import t9.OnlinePaymentComponent
import t9.OnlinePaymentRouter
import u8.CartAdapter
import u9.KsaOnlinePaymentComponent
import app.bindingadapters.setPriceAmount
import ic.OrderSuccessNavigator

class StoreCheckoutFragment : BaseFragment<CheckoutBinding, StoreCheckoutViewModel>(StoreCheckoutViewModel::class) {

    /**
     * Navigation arguments for this destination; only promoCode is read from them.
     */
    private val viewModel2 by navArgs<CheckoutArgs>()
    private val cartAdapter = CartAdapter()

    /**
     * Contact preference sent with every order and web-view launch. It starts as "support" to
     * match the toggle's initial activated option, and only onPhoneSelected and onSupportSelected
     * change it.
     */
    private var contactType = "support"
    /**
     * Guards the items analytics event so it is logged once per fragment instance, on the first
     * cart emission; later emissions only refresh the adapter.
     */
    private var cartLoaded = false
    /**
     * Built from the paymentMode observer. submitPayment reads onlinePaymentComponent without an
     * isInitialized check, so online submission depends on that observer having run with true
     * first. The other readers check isInitialized.
     */
    private lateinit var onlinePaymentComponent: OnlinePaymentComponent
    private lateinit var ksaOnlinePaymentComponent: KsaOnlinePaymentComponent
    /**
     * Whether the wallet balance is applied. setupWallet seeds it from the user's balance, after
     * which the switch tracks it. It is sent as 1 or 0.
     */
    private var walletEnabled = false

    override fun getLayoutId() = R.layout.activity_store_checkout

    // ─────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────

    override fun initViews() {
        // Copies an incoming promo code into the view model's state; a null argument leaves the
        // existing state untouched.
        viewModel2.promoCode?.let {
            viewModel?.promoCodeState?.value = it
        }

        binding.toolbar.title = getString(R.string.label_checkout)
        observeViewModel()
        // setupWallet runs before observePaymentState, so walletEnabled and the view model's
        // wallet status are set before any payment component exists.
        setupWallet()
        setupPaymentToggle()
        binding.cartRecycler.adapter = cartAdapter
        setupPayButton()
        setupToolbar()
        observePaymentState()
    }

    override fun onViewReady() {
        super.onViewReady()
        // Each emission replaces the adapter's list. Example: two cart groups with 3 and 2
        // products log items = 5 once; a later update with 6 products logs nothing.
        viewModel?.cartLiveData?.observe(viewLifecycleOwner) {
            if (!cartLoaded) {
                val totalItemsCount = it.data.sumOf { item -> item.products.size }
                AnalyticsTracker.logValue("items", totalItemsCount)
                cartLoaded = true
            }
            cartAdapter.submit(it.data)
        }
    }

    override fun navigateToLogin(openLoginScreen: Boolean) {
        // The openLoginScreen flag is ignored; the authentication activity is started on every
        // call.
        startActivity(Intent(requireContext(), AuthenticationA::class.java))
    }

    // ─────────────────────────────────────────
    // Observers
    // ─────────────────────────────────────────

    private fun observePaymentState() {
        // A null mode only re-applies the location. Each non-null emission builds a new component,
        // replacing any earlier one. applySelectedLocation then runs, so a freshly built online
        // component gets the location's online-payment flag.
        viewModel?.paymentMode
            ?.observe(viewLifecycleOwner) { isOnline ->
                isOnline?.let {
                    viewModel?.setOnlinePaymentMode(isOnline)
                    if (!isOnline) {
                        initKsaPayment()
                        showKsaPayLayout()
                    } else {
                        binding.setMethodBrandsVisible(true)
                        initOnlinePayment()
                        showPayWithLayout()
                    }
                }
                applySelectedLocation()
            }
    }

    // ─────────────────────────────────────────
    // UI Visibility
    // ─────────────────────────────────────────

    private fun showPayWithLayout() {
        with(binding) {
            payWithLayout.root.visibility = View.VISIBLE
            ksaPayWithLayout.root.visibility = View.GONE
            methodBrands.root.visibility = View.GONE
        }
    }

    private fun showKsaPayLayout() {
        with(binding) {
            payWithLayout.root.visibility = View.GONE
            ksaPayWithLayout.root.visibility = View.VISIBLE
            methodBrands.root.visibility = View.VISIBLE
        }
    }

    // ─────────────────────────────────────────
    // Click Handlers
    // ─────────────────────────────────────────

    private fun setupPayButton() {
        binding.payButton.setOnClickListener {
            onPayButtonClick()
        }
    }

    private fun onPayButtonClick() {
        // A null view model counts as offline, so the click goes to the KSA component path.
        val isOnline = viewModel?.isOnlinePaymentMode() ?: false
        if (isOnline) submitPayment()
        else submitWithDefaultPayment()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick()
        }
    }

    private fun onNavigationClick() {
        activity?.onBackPressed()
    }

    private fun setupPaymentToggle() {
        with(binding) {
            // The initial activated state must agree with contactType's default of "support".
            phoneOption.isActivated = false
            supportOption.isActivated = true
            phoneOption.setOnClickListener {
                onPhoneSelected()
            }
            supportOption.setOnClickListener {
                onSupportSelected()
            }
        }
    }

    private fun onPhoneSelected() {
        with(binding) {
            phoneOption.isActivated = true
            supportOption.isActivated = false
        }
        contactType = "phone"
    }

    private fun onSupportSelected() {
        with(binding) {
            phoneOption.isActivated = false
            supportOption.isActivated = true
        }
        contactType = "support"
    }

    // ─────────────────────────────────────────
    // Location
    // ─────────────────────────────────────────

    private fun applySelectedLocation() {
        // Without a selected location, the address and flag stay unchanged. The isInitialized
        // check is needed because this also runs after null or offline emissions, when the online
        // component may not exist yet.
        lazyService.selectedLocation?.let {
            binding.bindAddress(it.addressModel)
            if (::onlinePaymentComponent.isInitialized) {
                onlinePaymentComponent.isOnlinePaymentAllowed = it.isOnlinePaymentAllowed
            }
        }
    }

    // ─────────────────────────────────────────
    // Online Payment
    // ─────────────────────────────────────────

    private fun initOnlinePayment() {
        onlinePaymentComponent = OnlinePaymentComponent(
            activity = requireActivity(),
            owner = this,
            binding = binding.payWithLayout,
            viewModel = viewModel
        ).apply {
            // Cancelling the online flow still places the order, with payment type 2 and no
            // method.
            setOnCancelCallback { placeOrder(2) }
            setOnResultCallback { result -> processPaymentResult(result) }
        }
    }

    private fun initKsaPayment() {
        ksaOnlinePaymentComponent = KsaOnlinePaymentComponent(
            activity = requireActivity(),
            owner = this,
            binding = binding.ksaPayWithLayout,
            methodBrands = binding.methodBrands,
            viewModel = viewModel,
        ).apply {
            setOnResultCallback { result -> processPaymentResult(result) }
        }
    }

    // ─────────────────────────────────────────
    // Wallet
    // ─────────────────────────────────────────

    private fun onWalletToggled(view: SwitchButton, isChecked: Boolean) {
        // The colour is reset to the unselected colour first and set to the primary colour only
        // when enabled, so each toggle leaves exactly one of the two.
        binding.walletAmount.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorIndicatorUnselected)
        )
        walletEnabled = isChecked
        viewModel?.setWalletStatus(if (walletEnabled) 1 else 0)
        if (walletEnabled) {
            binding.walletAmount.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        }
    }

    private fun setupWallet() {
        lazyService.userModel?.let {
            setPriceAmount(binding.walletAmount, it.total_wallet)

            // Three cases by balance. A positive balance enables the wallet and leaves the switch
            // usable. A negative one forces it on and locks the switch in a warning colour. Zero
            // turns it off and locks it. Example: total_wallet = -20 gives walletEnabled = true
            // and a checked, disabled switch.
            when {
                it.total_wallet > 0 -> {
                    binding.walletSwitch.isChecked = true
                    binding.walletAmount.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                    walletEnabled = true
                }
                it.total_wallet < 0 -> {
                    binding.walletSwitch.isChecked = true
                    binding.walletSwitch.isEnabled = false
                    binding.walletAmount.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.red_sp_orders)
                    )
                    walletEnabled = true
                }
                else -> {
                    walletEnabled = false
                    binding.walletSwitch.isChecked = false
                    binding.walletSwitch.isEnabled = false
                }
            }
        }
        // Re-applied because with no user model the when block is skipped, yet the switch must
        // still match walletEnabled (false). The listener is attached afterwards, so these
        // programmatic changes do not reach onWalletToggled.
        binding.walletSwitch.isChecked = walletEnabled
        binding.walletSwitch.setOnCheckedChangeListener { view, isChecked ->
            onWalletToggled(view, isChecked)
        }
        // Pushes the initial state to the view model, since no toggle event has fired yet.
        viewModel?.setWalletStatus(if (walletEnabled) 1 else 0)
    }

    // ─────────────────────────────────────────
    // Order Placement
    // ─────────────────────────────────────────

    private fun placeOrder(
        paymentType: Int,
        paymentMethod: String? = null,
    ) {
        // Wallet state and notes are read at call time, so edits made up to the moment of placing
        // are included.
        val wallet = if (walletEnabled) 1 else 0
        val notes = binding.orderNotes.text.toString()
        viewModel?.placeOrder(
            isWallet = wallet,
            notes = notes,
            contactType = contactType,
            paymentType = paymentType,
            paymentMethod = paymentMethod,
        )
    }

    private fun submitPayment() {
        val manager = onlinePaymentComponent

        // Cash places an order with payment type 1. A selected saved card with is_main 1 places
        // payment type 2, and any other saved card is charged by its id. A card id of -1, or no
        // saved cards, falls back to the web view.
        if (manager.isCashSelected()) {
            placeOrder(paymentType = 1)
        } else if (manager.hasSavedCard()) {
            val savedCard = manager.getSelectedSavedCard()
            if (manager.hasSavedCard() && savedCard.id != -1) {
                if (savedCard.is_main == 1) {
                    placeOrder(paymentType = 2)
                } else {
                    viewModel?.placeOrderWithCard(cardId = savedCard.id)
                }
            } else {
                openOnlinePaymentWebView()
            }
        } else {
            openOnlinePaymentWebView()
        }
    }

    private fun submitWithDefaultPayment() {
        // If no offline paymentMode emission has built the KSA component, the click does nothing.
        if (::ksaOnlinePaymentComponent.isInitialized) {
            with(ksaOnlinePaymentComponent.getPaymentResult()) {
                // paymentType and paymentMethod are read from the component's result object inside
                // the with block.
                placeOrder(paymentType = paymentType, paymentMethod = paymentMethod)
            }
        }
    }

    private fun openOnlinePaymentWebView() {
        val walletUsed = if (walletEnabled) 1 else 0
        val notes = binding.orderNotes.text.toString()

        // The extras carry the same wallet, notes and contact values that placeOrder would send,
        // plus the cart snapshot and promo code. An empty string is sent when there is no promo
        // code.
        val intent = Intent(requireContext(), OnlinePaymentWebViewActivity::class.java).apply {
            putExtra("order_type", "store")
            putExtra("walletStatus", walletUsed)
            putExtra("orderNotes", notes)
            putExtra("contactType", contactType)
            putExtra("cartModel", viewModel?.cartLiveData?.value)
            putExtra("promoCode", viewModel?.promoCodeState?.value ?: "")
        }

        // The intent is handed to the component rather than started here.
        onlinePaymentComponent.launchOnlinePayment(intent)
    }

    private fun processPaymentResult(paymentOrder: PaymentOrder) {
        // Both steps run only if the view model and its cart value exist; otherwise the result is
        // dropped.
        viewModel?.let { model ->
            model.cartLiveData?.value?.let { cartModel ->
                OrderSuccessNavigator.open(
                    activity = requireActivity(),
                    paymentOrder = paymentOrder,
                    cartModel = cartModel,
                    promoCode = model.promoCodeState?.value ?: ""
                )
                // Opened after the success screen, with a page address built from orderId and
                // passed together with the order's amount and currency.
                OnlinePaymentRouter.openUrl(
                    activity = requireActivity(),
                    url = "https://store.example/orders/" + paymentOrder.orderId + "/store",
                    paymentAmount = paymentOrder.paymentAmount,
                    paymentCurrency = paymentOrder.paymentCurrency
                )
            }
        }
    }
}
