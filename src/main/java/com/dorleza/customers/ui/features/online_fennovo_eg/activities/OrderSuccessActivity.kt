/*
 * Shows the screen that confirms an order was placed and decides how the user leaves it. initViews
 * reads the order link and three flags from the launching intent, picks the subtitle text, and
 * reports a purchase event only in the pelreVoFlow case. The toolbar close icon, the action button
 * and the system back action all go through closeOrder. closeOrder either returns RESULT_OK to the
 * caller or opens the stored order deep link.
 */
package com.dorleza.customers.ui.features.online_fennovo_eg.activities

import app.analytics.EventTracker
import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.databinding.ToolbarHeaderBinding
import app.util.OrderHelper

class OrderSuccessActivity : BaseViewModelActivity<ToolbarHeaderBinding, app.ui.base.BaseViewModel>() {
    private lateinit var orderUri: String
    private var cash = false
    private var pelreVoFlow = false
    private var ksa = false

    override fun getLayoutResId(): Int =
        R.layout.activity_order_success

    override fun initViews() {
        setupToolbar()
        intent.extras?.getString("orderUri")?.let {
            orderUri = it
        }
        pelreVoFlow = intent.extras?.getBoolean("isPelreVoFlow", false) ?: false
        cash = intent.extras?.getBoolean("isCash", false) ?: false
        ksa = intent.extras?.getBoolean("isKSA", false) ?: false
        if (pelreVoFlow)
            trackPurchase()

        // The ksa flag is checked first. With ksa set, cash picks between the two KSA messages;
        // without it, cash picks the cash text and anything else gets the default text.
        binding.subtitleText.text = when {
            ksa && cash -> resources.getString(R.string.place_cash_order_success_ksa_msg)
            ksa && !cash -> resources.getString(R.string.place_online_order_success_ksa_msg)
            cash -> resources.getString(R.string.cash_order_success_desc)
            else -> resources.getString(R.string.order_success_desc)
        }

        // On API 33 and above, back is handled through OnBackInvokedDispatcher; older versions use
        // the AndroidX dispatcher. Both paths replace the default back behaviour with closeOrder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
               closeOrder()
            }
        else
            onBackPressedDispatcher.addCallback(
                this@OrderSuccessActivity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        closeOrder()
                    }
                })

    }

    private fun closeOrder() {
        if (pelreVoFlow) {
            setResult(RESULT_OK)
            finish()
        } else
            OrderHelper.openDeepLink(this, orderUri)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
        binding.toolbar.setNavigationOnClickListener {
            closeOrder()
        }

        binding.actionButton.setOnClickListener {
            closeOrder()
        }
    }

    /**
     * Builds the purchase event from intent extras. A missing fee or item count comes out as 0,
     * and missing ids or names become the single entries -1 and NO_NAME.
     */
    private fun trackPurchase() {
        val transportFee = intent.extras?.getInt("deliveryFees") ?: 0
        val numberOfItems = intent.extras?.getInt("numOfItems") ?: 0
        var basketValue = intent.extras?.getDouble("subTotal") ?: 0.0
        val itemIds = intent.extras?.getIntArray("items_ids")?.toList() ?: listOf(-1)
        val itemNames = intent.extras?.getStringArray("items_names")?.toList() ?: listOf("NO_NAME")

        // A subtotal of 0.0, which includes an absent one, is reported as 800.0.
        if (basketValue == 0.0) {
            basketValue = 800.0
        }

        // The second amount is always 0.0 and the type is fixed as monthly_rx.
        EventTracker.trackPurchase(
            transportFee.toDouble(),
            0.0,
            basketValue,
            "monthly_rx",
            "",
            numberOfItems,
            itemIds,
            itemNames,
        )
    }

    companion object
}
