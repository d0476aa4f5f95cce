/*
 * Shows the redeem congratulation screen. Its only action is the wallet button, which opens
 * WalletA.
 */
package com.dorleza.customers.ui.features.rewards.fragmants

import android.content.Intent
import app.com.chefaa.R
import com.dorleza.customers.databinding.RedeemCongratulationBinding
import com.dorleza.customers.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import com.dorleza.customers.ui.features.wallet.WalletA

class RedeemCongratulationF :
    BaseFragment<RedeemCongratulationBinding, BaseViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_redeem_congrats

    override fun initViews() {
        binding.walletButton.setOnClickListener {
            startActivity(Intent(requireActivity(), WalletA::class.java))
            // Finishing the host activity keeps back from returning to the congratulation screen.
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
