/*
 * Collects a coupon code and sends it to the wallet view model, either from the keyboard's done
 * action or from the submit button. The button is enabled only while the field holds text. Once
 * the views are ready, two view model streams are observed. Coupon errors are shown in the title
 * text and disable submit. A wallet update with at least one month clears the field and navigates
 * to the congratulations screen, passing a price taken from that wallet.
 */
package com.dorleza.customers.ui.features.wallet.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.FragmentWalletPromoCodeBinding
import app.ui.base.BaseFragment
import app.wallet.WalletViewModel

class AddCouponCodeF : BaseFragment<FragmentWalletPromoCodeBinding, WalletViewModel>(WalletViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_promo_code

    override fun initViews() {
        showCustomView(binding.inputField)
        setupPromoCodeInput()
        setupSubmitButton()
    }

    private fun setupPromoCodeInput() {
        // Apply the coupon from the keyboard's done action
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val code = binding.inputField.text.toString()
                // A blank code is not sent from the keyboard. The button path is reachable only
                // while the text watcher keeps it enabled.
                if (code.isNotEmpty()) {
                    setLoading(true)
                    viewModel?.applyCoupon(code)
                }
                // Returning true consumes the done action. Any other action returns false and gets
                // default handling.
                true
            } else {
                false
            }
        }
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so clearing the field disables submit and typing a character
                // enables it again.
                binding.submitButton.isEnabled = s.toString().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun setupSubmitButton() {
        binding.submitButton.setOnClickListener {
            viewModel?.applyCoupon(binding.inputField.text.toString())
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Each error disables submit until the user edits the text, at which point the watcher
        // re-enables it.
        viewModel?.couponErrorMessage?.observe(viewLifecycleOwner) { error ->
            binding.submitButton.isEnabled = false

            binding.titleText.isVisible = false
            binding.titleText.isVisible = true
            // The error is shown with a "* " prefix, for example "* Invalid code".
            binding.titleText.text = "* " + error
        }

        viewModel?.wallet?.observe(viewLifecycleOwner) { wallet ->
            if (wallet.months.isNotEmpty()) {
                // Takes the first key in the map's iteration order, then the first entry of that
                // month, and strips any "+" from its value. For example, "+50" becomes "50".
                val key = wallet.months.keys.toList()[0]
                val price = wallet.months[key]?.get(0)?.value?.replace("+", "")
                binding.submitButton.isEnabled = false
                // Setting empty text fires the watcher, which also leaves submit disabled.
                binding.inputField.setText("")
                findNavController().navigate(
                    R.id.action_dest_coupon_congrats,
                    Bundle().apply {
                        // The value can be null when the month entry or its value is null.
                        putString("price", price)
                    }
                )
            }
        }
    }


}
