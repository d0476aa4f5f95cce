/*
 * Shows the coupon success message with the price received from the coupon screen. Its button
 * returns to the wallet root.
 */
package com.dorleza.customers.ui.features.wallet.fragments

import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.CartItemBinding
import app.ui.base.BaseFragment
import app.wallet.WalletViewModel
import navargs.CouponCongratulationArgs

class CouponCongratulationF : BaseFragment<CartItemBinding, WalletViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_coupon_congrats

    override fun initViews() {
        // requireArguments throws IllegalStateException if the fragment was opened without
        // arguments. The bundle comes from the navigate call in AddCouponCodeF.
        val args = CouponCongratulationArgs.fromBundle(requireArguments())
        val price = args.price

        // The string resource acts as a format pattern, with price as its only argument.
        binding.priceText.text = String.format(
            getString(R.string.coupon_congrats_msg),
            price
        )

        binding.button.setOnClickListener {
            findNavController().apply {
                // This is the same pop the toolbar's close icon performs in WalletA.
                popBackStack(R.id.dest_wallet, false)
            }
        }
    }

    companion object {
    }
}
