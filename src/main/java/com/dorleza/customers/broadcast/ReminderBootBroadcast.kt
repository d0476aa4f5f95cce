/*
 * Defines a broadcast receiver whose onReceive returns without acting on the delivered context or
 * intent.
 */
package com.dorleza.customers.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ReminderBootBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
