package deeplink

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.prefs.UserPrefs
import app.util.DeepLinkHandler
import app.util.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Opens, in HostA's graph, the link HostA was started with (extra DEEP_LINK_KEY); HostA makes one
 * when a screen set "useDeepLinkInHost". The link is followed once HostA has stored its zone
 * ("getZone") and ended the first session, which the search tab would otherwise undo.
 */
class ZoneDeepLinkHandler(
    activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") preferences: PreferenceStore,
    navController: NavController,
    deepLink: Uri?
) {
    init {
        if (deepLink != null) {
            activity.lifecycleScope.launch {
                UserPrefs.getFirstSessionFlow(activity).first { it != true }
                DeepLinkHandler.routeUri(activity, deepLink, navController, false)
            }
        }
    }
}
