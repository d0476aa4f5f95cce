/*
 * Hosts a payment page in a WebView and watches each URL it navigates to. When a remotely
 * configured callback URL reports success, it submits the pending order through the view model,
 * using checkout data received as intent extras. setupWebView reads those extras, which load the
 * payment URL and fill the fields that the submit and result paths read later. orderType picks
 * both the submit call that is made and the way success is shown. Monthly and waffar_plus
 * successes start OrderSuccessActivity, and this activity returns RESULT_OK with orderId once that
 * screen reports RESULT_OK.
 */
package com.dorleza.customers.ui.features.online_fennovo_eg.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.ui.extensions.getRemoteConfig
import app.util.OrderHelper
import com.dorleza.customers.data.models.OneTimeCouponModel
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.dorleza.customers.data.models.big_save.cart.CartItemsUIModel
import com.dorleza.customers.data.models.insurance.CardData
import com.dorleza.customers.data.models.wasfaty.WasfatyDataModel
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import app.databinding.WebViewToolbarBinding
import online.fennovo.view.OrderActivityLauncher
import orders.OrderCheckoutViewModel
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel

class OnlinePaymentWebViewActivity :
    BaseViewModelActivity<WebViewToolbarBinding, OrderCheckoutViewModel>(OrderCheckoutViewModel::class) {

    /**
     * Set only from the order_type extra and read by both dispatchPaymentUrl and
     * observeOrderResult, so reading it before readIntentExtras assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderType: String
    /**
     * readIntentExtras overwrites this with getInt, so a missing walletStatus extra gives 0, not
     * -1.
     */
    private var walletStatus = -1
    private var orderNotes: String = ""
    private var deliveryNotes: String = ""
    private var referrer: String = ""
    private var images: Array<String> = emptyArray()
    private var contactType: String = ""
    private var promoCode: String = ""
    private var cartModel: CartItemsUIModel? = null
    private var coupon: OneTimeCouponModel? = null
    private var insuranceCardId: Int? = null
    private var wasfatyData: WasfatyDataModel? = null
    /**
     * Assigned only when the monthlyQuestions extra deserializes to this type; the store,
     * prescription and monthly submit calls read it.
     */
    private lateinit var monthlyQuestions: MonthlyQuestionsDataModel
    /**
     * Taken from the success model in launchOrderSuccess and sent back to this activity's caller
     * by resultLauncher.
     */
    private var orderId: Int = 0
    /**
     * Like walletStatus, a missing addressId extra turns this into 0 rather than -1.
     */
    private var addressId: Int = -1
    private var monthlyImages: Array<String> = emptyArray()
    private var primeOrderListItems: List<PelreVoCustomItemModel> = ArrayList()
    /**
     * Set at the end of readIntentExtras, so a later setupWebView call does not reload the URL or
     * reread the extras.
     */
    private var extrasLoaded = false
    /**
     * Only RESULT_OK from OrderSuccessActivity passes orderId up and closes this screen; any other
     * result leaves the WebView showing.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = Intent()
            resultIntent.putExtra("orderId", orderId)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_online_fennovo_web_view
    }

    override fun initViews() {
        observeViewModel()

        setupToolbar()

        // Besides configuring the WebView, this loads the payment URL and fills the order fields
        // on the first call.
        setupWebView()

        registerBackHandler()

        observeOrderResult()
    }

    // Submits the order once the payment page redirects to the callback URL with a success flag.
    private fun dispatchPaymentUrl(callbackUrl: String?, url: String) {
        // Matching is a substring test, so any URL containing the callback path counts, wherever
        // the path appears in it; a null callback never matches.
        if (callbackUrl != null && url.contains(callbackUrl)) {
            // The flag is matched with a leading ampersand, so a success parameter that comes
            // first after the question mark matches neither branch and nothing happens.
            if (url.contains("&success=true")) {
                // Each branch passes the literal 2 to its submit call; an orderType not listed
                // here submits nothing.
                when (orderType) {
                    "store_big_save", "store_instant" -> {
                        // Shadows the field: store_instant becomes instant and store_big_save
                        // becomes seltetor, the type string submitStoreCheckout receives.
                        val orderType =
                            if (this.orderType == "store_instant") "instant" else "seltetor"
                        viewModel?.submitStoreCheckout(
                            orderNotes,
                            orderType,
                            contactType,
                            2,
                            monthlyQuestions
                        )
                    }

                    "waffar_plus" -> {
                        viewModel?.submitPrimeOrder(
                            addressId,
                            deliveryNotes,
                            primeOrderListItems,
                            2
                        )
                    }

                    "prescription" -> {
                        viewModel?.submitOneTimeCheckout(
                            walletStatus,
                            deliveryNotes,
                            orderNotes,
                            contactType,
                            images,
                            referrer,
                            2,
                            monthlyQuestions,
                            coupon = coupon,
                            insuranceCardId = insuranceCardId,
                            wasfatyData = wasfatyData
                        )
                    }

                    "monthly" -> {
                        // Sends the fixed type monthly_rx and uses monthlyImages rather than
                        // images.
                        viewModel?.submitMonthlySelteTor(
                            walletStatus,
                            orderNotes,
                            "monthly_rx",
                            contactType,
                            2,
                            monthlyImages,
                            monthlyQuestions
                        )
                    }
                }
            } else if (url.contains("&success=false")) {
                // Opens the failure screen with the first flag true, whereas the API-error path in
                // observeOrderResult passes false.
                OrderActivityLauncher.openOrderFailed(this, true, true)
            }
        }
    }

    private fun registerBackHandler() {
        // Both branches end in navigateBack; API 33 and up use the platform dispatcher, older
        // versions the AndroidX one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { navigateBack() }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
        }
    }

    private fun launchOrderSuccess(orderSuccessModel: OrderSuccessModel) {
        // Stored before launching so the resultLauncher callback can return it to the caller.
        orderId = orderSuccessModel.orderId
        val intent = Intent(this, OrderSuccessActivity::class.java).apply {
            putExtra("isPelreVoFlow", true)
            putExtra("isCash", false)
            // Optional figures are added only when the model has them, so OrderSuccessActivity
            // sees absent keys rather than nulls.
            orderSuccessModel.deliveryFees?.let { putExtra("deliveryFees", it) }
            orderSuccessModel.subTotal?.let { putExtra("subTotal", it) }
            orderSuccessModel.numOfItems?.let { putExtra("numOfItems", it) }
        }
        resultLauncher.launch(intent)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.confirm_payment)
            setNavigationIcon(R.drawable.ic_toolbar_close)
            // Closing here skips WebView history and sets no result, unlike back, which walks the
            // page history first.
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.setSupportZoom(false)
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(false)
            settings.builtInZoomControls = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Hides the loading indicator that readIntentExtras showed, after every
                    // finished page, including intermediate redirects.
                    handleLoading(false)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request yields the text null, which cannot contain the callback path.
                    val url = request?.url.toString()
                    // The callback path is fetched from remote config on each navigation and falls
                    // back to the built-in default.
                    dispatchPaymentUrl(
                        getRemoteConfig().getStringWithDefault(
                            "payment_callback_url",
                            "paymob/callback/status"
                        ),
                        url
                    )
                    // Returning false lets the WebView load every URL itself, including the
                    // callback, so dispatchPaymentUrl only observes the navigation.
                    return false
                }

            }
        }
        if (!extrasLoaded) {
            readIntentExtras()
        }
    }

    private fun readIntentExtras() {
        // With no extras nothing loads, the loading indicator never shows, and orderType stays
        // unassigned.
        intent.extras?.let { bundle ->
            handleLoading(true)

            bundle.getString("url")?.let { binding.webView.loadUrl(it) }
            walletStatus = bundle.getInt("walletStatus")

            // String and array fields keep their initial values when their key is missing.
            orderNotes = bundle.getString("orderNotes") ?: orderNotes
            // API 33 and up use the typed getSerializable; older versions cast, and a value of
            // another type becomes null.
            coupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "couponValue",
                    OneTimeCouponModel::class.java
                )
            } else {
                bundle.getSerializable("couponValue") as? OneTimeCouponModel
            } ?: coupon
            images = bundle.getStringArray("images") ?: images
            monthlyImages = bundle.getStringArray("monthlyImages") ?: monthlyImages
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                "monthlyQuestions",
                MonthlyQuestionsDataModel::class.java
            ) else {
                bundle.getSerializable("monthlyQuestions") as? MonthlyQuestionsDataModel
            })?.let { monthlyQuestions = it }
            // A prescription order's insurance card and Wasfaty data, as OneTimeOrderCheckoutA sends them.
            insuranceCardId = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("cardData", CardData::class.java)
            } else {
                bundle.getSerializable("cardData") as? CardData
            })?.id
            // Replaced outright, so a missing key sets it to null, as with cartModel below.
            wasfatyData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("wasfatyData", WasfatyDataModel::class.java)
            } else {
                bundle.getSerializable("wasfatyData") as? WasfatyDataModel
            }
            deliveryNotes = bundle.getString("deliveryNotes") ?: deliveryNotes
            referrer = bundle.getString("referrer") ?: referrer
            contactType = bundle.getString("contactType") ?: contactType
            promoCode = bundle.getString("promoCode") ?: promoCode
            bundle.getString("order_type")?.let { orderType = it }
            cartModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "cartModel",
                    CartItemsUIModel::class.java
                )
            } else {
                bundle.getSerializable("cartModel") as? CartItemsUIModel
            }
            addressId = bundle.getInt("addressId")
            // Read as a raw ArrayList and then treated as a list of PelreVoCustomItemModel; a
            // missing or non-list value becomes an empty list.
            primeOrderListItems = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "primeOrderListItems",
                    ArrayList::class.java
                )
            } else {
                bundle.getSerializable("primeOrderListItems") as? ArrayList<*>
            } as? List<PelreVoCustomItemModel> ?: ArrayList())
            extrasLoaded = true
        }
    }

    private fun navigateBack() {
        // Back goes through the payment page's history first and closes the screen only when that
        // history is empty.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun observeOrderResult() {
        // Store and prescription orders open a success screen built from the order id; monthly and
        // waffar_plus go through OrderSuccessActivity so a result can be returned; other types
        // show nothing.
        viewModel?.getOrderSuccessData()?.observe(this) { orderSuccessModel ->
            when (orderType) {
                "store_big_save", "store_instant" -> {
                    // Placement is tracked only for store orders that arrived with a cartModel
                    // extra.
                    cartModel?.let { OrderHelper.trackOrderPlaced(this, orderSuccessModel, it, promoCode) }
                    val url = "https://shop.example/orders/${orderSuccessModel.orderId}/store"
                    OrderActivityLauncher.openOrderSuccess(
                        this,
                        url,
                        isCash = false,
                        isKsa = orderSuccessModel.isKSA
                    )
                }

                "prescription" -> {
                    OrderActivityLauncher.openOrderSuccess(
                        this,
                        "https://shop.example/orders/${orderSuccessModel.orderId}/scan",
                        isCash = false,
                        isKsa = orderSuccessModel.isKSA
                    )
                }

                "monthly", "waffar_plus" -> {
                    launchOrderSuccess(orderSuccessModel)
                }
            }
        }
        // Any error opens the failure screen with the first flag false, and the message itself is
        // not passed along.
        viewModel?.getOrderErrorMessage()?.observe(this) {
            OrderActivityLauncher.openOrderFailed(
                this,
                false,
                true
            )
        }
    }

    companion object
}
