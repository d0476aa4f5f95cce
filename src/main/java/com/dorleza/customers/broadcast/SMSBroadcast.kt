package com.dorleza.customers.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** The SMS Retriever's SMS_RETRIEVED receiver: hands the message, or the retriever's timeout, to the
 *  listener set last (ActivationF, VerifyPhoneF set it once the retriever has started). */
class SMSBroadcast : BroadcastReceiver() {

    interface Listener {
        fun onSmsReceived(message: String?)
        fun onTimeout()
    }

    companion object {
        private var listener: Listener? = null

        @JvmStatic
        fun setListener(listener: Listener?) {
            this.listener = listener
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> listener?.onSmsReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE))
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }
}
