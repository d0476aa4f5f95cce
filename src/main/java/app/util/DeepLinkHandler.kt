/*
 * Routes incoming links to screens of the app. handleUri cleans a link by swapping the custom
 * scheme text for https and stripping a locale segment. It then checks, in a fixed order, for
 * support pages, an activity class from DeepLinkRouter (with subscription and login gates), the
 * Play Store and the home page, and otherwise opens a browser tab. routeUri handles links opened
 * inside the host screen: cart, reminders and offers switch bottom navigation tabs, and other
 * links go to search or the NavController once handleAppTypeSwitch confirms the stored app type.
 * Both read session and preference state that is resolved lazily from Koin.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.com.chefaa.R
import app.session.UserSessionManager
import app.ui.base.BaseViewModelActivity
import app.ui.extensions.handleDeepLink
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.features.prime.PrimeA
import com.dorleza.customers.ui.features.profile.ProfileA
import com.dorleza.customers.utils.FreshChatUtils
import java.net.URLDecoder
import androidx.navigation.NavController
import org.koin.core.component.KoinComponent

object DeepLinkHandler : KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access to preferences or
     * session must not race between threads.
     */
    val preferences: PreferenceStore by lazy<PreferenceStore>(LazyThreadSafetyMode.NONE) {
        getKoin().get(PreferenceStore::class, null, null)
    }

    val session: UserSessionManager by lazy<UserSessionManager>(LazyThreadSafetyMode.NONE) {
        getKoin().get(UserSessionManager::class, null, null)
    }

    /**
     * The three handle*Link helpers share one shape: on a matching URL they switch the bottom tab
     * only when the activity is HostA, but return true either way, so routeUri stops on a matching
     * link even from other activities.
     */
    private fun handleCartLink(deepLinkString: String, activity: AppCompatActivity): Boolean {
        if (isCartUrl(deepLinkString)) {
            if (activity is HostA) {
                activity.binding.bottomNav.selectedItemId = R.id.cartGraph
            }
            return true
        }
        return false
    }

    private fun handleOffersLink(deepLinkString: String, activity: AppCompatActivity): Boolean {
        if (isOffersUrl(deepLinkString)) {
            if (activity is HostA) {
                activity.binding.bottomNav.selectedItemId = R.id.offersGraph
            }
            return true
        }
        return false
    }

    private fun handleRemindersLink(deepLinkString: String, activity: AppCompatActivity): Boolean {
        if (isReminderUrl(deepLinkString)) {
            if (activity is HostA) {
                activity.binding.bottomNav.selectedItemId = R.id.remaindersGraph
            }
            return true
        }
        return false
    }

    /**
     * initialize runs before showConversations, both with the current user, and passing 0, 0
     * removes the transition animation.
     */
    private fun openFreshChat(activity: Activity) {
        FreshChatUtils.initialize(session.getUser())
        FreshChatUtils.showConversations(activity, session.getUser())
        activity.overridePendingTransition(0, 0)
    }

    private fun isCartUrl(url: String): Boolean {
        return url.contains("/cart")
    }

    private fun isSupportUrl(url: String): Boolean {
        return url.contains("/support") || url.contains("/contact-us")
    }

    /**
     * Matches the bare site root with or without a trailing slash, or any URL that contains
     * "/home" anywhere.
     */
    private fun isHomeUrl(url: String): Boolean {
        return url == "https://pharmacy.example/" || url == "https://pharmacy.example" || url.contains("/home")
    }

    private fun isOffersUrl(deepLinkString: String): Boolean {
        return deepLinkString.contains("/new-offers")
    }

    private fun isPlayStoreUrl(url: String): Boolean {
        return url.contains("play.google.com/store/")
    }

    private fun isReminderUrl(url: String): Boolean {
        return url.contains("/reminder")
    }

    /**
     * When shouldFinish is set, the calling activity is closed after each branch launches its
     * target; the home branch hands the flag to openInHost.
     */
    fun handleUri(activity: Activity, uri: Uri?, shouldFinish: Boolean = false) {
        // A null uri gives an empty string, which matches none of the checks below and ends in
        // openInCustomTab.
        var url = uri?.toString()?.replace("chefaalinks", "https") ?: ""

        val codes = setOf("ar", "en", "eg-ar", "eg-en", "sa-ar", "sa-en")

        // Strips a language/country path segment from the link.
        if (uri != null) {
            uri.pathSegments?.forEach { code ->
                if (codes.contains(code)) {
                    url = url.replaceFirst(Regex("/" + Regex.escape(code) + "(?=[/?#]|$)"), "")
                        .replace("chefaalinks", "https")
                }
            }
        }

        // Support is checked before decoding and routing, so "/contact-us" links never reach
        // DeepLinkRouter, and logged-out users get the login screen instead of chat.
        if (isSupportUrl(url)) {
            if (session.isSessionActive()) {
                openFreshChat(activity)
            } else {
                openAuthentication(activity)
            }
            if (shouldFinish) {
                activity.finish()
            }
            return
        }

        // A malformed percent escape makes URLDecoder throw IllegalArgumentException, and the raw
        // URL is used instead. The decoded text only picks the destination; the launched intent
        // carries the undecoded url.
        val decodeUrl = try { URLDecoder.decode(url, "UTF-8") } catch (e: IllegalArgumentException) { url }
        val destination = DeepLinkRouter.resolveActivityClass(decodeUrl)

        // Unsubscribed users get PrimeA without the link data, while subscribed users fall through
        // to the generic launch below, which attaches it.
        if (destination == PrimeA::class.java && !session.isSubscribed()) {
            activity.startActivity(Intent(activity, PrimeA::class.java))
            if (shouldFinish) activity.finish()
            return
        }

        // Profile links need an active session, otherwise the login screen opens in their place.
        if (destination == ProfileA::class.java && !session.isSessionActive()) {
            openAuthentication(activity)
            if (shouldFinish) activity.finish()
            return
        }

        if (destination != null) {
            val intent = Intent(activity, destination)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
            if (shouldFinish) activity.finish()
            activity.overridePendingTransition(0, 0)
            return
        }

        // Play Store web links are reopened through the market scheme for the app's own package
        // id.
        if (isPlayStoreUrl(url)) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=app.com.chefaa")
                )
            )
            activity.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            if (shouldFinish) {
                activity.finish()
            }
            activity.overridePendingTransition(0, 0)
            return
        }

        if (isHomeUrl(url)) {
            openInHost(activity, url, shouldFinish)
            return
        }

        DeepLinkRouter.openInCustomTab(activity, url)
        if (shouldFinish) {
            activity.finish()
        }
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Nothing happens when either argument is null, and a non-null fragmentActivity must also be
     * an AppCompatActivity or the cast throws. It passes shouldFinish = true, which lets
     * handleAppTypeSwitch restart the activity.
     */
    fun openActionLink(actionLink: String, fragmentActivity: FragmentActivity?, navController: NavController?) {
        if (fragmentActivity != null && navController != null) {
            routeUri(
                fragmentActivity as AppCompatActivity,
                Uri.parse(actionLink),
                navController,
                true
            )
        }
    }

    private fun openInHost(activity: Activity, url: String, finish: Boolean) {
        val intent = Intent(activity, HostA::class.java)
        // NEW_TASK with CLEAR_TASK wipes the existing task, so HostA becomes its only activity and
        // receives the URL as intent data.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
        if (finish) {
            activity.finish()
        }
        activity.overridePendingTransition(0, 0)
    }

    fun routeUri(
        activity: AppCompatActivity,
        uri: Uri?,
        navController: NavController,
        shouldFinish: Boolean = true
    ) {
        // Unlike handleUri, this path strips no locale segment and does no decoding.
        val originalUrl = uri?.toString()?.replace("chefaalinks", "https") ?: ""
        val url = Uri.parse(originalUrl)

        // Cart and reminder links return before handleAppTypeSwitch runs. Offers links pass
        // through it first, so a stored type mismatch is reset even when the offers tab is then
        // selected.
        if (handleCartLink(originalUrl, activity)) return
        if (handleRemindersLink(originalUrl, activity)) return

        val appTypeChanged =
            handleAppTypeSwitch(originalUrl, activity, shouldFinish, uri)
        if (handleOffersLink(originalUrl, activity)) return

        if (appTypeChanged) {
            // Example: with no stored index the key is "products_eg[query]". A link
            // "…?products_sa[query]=panadol" overrides it, because any parameter name containing
            // "[query]" replaces the key, and the last such name wins.
            var searchKey: String = preferences.getStringWithDefault("search_index_key", "products_eg") + "[query]"

            for (s in url.queryParameterNames) {
                if (s.contains("[query]")) {
                    searchKey = s
                }
            }

            val query: String? = url.getQueryParameter(searchKey)
            // A non-empty query opens the search tab and screen, passing the query under
            // "search_key"; otherwise the NavController handles the URL.
            if (query != null && query.isNotEmpty() && activity is HostA) {
                activity.binding.bottomNav.selectedItemId = R.id.searchGraph
                val bundle = Bundle()
                bundle.putString("search_key", query)
                navController.navigate(R.id.navigation_search, bundle)
            } else {
                navController.handleDeepLink(
                    activity,
                    url
                )
            }
        }
    }

    // Returns false when the stored app type differed from the link's and was reset.
    fun handleAppTypeSwitch(
        deepLinkString: String,
        activity: AppCompatActivity,
        shouldFinish: Boolean,
        uri: Uri?
    ): Boolean {
        // A null from the store falls back to "now".
        var currentAppType: String = preferences.getStringWithDefault("app_type", "now") ?: "now"

        if (uri != null) {
            val pathSegments = uri.pathSegments
            if (pathSegments != null) {
                // Each path segment sets the value to "now", so with at least one segment
                // currentAppType is "now" whatever was stored; with no segments it keeps the
                // stored value.
                for (s in pathSegments) {
                    currentAppType = "now"
                }
            }
        }

        val storedType: String? = preferences.getStringWithDefault("app_type", "now")
        // Example: if the store holds "x" and the link has a path, currentAppType is "now", which
        // is a mismatch. The store is then set to "now", a BaseViewModelActivity is restarted in
        // the host when shouldFinish is set, and returning false makes routeUri skip search and
        // navigation.
        if (storedType != currentAppType) {
            preferences.putString("app_type", "now")
            if (activity is BaseViewModelActivity<*, *> && shouldFinish) {
                activity.restartInHost(currentAppType, deepLinkString)
            }
            return false
        }
        return true
    }

    /**
     * The extra marks the login screen as opened from a deep link; the caller is not finished
     * here, since handleUri's branches decide that.
     */
    fun openAuthentication(activity: Activity) {
        val intent = Intent(activity, AuthenticationA::class.java)
        intent.putExtra("auth_new_task_from_deep_link", true)
        activity.startActivity(intent)
    }
}
