/*
 * Confirms a placed order, reports a purchase event as soon as it opens, and picks a subtitle from
 * the "isKSA" and "isCash" extras. Every exit (toolbar close, action button, system back) goes
 * through finishWithResult. When "isPelreVoFlow" is true, it sets RESULT_OK and finishes, which is
 * the result OnlinePaymentWebViewActivity waits for. Otherwise it opens the "orderUri" deep link
 * through OrderHelper and does not call finish itself.
 */
package com.dorleza.customers.ui.features.online_fennovo.activities

import android.app.Activity
import android.os.Build
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import app.com.chefaa.R
import app.util.OrderHelper
import app.analytics.EventTracker
import app.databinding.OrderSuccessBinding
import app.ui.base.BaseCheckoutActivity

class OrderSuccessActivity : BaseCheckoutActivity<OrderSuccessBinding, Nothing>() {
    private var isPelreVoFlow = false
    private var isCash = false
    private var isKsa: Boolean = false
    /**
     * Assigned only when the extras contain "orderUri". When isPelreVoFlow is false,
     * finishWithResult reads it, so that launch needs this extra or the read throws.
     */
    private lateinit var orderUri: String

    override fun getLayoutId(): Int {
        return R.layout.activity_order_success
    }

    private fun onBackRequested() {
        finishWithResult()
    }

    private fun finishWithResult() {
        if (isPelreVoFlow) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            OrderHelper.openDeepLink(this, orderUri)
        }
    }

    private fun handleBackInvoked() {
        finishWithResult()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_toolbar_close)
            setNavigationOnClickListener {
                onToolbarNavigation(view = it)
            }
        }
        binding.actionButton.setOnClickListener {
            onContinueClicked(view = it)
        }
    }

    private fun onToolbarNavigation(view: View) {
        finishWithResult()
    }

    private fun onContinueClicked(view: View) {
        finishWithResult()
    }

    private fun trackOrderSuccess() {
        // Bundle.getInt gives 0 for a missing key, so the elvis fallback applies only when the
        // intent has no extras at all.
        val deliveryFees = intent.extras?.getInt("deliveryFees") ?: 0
        val numOfItems = intent.extras?.getInt("numOfItems") ?: 0
        // A missing or zero subtotal is reported as 70.0
        val value = (intent.extras?.getDouble("subTotal") ?: 0.0).let { subTotal ->
            if (subTotal == 0.0) 70.0 else subTotal
        }

        // Coupon value, order type and coupon name are fixed. Missing item arrays are reported as
        // [-1] and ["NO_NAME"], and the launch from OnlinePaymentWebViewActivity sends neither
        // array.
        EventTracker.trackPurchase(
            shipping = deliveryFees.toDouble(),
            coupon = 0.0,
            value = value,
            orderType = "partner",
            couponName = "plus",
            numItem = numOfItems,
            itemsIds = intent.extras?.getIntArray("items_ids")?.toList() ?: listOf(-1),
            itemsNames = intent.extras?.getStringArray("items_names")?.toList() ?: listOf("NO_NAME")
        )
    }

    override fun initViews() {
        setupToolbar()
        // Tracking reads the intent directly, so it does not depend on the extras parsed below.
        trackOrderSuccess()
        intent.extras?.let {
            // return@let leaves orderUri unassigned when the key is missing.
            orderUri = it.getString("orderUri") ?: return@let
        }
        // Comparing with true turns a missing extras bundle into false.
        isPelreVoFlow = intent.extras?.getBoolean("isPelreVoFlow", false) == true
        isCash = intent.extras?.getBoolean("isCash", false) == true
        isKsa = intent.extras?.getBoolean("isKSA", false) == true
        // For example, the launch from OnlinePaymentWebViewActivity sets isCash false and no
        // "isKSA", so it shows order_success_desc. With isKSA true and isCash false, it would show
        // the online KSA message.
        binding.subtitleText.text =
            if (isKsa && isCash) resources.getString(R.string.place_cash_order_success_ksa_msg)
            else if (isKsa && !isCash) resources.getString(R.string.place_online_order_success_ksa_msg)
            else if (isCash) resources.getString(R.string.cash_order_success_desc)
            else resources.getString(R.string.order_success_desc)


        // The platform back dispatcher is used on API 33 and above, and the AndroidX dispatcher
        // below that. Both lead to finishWithResult.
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
}
