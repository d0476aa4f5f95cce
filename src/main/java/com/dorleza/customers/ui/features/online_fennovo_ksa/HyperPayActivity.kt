/*
 * Runs a payment checkout through the checkout SDK and returns the outcome to the caller.
 * initViews stores checkoutId in the view model's filterText, launches the checkout, then starts
 * observing paymentStatus. A status is fetched with the stored id when a SYNC transaction comes
 * back or when a new intent with either app scheme arrives. Each status that arrives is turned
 * into a result intent and the activity finishes.
 */
package com.dorleza.customers.ui.features.online_fennovo_ksa

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivityResultContract
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivityResult
import com.dorleza.customers.data.models.ksa_payment.KSAPaymentStatus
import com.oppwa.mobile.connect.provider.TransactionType
import hyperpay.CheckoutFactory
import timber.log.Timber
import orders.viewmodel.OrdersViewModel

class HyperPayActivity : BaseViewModelActivity<ViewDataBinding, OrdersViewModel>(OrdersViewModel::class) {
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(CheckoutActivityResultContract()) { result -> onResult(result) }

    private fun onResult(result: CheckoutActivityResult) {
        if (result.isCancelled) {
            Timber.d("hyperPay request payment isCancelled")
            finish()
        } // Transaction cancelled.

        if (result.isError) {
            Timber.d("hyperPay request payment isError")
            finish()
        } // Error occurred.

        val transaction = result.transaction
        val id = result.id
        Timber.d(id.toString())
        Timber.d("hyperPay act request payment txn $transaction")
        // handle the transaction result
        if (transaction != null) {
            // Only SYNC transactions fetch a status here; other types are only logged.
            when (transaction.transactionType) {
                TransactionType.SYNC -> {
                    // fetch the payment status.
                    Timber.d("hyperPay act request payment status")
                    viewModel?.filterText?.let {
                        viewModel?.fetchPaymentStatus(it)
                    }
                }

                else -> {
                    Timber.d("hyperPay act request payment status Not SYNC")
                }
            }
        }
    }

    override fun getLayoutResId(): Int =
        R.layout.activity_hyper_pay

    private fun observePaymentStatus() {
        viewModel
            ?.paymentStatus
            ?.observe(this) { finishWithStatus(it) }
    }

    /**
     * A null status is ignored. Otherwise the result is always RESULT_OK, even when the payment
     * failed, so callers must read the ksaPaymentStatus boolean.
     */
    private fun finishWithStatus(status: KSAPaymentStatus?) {
        status?.run {
            val isSuccess = status.isSuccess
            val intent = Intent()
            intent.putExtra(
                "ksaPaymentMessage",
                status.message
            )
            if (isSuccess)
                intent.putExtra("ksaPaymentStatus", true)
            else
                intent.putExtra("ksaPaymentStatus", false)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initViews() {
        val checkoutId = intent.extras?.getString("checkoutId") ?: ""
        viewModel?.filterText = checkoutId
        val isAppLocaleEnglish = intent.extras?.getBoolean("isAppLocaleEnglish", false) ?: false

        // use CheckoutFactory class to create a Checkout object.
        val request = CheckoutFactory.create(checkoutId, isAppLocaleEnglish)
        resultLauncher.launch(request)
        observePaymentStatus()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent with either scheme triggers the same fetch as a SYNC result, using the
        // checkoutId kept in filterText.
        if (intent.scheme == "app.com.chefaa" || intent.scheme == "app.com.chefaa.payments") {
            viewModel?.filterText?.let {
                viewModel?.fetchPaymentStatus(it)
            }
        }
    }

    companion object
}
