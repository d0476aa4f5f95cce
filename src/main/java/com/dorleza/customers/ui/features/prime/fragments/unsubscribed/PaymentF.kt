/*
 * Turns the entered card details into a Stripe payment method, then asks the shared PrimeViewModel
 * to fetch user info using the plan id and promo code from the navigation arguments plus the new
 * payment method id. initViews must run before any pay click so that planId and promoCode are
 * filled. The Stripe callback acts only while the fragment is resumed. A userInfo result from the
 * view model opens a renewal dialog that finishes the activity, while loadFailed or a non-network
 * Stripe error opens a confirmation dialog that navigates back.
 */
package com.dorleza.customers.ui.features.prime.fragments.unsubscribed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import args.PaymentArgs
import app.ui.base.BaseSharedViewModelFragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import app.databinding.CardPaymentBinding
import app.dialogs.ConfirmationDialog
import app.dialogs.SubscriptionSuccessDialog
import java.net.UnknownHostException
import timber.log.Timber
import prime.viewmodel.PrimeViewModel

class PaymentF : BaseSharedViewModelFragment<CardPaymentBinding, PrimeViewModel>(PrimeViewModel::class) {

    private lateinit var stripe: Stripe
    /**
     * planId and promoCode start as 0 and empty, are set once from the arguments in initViews, and
     * are read later by PaymentResultCallback.
     */
    var planId: Int = 0
        private set
    var promoCode: String = ""
        private set

    override val layoutId: Int
        get() = R.layout.fragment_stripe_payment

    override fun initViews() {
        binding.cardInput.setPostalCodeRequired(false)
        binding.cardInput.setShouldShowPostalCode(false)

        // requireArguments throws if the fragment was created without an arguments bundle.
        val args = PaymentArgs.fromBundle(requireArguments())
        planId = args.planId
        promoCode = args.promoCode

        binding.button.setOnClickListener { onPayClicked(it) }
    }

    override fun onViewReady() {
        super.onViewReady()

        /**
         * Show the renewal sheet once the user info arrives
         */
        viewModel?.userInfo?.observe(viewLifecycleOwner) { userInfo ->
            if (userInfo != null) {
                // A missing subscriber or renewal date gives an empty date, and a missing plan
                // name gives a single space.
                val endDate = userInfo.subscriber?.renewal_date ?: ""
                val packageName = userInfo.subscriber?.plan?.name ?: " "
                showRenewalSheet(endDate, packageName)
            }
        }

        /**
         * Show the sheet when loading fails
         */
        viewModel?.loadFailed?.observe(viewLifecycleOwner) {
            showSuccessSheet()
        }
    }

    private fun onPayClicked(view: View) {
        // Incomplete card input yields null params, so the click exits before a Stripe client is
        // built and leaves the button unchanged.
        val params = binding.cardInput.paymentMethodCreateParams ?: return

        // A new client is built on every click from the publishable key held by
        // PaymentConfiguration, which must already be initialised.
        stripe = Stripe(requireContext(), PaymentConfiguration.getInstance(requireContext()).publishableKey)

        if (binding.cardInput.validateAllFields()) {
            stripe.createPaymentMethod(params, callback = PaymentResultCallback(this))
            // The button stays disabled while the request is in flight, and the callback
            // re-enables it.
            binding.button.isEnabled = false
        } else {
            binding.button.isEnabled = true
        }
    }

    private fun showSuccessSheet() {
        ConfirmationDialog().setOnButtonClickedListener {
            findNavController().navigateUp()
        }.showDialog(childFragmentManager)
    }

    private fun showRenewalSheet(date: String, packageName: String) {
        SubscriptionSuccessDialog(date, packageName).setOnButtonClickedListener {
            requireActivity().finish()
        }.showDialog(childFragmentManager)

    }

    private inner class PaymentResultCallback(
        private val fragment: PaymentF,
    ) : ApiResultCallback<PaymentMethod> {

        override fun onSuccess(result: PaymentMethod) {
            // A result that arrives while the fragment is not resumed is dropped, so the button
            // stays disabled.
            if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                fragment.binding.button.isEnabled = true
                fragment.viewModel?.fetchUserInfo(fragment.planId, result.id, fragment.promoCode)
            }
        }

        override fun onError(e: Exception) {
            Timber.e(e.message)
            if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only a cause of UnknownHostException counts as a connection problem; every other
                // error opens the confirmation dialog.
                if (e.cause is UnknownHostException) {
                    val message = fragment.resources.getString(R.string.please_check_your_internet_connection)
                    fragment.showError(message)
                } else {
                    fragment.showSuccessSheet()
                }
                fragment.binding.button.isEnabled = true
            }
        }
    }
}
