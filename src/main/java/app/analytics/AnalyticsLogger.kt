package app.analytics

import com.dorleza.customers.DorlezaApplication
import com.google.firebase.analytics.FirebaseAnalytics

/** Starts the analytics client at application start; events go through EventTracker. */
class AnalyticsLogger {
    fun initialize() {
        FirebaseAnalytics.getInstance(DorlezaApplication.context)
    }
}
