/*
 * A payment methods screen whose only wiring is a button that opens coupon entry. From there,
 * WalletA's toolbar back returns here.
 */
package com.dorleza.customers.ui.features.wallet.fragments

import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.TermsContentBinding
import app.ui.base.BaseFragment
import app.wallet.WalletViewModel

class PaymentMethodsF : BaseFragment<TermsContentBinding, WalletViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_payment_methods

    override fun initViews() {
       setupAddCouponButton()
    }

    private fun setupAddCouponButton(){
        binding.addCouponButton.setOnClickListener {
            // navigate throws IllegalArgumentException if this action cannot be reached from the
            // current destination.
            findNavController().navigate(R.id.action_dest_add_coupon)
        }
    }
}
