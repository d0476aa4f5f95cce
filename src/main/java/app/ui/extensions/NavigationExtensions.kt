/*
 * Finds a NavController by walking up a fragment's parents, and routes deep-link Uris. Links the
 * navigation graph knows are navigated to directly. Two-segment paths ending in waffar or now may
 * restart a HostA activity, depending on the stored app_type. All other links go to
 * DeepLinkHandler, and the flags involved live in the PreferenceStore.
 */
package app.ui.extensions

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.util.DeepLinkHandler
import com.dorleza.customers.ui.features.host.HostA

/**
 * Searches the parent fragments for a NavHostFragment with
 * the specified `hostNavId`.
 */
fun Fragment.findHostNavController(hostNavId: Int): NavController? {
    // The search starts at the parent, not the fragment itself, and returns the nearest
    // NavHostFragment with a matching id, or null past the top.
    var parentFragment = this.parentFragment
    while (parentFragment != null) {
        if (parentFragment is NavHostFragment) {
            if (parentFragment.id == hostNavId) {
                return parentFragment.navController
            }
        }
        parentFragment = parentFragment.parentFragment
    }
    return null
}



 fun NavController.handleDeepLink(activity: Activity,
                                  uri: Uri, fromDeepLink: Boolean = false, navOptions: NavOptions? = null) {
     if (graph.hasDeepLink(uri)) {
        // The fromDeepLink flag is set before navigating, and the stored wasfatyLink value is
        // overwritten afterwards.
        getRemoteConfig().putBoolean("fromDeepLink",true)
        navigate(uri, navOptions)
         getRemoteConfig().putString("wasfatyLink","")
    } else if (uri.pathSegments.size == 2 && (uri.toString().endsWith("/waffar", true) || uri.toString().endsWith("/waffar/", true))) {
        // restartInHost runs only when app_type, which defaults to "now", reads "now" and the
        // activity is a HostA.
        if (getRemoteConfig().getStringWithDefault("app_type", "now") == "now") {
            if (activity is HostA) {
                activity.restartInHost("now")
            }
        }
        getRemoteConfig().getStringWithDefault("app_type", "now") == "waffar"
    } else if (uri.pathSegments.size == 2 && (uri.toString().endsWith("/now", true) || uri.toString().endsWith("/now/", true))) {
        // Mirrors the waffar branch: restartInHost runs only when app_type reads "waffar".
        if (getRemoteConfig().getStringWithDefault("app_type", "now") == "waffar") {
            if (activity is HostA) {
                activity.restartInHost("waffar")
            }
        }
        getRemoteConfig().getStringWithDefault("app_type", "now") == "now"
    } else DeepLinkHandler.handleUri(activity, uri, fromDeepLink)
}
