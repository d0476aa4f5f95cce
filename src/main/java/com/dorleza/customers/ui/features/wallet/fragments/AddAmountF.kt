/*
 * A wallet amount screen that inflates fragment_wallet_amount against the wallet view model type.
 * Its setup and confirm hooks take no action.
 */
package com.dorleza.customers.ui.features.wallet.fragments

import androidx.databinding.ViewDataBinding
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.wallet.WalletViewModel

class AddAmountF : BaseFragment<ViewDataBinding, WalletViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_amount

    override fun initViews() {

    }

    fun onConfirm() {

    }


}
