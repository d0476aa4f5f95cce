package app.util

import android.content.Context
import android.os.PowerManager

/** Whether the system exempts the app from battery optimisation (so its reminder alarms are not deferred). */
object BatteryOptimizationChecker {
    fun isIgnoring(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }
}
