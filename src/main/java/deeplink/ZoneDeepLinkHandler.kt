package deeplink

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.util.DeepLinkHandler
import app.util.PreferenceStore

/**
 * Opens, in HostA's graph, the link HostA was started with (extra DEEP_LINK_KEY); HostA makes one
 * when a screen set "useDeepLinkInHost". The link's zone is already stored ("getZone") by HostA.
 */
class ZoneDeepLinkHandler(
    activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") preferences: PreferenceStore,
    navController: NavController,
    deepLink: Uri?
) {
    init {
        if (deepLink != null) {
            DeepLinkHandler.routeUri(activity, deepLink, navController, false)
        }
    }
}
