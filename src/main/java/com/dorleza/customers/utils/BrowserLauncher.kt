package com.dorleza.customers.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.util.DeepLinkRouter

/**
 * Opens a web page of the shop (an order's page after checkout) in a Custom Tab, or in the
 * browser when no Custom Tabs browser is installed. The calling screen's intent is not needed.
 */
object BrowserLauncher {

    fun open(activity: Activity, intent: Intent?, uri: Uri) {
        DeepLinkRouter.openInCustomTab(activity, uri.toString())
    }

    fun openUrl(activity: Activity, intent: Intent?, uri: Uri) = open(activity, intent, uri)
}
