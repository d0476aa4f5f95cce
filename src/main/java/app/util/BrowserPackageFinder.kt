/*
 * Picks one installed app to open a URL in a Custom Tab. getCustomTabsPackage asks the package
 * manager for every VIEW handler of the URL and keeps those that also expose the Custom Tabs
 * service. It then narrows them with hasDataFilteredActivity and a fixed list of Chrome package
 * names. The choice is stored in a companion field shared by all instances, so once a package is
 * found every later call returns it without querying again.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import timber.log.Timber

class BrowserPackageFinder {

    // True if some handler of the intent declares specific data authorities and paths.
    private fun hasDataFilteredActivity(context: Context, intent: Intent): Boolean {
        try {
            val list = context.packageManager.queryIntentActivities(
                intent, PackageManager.GET_RESOLVED_FILTER
            )
            if (list.size == 0) return false
            for (info in list) {
                // The filter is filled in because GET_RESOLVED_FILTER was requested; a handler
                // that matches only by scheme has no authorities or paths and is skipped.
                val filter = info.filter ?: continue
                if (filter.countDataAuthorities() == 0) continue
                if (filter.countDataPaths() == 0) continue
                if (info.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
            // A failing query is only logged and is treated as having no data-filtered handler.
            Timber.d(e.message)
        }

        return false
    }

    // Returns a Custom Tabs-compatible package for the given URL.
    fun getCustomTabsPackage(context: Context, url: String): String? {
        // Only a non-null result is reused, so a null result makes the next call query again; a
        // cached name is returned whatever url is passed later.
        if (cachedPackage != null) {
            return cachedPackage
        }

        val pm = context.packageManager

        // Get default VIEW intent handler
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        // Get all VIEW intent handlers.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String?> = ArrayList()
        for (info in resolvedActivityList) {
            // A handler is kept only if its own package resolves the Custom Tabs service action.
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        if (packagesSupportingCustomTabs.isEmpty()) {
            // Order of choice: no supporter gives null; a single supporter wins; the system
            // default wins if it supports Custom Tabs and no handler claims specific authorities
            // and paths; otherwise the first installed name among stable, beta, dev and secondary
            // Chrome wins.
            cachedPackage = null
        } else if (packagesSupportingCustomTabs.size == 1) {
            cachedPackage = packagesSupportingCustomTabs[0]
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
            && !hasDataFilteredActivity(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
        ) {
            cachedPackage = defaultViewHandlerPackageName
        } else {
            // If none of the four names is installed, cachedPackage keeps the null it held on
            // entry, so null is returned.
            if (packagesSupportingCustomTabs.contains(primaryChromePackage)) {
                cachedPackage = primaryChromePackage
            } else if (packagesSupportingCustomTabs.contains(chromeBetaPackage)) {
                cachedPackage = chromeBetaPackage
            } else if (packagesSupportingCustomTabs.contains(chromeDevPackage)) {
                cachedPackage = chromeDevPackage
            } else if (packagesSupportingCustomTabs.contains(secondaryChromePackage)) {
                cachedPackage = secondaryChromePackage
            }
        }
        return cachedPackage
    }

    companion object {
        private const val primaryChromePackage = "com.android.chrome"
        private const val secondaryChromePackage = "com.google.android.apps.chrome"
        private const val chromeBetaPackage = "com.chrome.beta"
        private const val chromeDevPackage = "com.chrome.dev"

        /**
         * Shared by every instance and never cleared.
         */
        private var cachedPackage: String? = null
    }
}
