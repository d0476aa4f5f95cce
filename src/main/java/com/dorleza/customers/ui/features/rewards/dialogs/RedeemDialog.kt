package com.dorleza.customers.ui.features.rewards.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks how many of the [balance] points to redeem and hands the amount to the listener; the
 * caller checks it and reports back through [setError] or [dismiss].
 */
class RedeemDialog(private val balance: Double = 0.0) : BottomSheetDialogFragment() {

    private var onRedeem: ((Double) -> Unit)? = null

    fun setOnRedeemListener(listener: (Double) -> Unit) {
        onRedeem = listener
    }

    fun showDialog(manager: FragmentManager) = show(manager, "RedeemDialog")

    fun setError(isError: Boolean, message: String) {
        view?.findViewById<TextView>(R.id.redeemError)?.apply {
            text = message
            visibility = if (isError) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_redeem_points, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created after rotation or process death, the dialog has lost its listener.
        if (savedInstanceState != null) dismiss()
        view.findViewById<TextView>(R.id.redeemBalance).text = balance.toString()
        view.findViewById<View>(R.id.redeemConfirm).setOnClickListener {
            val amount = view.findViewById<EditText>(R.id.redeemAmount).text.toString().toDoubleOrNull() ?: 0.0
            onRedeem?.invoke(amount)
        }
    }
}
