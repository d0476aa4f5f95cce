/*
 * A fragment that holds an optional media player and releases it when its view is destroyed. It
 * sets up no views.
 */
package com.dorleza.customers.ui.features.wallet.fragments

import android.media.MediaPlayer
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment
import app.wallet.WalletViewModel

class PaymentCodeF : BaseFragment<ViewDataBinding, WalletViewModel>() {

    private var mediaPlayer: MediaPlayer? = null

    override fun getLayoutId(): Int = 0
    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up media player resources
        mediaPlayer?.release()
        // Clearing the field after release keeps any later call from reaching a released player.
        mediaPlayer = null
    }
}
