/*
 * Runs an online payment page in a WebView, checks each resource URL it loads for a configured
 * callback path, and on a successful callback asks OnlinePaymentViewModel to place the order that
 * matches the "order_type" extra. setupWebView reads the launch extras once into fields, and the
 * later order call and success routing reuse them. The view model's order-placed event then picks
 * a success route by order type. For ORDER_TYPE_WAFFAR_PLUS the route goes through
 * OrderSuccessActivity for a result, and on RESULT_OK this activity returns the orderId. Back
 * first steps through the WebView history and only then closes the screen.
 */
package com.dorleza.customers.ui.features.online_fennovo.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.com.chefaa.R
import com.dorleza.customers.data.models.CartModel
import com.dorleza.customers.data.models.OneTimeCouponModel
import com.dorleza.customers.data.models.PrimeOrderItem
import ic.OrderNavigator
import q9.OnlinePaymentViewModel
import r7.OnlinePaymentWebViewBinding
import s9.PaymentOrder
import t9.OnlinePaymentRouter
import u7.RemoteConfig
import y7.BaseCheckoutActivity

class OnlinePaymentWebViewActivity :
    BaseCheckoutActivity<OnlinePaymentWebViewBinding, OnlinePaymentViewModel>(OnlinePaymentViewModel::class) {
    /**
     * Stops the extras from being read a second time if setupWebView runs again on this instance.
     */
    private var isExtrasLoaded = false
    /**
     * Is set before the order request and never cleared, so this instance sends at most one order
     * request even if several callback URLs arrive.
     */
    private var isOrderPlaced = false
    /**
     * Set in openOrderSuccess before OrderSuccessActivity starts, so handleOrderResult can return
     * it afterwards.
     */
    private var orderId: Int = 0
    private var coupon: OneTimeCouponModel? = null
    private var cart: CartModel? = null
    /**
     * Assigned only when the extras hold "order_type"; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderType: String
    /**
     * Same rule as orderType, but for the "promoCode" extra.
     */
    private lateinit var promoCode: String
    private var walletStatus: Int = -1
    private var orderNotes: String = ""
    private var deliveryNotes: String = ""
    private var referrer: String = ""
    private var images: Array<String> = arrayOf()
    private var contactType: String = ""
    private var addressId: Int = -1
    private var primeOrderListItems: List<PrimeOrderItem> = arrayListOf()

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val orderSuccessLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleOrderResult(result)
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_online_fennovo_web_view
    }

    /**
     * setupWebView loads the payment URL and fills the order fields from the extras, so it must
     * run before any callback can reach handlePaymentCallback.
     */
    override fun initViews() {
        setupBaseViews()
        setupToolbar()
        setupWebView()
        registerBackHandler()
        observeViewModel()
    }

    private fun onPaymentUrlLoaded(paymentCallBack: String?, url: String) {
        handlePaymentCallback(paymentCallBack, url)
    }

    private fun onBackRequested() {
        goBackOrFinish()
    }

    /**
     * A URL must contain both the callback path and the flag. For example, with callback
     * "pay/status", "host/pay/status?id=5&success=true" places the order. A URL where success is
     * the first query parameter ("?success=true") matches neither branch and is ignored.
     */
    private fun handlePaymentCallback(paymentCallBack: String?, url: String) {
        when {
            paymentCallBack != null && url.contains(paymentCallBack) && url.contains("&success=true") -> {
                if (isOrderPlaced) return
                isOrderPlaced = true
                when (orderType) {
                    // All three order types send paymentMethodId 2 and leave the result to the
                    // view model's events, which observeViewModel handles.
                    ORDER_TYPE_STORE -> (getViewModel() as? OnlinePaymentViewModel)
                        ?.placeStoreOrder(
                            walletStatus = walletStatus,
                            promoCode = promoCode,
                            orderNotes = orderNotes,
                            contactType = contactType,
                            paymentMethodId = 2
                        )

                    ORDER_TYPE_PRESCRIPTION -> {
                        var viewModel = (getViewModel() as? OnlinePaymentViewModel)
                        viewModel?.placePrescriptionOrder(
                            walletStatus = walletStatus,
                            deliveryNotes = deliveryNotes,
                            orderNotes = orderNotes,
                            contactType = contactType,
                            images = images,
                            referrer = referrer,
                            paymentMethodId = 2
                        )
                    }

                    ORDER_TYPE_WAFFAR_PLUS -> {
                        var viewModel = (getViewModel() as? OnlinePaymentViewModel)
                        viewModel?.placePelreVoOrder(addressId, deliveryNotes, primeOrderListItems, 2)
                    }
                }
            }

            // This branch does not check isOrderPlaced, so a failure URL opens the failure screen
            // each time it loads.
            paymentCallBack != null && url.contains(paymentCallBack) && url.contains("&success=false") -> {
                OnlinePaymentRouter.navigateToFailure(this, true, true)
            }
        }
    }

    private fun goBackOrFinish() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack()
        } else {
            finish()
        }
    }

    private fun registerBackHandler() {
        // On API 33 and above, back goes through the platform OnBackInvokedDispatcher. Older
        // versions use the AndroidX dispatcher, which is tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { handleBackInvoked() }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackRequested()
                }
            })
        }
    }

    private fun handleBackInvoked() {
        goBackOrFinish()
    }

    /**
     * isPelreVoFlow true makes OrderSuccessActivity close with RESULT_OK instead of opening a deep
     * link, and that result lets handleOrderResult finish this screen. Fee, subtotal and
     * item-count extras are added only when they are non-null.
     */
    private fun openOrderSuccess(orderSuccessModel: PaymentOrder) {
        orderId = orderSuccessModel.orderId
        val intent = Intent(this, OrderSuccessActivity::class.java).apply {
            putExtra("isPelreVoFlow", true)
            putExtra("isCash", false)
            orderSuccessModel.deliveryFees?.let { putExtra("deliveryFees", it) }
            orderSuccessModel.subTotal?.let { putExtra("subTotal", it) }
            orderSuccessModel.numOfItems?.let { putExtra("numOfItems", it) }
        }
        orderSuccessLauncher.launch(intent)
    }

    private fun setupToolbar() {
        getBinding().toolbar.title = getString(R.string.confirm_payment)
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
        getBinding().toolbar.setNavigationOnClickListener { onToolbarNavigation(view = it) }
    }

    /**
     * Closes the screen directly, skipping the WebView history that the back key walks through.
     */
    private fun onToolbarNavigation(view: View) {
        finish()
    }

    private fun setupWebView() {
        getBinding().webView.apply {
            settings.javaScriptEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.setSupportZoom(false)
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(false)
            settings.builtInZoomControls = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            this.webViewClient = object : WebViewClient() {
                // This runs for every resource, including scripts and images, so the check is not
                // limited to page loads. The callback path is read from RemoteConfig on each call,
                // with a fallback path when no value is set.
                override fun onLoadResource(view: WebView, url: String?) {
                    url?.let {
                        onPaymentUrlLoaded(
                            RemoteConfig.getInstance().getString(
                                "payment_callback_url",
                                "paymob/callback/status"
                            ),
                            it
                        )
                    }
                }

                // Hides the loading indicator that is shown when the extras are read.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    showLoading(shouldShow = false)
                }
            }
        }

        if (!isExtrasLoaded) {
            intent.extras?.let {
                // The loading indicator appears only when the intent has extras. Without extras no
                // URL is loaded and the fields keep their defaults.
                showLoading(shouldShow = true)
                it.getString("url")?.let {
                    getBinding().webView.loadUrl(it)
                }
                // Bundle.getInt returns 0 for a missing key, so a missing extra replaces the -1
                // default with 0. addressId below behaves the same way.
                walletStatus = it.getInt("walletStatus")
                it.getString("orderNotes")?.let { value ->
                    orderNotes = value
                }
                it.getSerializable("couponValue")?.let { c ->
                    this.coupon = c as OneTimeCouponModel
                }
                it.getStringArray("images")?.let { value -> images = value }
                it.getString("deliveryNotes")?.let { value ->
                    deliveryNotes = value
                }
                it.getString("referrer")?.let { value -> referrer = value }
                it.getString("contactType")?.let { value ->
                    contactType = value
                }
                it.getString("order_type")?.let { value ->
                    orderType = value
                }
                it.getString("promoCode")?.let { value ->
                    promoCode = value
                }
                // The cart is used only by the ORDER_TYPE_STORE success route.
                cart = it.getSerializable("cartModel") as CartModel?
                addressId = it.getInt("addressId")
                // A missing list becomes empty, so placePelreVoOrder always receives a non-null
                // list.
                primeOrderListItems = (intent.extras?.getSerializable("primeOrderListItems")
                        as ArrayList<PrimeOrderItem>?) ?: arrayListOf()
                isExtrasLoaded = true
            }
        }
    }

    private fun getCartModel(): CartModel? = cart

    private fun getOrderType(): String = orderType

    private fun getPromoCode(): String = promoCode

    private fun launchOrderSuccess(orderSuccessModel: PaymentOrder) {
        openOrderSuccess(orderSuccessModel)
    }

    /**
     * Any result other than RESULT_OK keeps the user on the payment page.
     */
    private fun handleOrderResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent().apply {
                putExtra("orderId", orderId)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun observeViewModel() {
        (getViewModel() as? OnlinePaymentViewModel)?.getOrderPlacedEvent()
            ?.observe(this) { orderSuccessModel ->
                when (getOrderType()) {
                    // Builds the success URL from the returned orderId and passes it to
                    // OnlinePaymentRouter.
                    ORDER_TYPE_PRESCRIPTION -> {
                        OnlinePaymentRouter.navigateToOrderSuccess(
                            activity = this,
                            url = "https://pharmacy.example/orders/${orderSuccessModel.orderId}/scan",
                            isCouponBox = false,
                            isReorder = orderSuccessModel.isReorder
                        )
                    }

                    ORDER_TYPE_WAFFAR_PLUS -> {
                        launchOrderSuccess(orderSuccessModel)
                    }

                    ORDER_TYPE_STORE -> {
                        // When no "cartModel" extra was given, a placed store order triggers no
                        // navigation at all.
                        getCartModel()?.let { cart ->
                            OrderNavigator.onStoreOrderPlaced(
                                this,
                                orderSuccessModel, cart, getPromoCode()
                            )

                            val url = "https://pharmacy.example/orders/${orderSuccessModel.orderId}/store"
                            OnlinePaymentRouter.navigateToOrderSuccess(
                                activity = this,
                                url = url,
                                isCouponBox = false,
                                isReorder = orderSuccessModel.isReorder
                            )
                        }
                    }
                }
            }

        (getViewModel() as? OnlinePaymentViewModel)?.getOrderErrorEvent()?.observe(this) {
            // Passes false as the first flag, while a failed payment callback passes true, so the
            // router can tell an order error from a payment failure.
            OnlinePaymentRouter.navigateToFailure(this, false, true)
        }
    }

    companion object {
        private const val ORDER_TYPE_STORE = "store"
        private const val ORDER_TYPE_PRESCRIPTION = "prescription"
        private const val ORDER_TYPE_WAFFAR_PLUS = "waffar_plus"
    }
}
