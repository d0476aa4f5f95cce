/*
 * Copies the received broadcast's type, action, and the drug_name and medicine_name extras onto a
 * new intent for ReminderService, then starts that service.
 */
package com.dorleza.customers.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dorleza.customers.services.ReminderService

class ReminderBroadcast : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {

        val notificationIntent = Intent(context, ReminderService::class.java)

        notificationIntent.type = intent?.type
        notificationIntent.action = intent?.action

        val drugName = intent?.getStringExtra("drug_name") ?: ""
        notificationIntent.putExtra("drug_name", drugName)

        // With no extras bundle at all the name becomes "medicine"; with a bundle that lacks the
        // key, getString returns the empty-string default instead.
        val medicineName = intent?.extras?.getString("medicine_name", "") ?: "medicine"
        notificationIntent.putExtra("medicine_name", medicineName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            context?.startForegroundService(notificationIntent)
        }else {
            context?.startService(notificationIntent)
        }

    }
}
