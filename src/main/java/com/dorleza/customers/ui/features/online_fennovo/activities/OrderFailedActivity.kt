/*
 * Shows an order failure screen. The "isFailedPayment" extra chooses between payment-failure texts
 * and generic order-failure texts, and a missing extra gives the generic ones. Every exit (toolbar
 * close, action button, system back) only calls finish and sets no result, so the previous screen,
 * such as the payment WebView, becomes visible again.
 */
package com.dorleza.customers.ui.features.online_fennovo.activities

import android.os.Build
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import app.com.chefaa.R
import app.databinding.CenteredToolbarBinding
import app.ui.extensions.setSafeOnClickListener
import app.ui.base.BaseCheckoutActivity

class OrderFailedActivity : BaseCheckoutActivity<CenteredToolbarBinding, Nothing>() {
    private var isFailedPayment: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_order_failed
    }

    private fun onBackRequested() {
        finishScreen()
    }

    private fun finishScreen() {
        finish()
    }

    private fun setupBackToCheckoutButton() {
        binding.actionButton.setSafeOnClickListener {
            finish()
        }
    }

    private fun handleBackInvoked() {
        finishScreen()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
        binding.toolbar.setNavigationOnClickListener {
            onToolbarNavigation(view = it)
        }
    }

    private fun onToolbarNavigation(view: View) {
        finish()
    }

    override fun initViews() {
        setupToolbar()
        intent.extras?.let {
            // getBoolean returns false when the key is absent.
            isFailedPayment = it.getBoolean("isFailedPayment")
        }

        binding.firstText.text =
            resources.getString(if (isFailedPayment) R.string.failed_payment else R.string.order_failed_header)
        binding.secondText.text =
            resources.getString(if (isFailedPayment) R.string.failed_payment_desc else R.string.order_failed_message)

        setupBackToCheckoutButton()

        // Back is registered after the texts are set. It uses the platform dispatcher on API 33
        // and above and the AndroidX dispatcher otherwise, and both lead to finish.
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
