/*
 * Maps link text to activity classes and opens links that no screen handles. resolveDestination
 * turns the text into a Destination through an ordered list of substring and pattern tests.
 * resolveActivityClass then maps that to a class, with an override for a Saudi country setting
 * read from preferences. isHomeUrl compares a query-stripped form of a link with the site root.
 * openInCustomTab shows a link in a Custom Tab, or, when no browser package is found, in any app
 * that handles ACTION_VIEW.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.com.chefaa.R
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.features.orders.OrdersA
import com.dorleza.customers.ui.features.pages.PagesA
import com.dorleza.customers.ui.features.prime.PrimeA
import com.dorleza.customers.ui.features.profile.ProfileA
import com.dorleza.customers.ui.features.waffar_plus.activities.PelreVoActivity
import com.dorleza.customers.ui.features.wallet.WalletA
import java.net.URI
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object DeepLinkRouter {

    /**
     * Injected lazily through Koin's Java API and resolved on first use.
     */
    private val preferences: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    private fun resolveDestination(deepLinkText: String): Destination? = when {
        deepLinkText.contains("/waffar-plus") -> Destination.DORLEZA_PRIME
        deepLinkText.contains("/faq") -> Destination.WEB_PAGES
        deepLinkText.contains("/about-us") -> Destination.WEB_PAGES
        deepLinkText.contains("/page/terms-of-service") -> Destination.WEB_PAGES
        deepLinkText.contains("/page/privacy-policy") -> Destination.WEB_PAGES
        deepLinkText.contains("/wallet") -> Destination.WALLET_ACTIVITY
        deepLinkText.contains("/profile/settings") -> Destination.PROFILE_ACTIVITY
        deepLinkText.contains("/profile/changePassword") -> Destination.PROFILE_ACTIVITY
        deepLinkText.contains("[query]") -> Destination.SEARCH_ACTIVITY
        deepLinkText.contains("/autofill") -> Destination.WAFFAR_PLUS_ORDER_ACTIVITY
        deepLinkText.matches("https://pharmacy.example/orders/[0-9]+/monthly".toRegex()) -> Destination.WAFFAR_PLUS_ORDERS_ACTIVITY
        deepLinkText.contains("/orders") -> Destination.ORDERS_ACTIVITY
        else -> null
    }

    // Drops the query part of the URL; returns an empty string when it cannot be parsed.
    private fun normalizeUrl(deepLinkString: String): String {
        return try {
            val url = URI(deepLinkString)
            // The five-argument URI constructor rebuilds the link from scheme, authority, path and
            // fragment, so only the query is dropped.
            URI(url.scheme, url.authority, url.path, null, url.fragment).toString()
        } catch (ex: Exception) {
            Timber.e(ex.message)
            ""
        }
    }

    fun resolveActivityClass(deepLinkText: String): Class<*>? {
        // A null stored value compares unequal, so only "sa" in any letter case enables the
        // override.
        val isSaudiBuild = preferences.getString("country_iso_key").equals("sa", ignoreCase = true)
        if (isSaudiBuild && deepLinkText.contains("/waffar-plus")) {
            return HostA::class.java
        }

        // Both Prime destinations map to PrimeA, so handleUri's subscription gate also covers
        // "/autofill" links. SEARCH_ACTIVITY falls into else together with unmatched links and
        // gives null.
        return when (resolveDestination(deepLinkText)) {
            Destination.DORLEZA_PRIME -> PrimeA::class.java
            Destination.WAFFAR_PLUS_ORDER_ACTIVITY -> PrimeA::class.java
            Destination.WEB_PAGES -> PagesA::class.java
            Destination.WALLET_ACTIVITY -> WalletA::class.java
            Destination.PROFILE_ACTIVITY -> ProfileA::class.java
            Destination.ORDERS_ACTIVITY -> OrdersA::class.java
            Destination.WAFFAR_PLUS_ORDERS_ACTIVITY -> PelreVoActivity::class.java
            else -> null
        }
    }

    fun isHomeUrl(url: String): Boolean {
        if (url.contains("products")) return false
        val normalizedUrl = normalizeUrl(url.replace(" ", ""))
        return normalizedUrl == "https://pharmacy.example/" || normalizedUrl == "https://pharmacy.example"
    }

    fun openInCustomTab(activity: Activity, stringUri: String) {
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(
            ContextCompat.getColor(activity, R.color.colorWhite)
        )
        builder.addDefaultShareMenuItem()
        // Built from a separate default builder; the tab is launched with the intent of `builder`.
        val defaultIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
        defaultIntent.intent.setData(Uri.parse(stringUri))
        builder.setShowTitle(true)
        builder.setStartAnimations(
            activity,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        builder.setExitAnimations(
            activity,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        val customTabIntent: CustomTabsIntent = builder.build()
        // When a package is returned, the tab is pinned to it; a null result falls back to a plain
        // ACTION_VIEW launch. If no activity can take the intent, the ActivityNotFoundException is
        // only logged and nothing opens.
        val packageName = BrowserPackageFinder().getCustomTabsPackage(activity, stringUri)
        try {
            if (packageName != null) {
                customTabIntent.intent.setPackage(packageName)
                customTabIntent.launchUrl(activity, Uri.parse(stringUri))
            } else {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(stringUri)))
            }
        } catch (e: ActivityNotFoundException) {
            Timber.e(e.message)
        }
    }

    /**
     * Intermediate categories between link text and classes; several of them map to the same class
     * in resolveActivityClass.
     */
    enum class Destination {
        DORLEZA_PRIME,
        WEB_PAGES,
        WALLET_ACTIVITY,
        PROFILE_ACTIVITY,
        SEARCH_ACTIVITY,
        WAFFAR_PLUS_ORDER_ACTIVITY,
        ORDERS_ACTIVITY,
        WAFFAR_PLUS_ORDERS_ACTIVITY,
    }
}
