/*
 * Explains why an order did not go through, using the isFailedPayment flag and the optional
 * apiErrorMsg extra to pick its header and body text. Every exit, whether the back gesture, the
 * close icon or the action button, just finishes the activity without setting a result.
 */
package com.dorleza.customers.ui.features.online_fennovo_eg.activities

import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import app.com.chefaa.R
import app.ui.base.BaseViewModel
import app.ui.base.BaseViewModelActivity
import app.ui.extensions.setSafeOnClickListener
import app.databinding.CenteredToolbarBinding

class OrderFailedActivity :
    BaseViewModelActivity<CenteredToolbarBinding, BaseViewModel>() {

    private var paymentFailed = false
    private var apiErrorMessage: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_failed
    }

    override fun initViews() {
        setupToolbar()
        intent.extras?.let { bundle ->
            paymentFailed = bundle.getBoolean("isFailedPayment")
            apiErrorMessage = bundle.getString("apiErrorMsg") ?: apiErrorMessage
        }

        binding.firstText.text = resources.getString(
            if (paymentFailed) R.string.failed_payment else R.string.order_failed_header
        )

        // A payment failure always shows the fixed description and ignores any API message;
        // otherwise a message of only spaces falls back to order_failed_message.
        binding.secondText.text = if (paymentFailed) {
            resources.getString(R.string.failed_payment_desc)
        } else {
            apiErrorMessage.takeIf { it.isNotBlank() }
                ?: resources.getString(R.string.order_failed_message)
        }

        bindBackToCheckout()
        registerBackHandler()
    }

    private fun registerBackHandler() {
        // On API 33 and up the platform dispatcher handles back; below that, the AndroidX
        // dispatcher does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { closeActivity() }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        closeActivity()
                    }
                }
            )
        }
    }

    private fun closeActivity() {
        finish()
    }

    private fun bindBackToCheckout() {
        // The button only finishes this screen, returning to whatever activity lies beneath it.
        binding.actionButton.setSafeOnClickListener {
            finish()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_toolbar_close)
            setNavigationOnClickListener {
                finish()
            }
        }
    }
}
