/*
 * Sets up Clarity session recording and tags each session with the current user. initClarity picks
 * a project by country, initializes the SDK and can start a new session. It then registers a
 * callback, so each session start runs syncUser, which sets the custom user id and tags from
 * UserSessionManager.
 */
package app.util

import android.content.Context
import android.os.Build
import app.session.UserSessionManager
import app.ui.extensions.getRemoteConfig
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import timber.log.Timber

fun initClarity(context: Context, userManager: UserSessionManager,
                countryIso: String = getRemoteConfig().getString("country_iso_key") ?: "eg",
                shouldStartSession: Boolean = false
)  {
    // Only the code "sa" selects the SA project; any other value, including the "eg" default,
    // selects EG.
    val clarityProjectId = if (countryIso == "sa") "YOUR_CLARITY_PROJECT_ID_SA" else "YOUR_CLARITY_PROJECT_ID_EG"

    // Below Android Q the function returns before any Clarity call, so no session, callback or
    // tags are set up.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return
    }
    val config = ClarityConfig(clarityProjectId, logLevel = LogLevel.Debug)
    val initialize = Clarity.initialize(context, config)
    if (!initialize) {
        Timber.d("Can't initialize clarity")
    }
    if (shouldStartSession){
        Clarity.startNewSession(NoOpSessionCallback)
    }
    Clarity.setOnSessionStartedCallback {
        syncUser(userManager)
    }
}

fun syncUser(userManager: UserSessionManager) = updateUserIdentity(userManager)

private fun updateUserIdentity(userManager: UserSessionManager) {
    val user = userManager.userLiveData.value
    val isKnownUser = user != null
    // Signed-in users are identified by their id; otherwise the remote-config guestId is used.
    val id = if (user != null) user.id.toString() else getRemoteConfig().getStringWithDefault("guestId", "") ?: ""
    Clarity.setCustomUserId(id)

    // Set some additional custom data tags
    Clarity.setCustomTag("platform", "android")
    Clarity.setCustomTag("known_user", isKnownUser.toString())
}
