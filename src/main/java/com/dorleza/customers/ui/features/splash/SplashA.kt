package com.dorleza.customers.ui.features.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.com.chefaa.R
import app.prefs.UserPrefs
import com.dorleza.customers.data.models.settings.SettingsModel
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.countryselection.CountrySelectionActivity
import com.dorleza.customers.ui.features.forceupdate.ForceUpdateA
import com.dorleza.customers.ui.features.host.HostA
import app.util.DeepLinkHandler
import app.util.PreferenceStore
import kotlinx.coroutines.launch
import me.GameballManager
import nd.CountrySettingsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.net.URLDecoder
import java.util.UUID
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class SplashA : AppCompatActivity() {
    companion object

    private var referrerSource = ""
    private var referrerDetail = ""

    /**
     * With LazyThreadSafetyMode.NONE, initialization is not synchronized, so the first access must
     * come from the main thread.
     */
    val viewModel: CountrySettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        this@SplashA.getViewModel(
            clazz = CountrySettingsViewModel::class
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*
         * Reset app state before starting a new session.
         */
        preferences.putBoolean("isRegistered", false)
        preferences.putBoolean("finishLocationDetecting", false)

        /*
         * Ensure the user has a persistent guest ID.
         */
        ensureGuestId()

        /*
         * Persist the Big Save flag whenever the view model emits it.
         */
        observeLocationDetecting()

        /*
         * New session cleanup.
         * Launch a coroutine tied to the Activity lifecycle
         * to reset per-session flags.
         */
        lifecycleScope.launch {
            Timber.d("PerZone deeplink Splash firstSession= true")
            UserPrefs.removeUserLocation(context = this@SplashA)
            UserPrefs.setFirstSession(context = this@SplashA, true)
        }

        /*
         * Check if the launch intent contains a deep link.
         * Deep links override all other navigation.
         */
        val deepLink: Uri? = intent.data
        if (deepLink != null) {
            val iterator = deepLink.pathSegments?.iterator()
            while (iterator?.hasNext() == true) {
                val lang = iterator.next()
                // This comparison is case-sensitive, so the "EG" written in resolveCountryAndStart
                // does not match it. The write runs once per path segment, and a link with no path
                // segments writes nothing.
                if (preferences.getString("country_iso_key") == "eg") {
                    preferences.putString("app_type", "now")
                }
            }

            /*
             * The referral code is requested right before the deep link is opened.
             */
            val timeoutMilliseconds: Long = 750
            val handler = Handler(Looper.getMainLooper())
            // The deep-link branch never reaches resolveCountryAndStart, so it skips the settings
            // load, the force-update check and the shortcut handling.
            handler.postDelayed({
                openDeepLinkWithReferral(this@SplashA, deepLink)
            }, timeoutMilliseconds)

        } else {
            /*
             * No deep link — a shortcut opens HostA with its link (and finishes); otherwise
             * continue normal startup flow, which would open HostA a second time.
             */
            handleShortcutAction()
            if (!isFinishing) resolveCountryAndStart()
        }


    }

    private fun handleShortcutAction(){
        // App shortcut actions exist only from API 25 onward. An unrecognised action leaves
        // navigation to resolveCountryAndStart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            when (intent.action) {
                "app.com.dorleza_PRESCRIPTION" -> {
                    openDeepLink(Uri.parse("https://pharmacy.example/order-medicine-online-prescription"))
                }
                "app.com.dorleza_STORE" -> {
                    openDeepLink(Uri.parse("https://pharmacy.example/category/\u0627\u0644\u0645\u0646\u062a\u062c\u0627\u062a"))

                }
                "app.com.dorleza_ASK_PH" -> {
                    openDeepLink(Uri.parse("https://pharmacy.example/support"))
                }
                else -> {
                    return
                }
            }
        }
    }


    // ------------------ Helper functions ------------------


    /**
     * Captures where the user came from BEFORE the app launched
     * (browser or app) for referrer tracking.
     */
    private fun captureReferrer() {
        referrer?.let { uri ->
            when {
                uri.scheme.equals("http") || uri.scheme.equals("https") -> {
                    referrerSource = "browser"
                    referrerDetail = uri.host.toString()
                }

                // For android-app URIs the host is the calling package name. A referral from this
                // app itself is not recorded.
                uri.scheme.equals("android-app") -> {
                    val referrerInfo = uri.host ?: ""
                    if (referrerInfo
                            .equals("app.com.chefaa").not()
                    ) {
                        referrerSource = "app"
                        referrerDetail = "${uri.host}"
                    }
                }
            }
        }
    }


    private val preferences: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)


    /**
     * Requests a Gameball referral code for the launch intent,
     * stores it when it arrives, and opens the deep link.
     */
    private fun openDeepLinkWithReferral(splashA: SplashA, deepLink: Uri) {
        // openDeepLink is called without waiting for this callback. The referral code is stored
        // only if the callback delivers a non-null value.
        GameballManager.fetchReferral(splashA, splashA.intent) { referralCode ->
            if (referralCode != null) {
                preferences.putString("gameballReferralCode", referralCode)
            }
        }
        openDeepLink(deepLink)
    }


    /**
     * Navigates to Home and clears the task stack
     * so SplashA is removed from the back stack.
     */
    private fun openHostClearTask() {
        val intent = Intent(this, HostA::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }


    /**
     * Opens Authentication flow and disables
     * any navigation animations.
     */
    private fun openAuthentication() {
        startActivity(Intent(this, AuthenticationA::class.java))
        overridePendingTransition(0, 0)

        finish()
    }


    private fun observeLocationDetecting() {
        viewModel.selteTorLiveData.observe(this){ isLocationDetected ->
            if(isLocationDetected != null)
                persistFlagAsync(isLocationDetected)
        }
    }

    /**
     * Persists the Big Save flag inside the lifecycle coroutine scope.
     *
     * @param isSelteTor The current Big Save state to persist.
     */
    private fun persistFlagAsync(isSelteTor: Boolean) {
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            UserPrefs.setSelteTorEnabled(this@SplashA, isSelteTor)
        }
    }


    /**
     * Guarantees that the user has a persistent guest ID.
     *
     * If no guest ID exists yet, a random UUID is generated
     * and stored.
     */
    private fun ensureGuestId() {
        val guestId: String? = preferences.getString("guestId")
        // An empty stored ID is treated the same as a missing one and is replaced.
        if (guestId == null ||  guestId.isEmpty()) {
            preferences.putString("guestId", UUID.randomUUID().toString())
        }
    }


    fun resolveCountryAndStart() {

        if (viewModel.preferencesUtil.getString("base_url") == null) {
            // The default is written only when no base URL is stored, so an existing value is
            // kept.
            viewModel.preferencesUtil.putString("base_url", "https://pharmacy.example/api/")
        }

        // Logged-in users with no stored country are assigned "EG" directly, so they never load
        // the country list below.
        if (viewModel.userManager.isSessionActive() && viewModel.preferencesUtil.getString("country_iso_key") == null) {
            viewModel.preferencesUtil.putString("country_iso_key", "EG")
            viewModel.updateCountry("EG")
        }

        if (viewModel.preferencesUtil.getString("country_iso_key") == null) {
            viewModel.loadCountries()
            viewModel.countriesLiveData.observe(this) { countries ->
                if (countries != null) {
                    // Exactly one country is selected automatically. An empty list or several
                    // countries both open CountrySelectionActivity. A null emission is ignored and
                    // the observer keeps waiting.
                    if (countries.size == 1) {
                        viewModel.preferencesUtil.putString(
                            "country_iso_key",
                            countries[0].iso_code
                        )
                        viewModel.updateCountry(countries[0].iso_code)
                        observeStartupConfig()
                    } else {
                        startActivity(Intent(this, CountrySelectionActivity::class.java))
                        finish()
                    }
                }
            }
        } else {
            observeStartupConfig()
        }
    }

    private fun observeStartupConfig() {
        viewModel.loadSettings()

        /*
         * Firebase Remote Config controls
         * animation visibility.
         */
        viewModel.firebaseRemoteControl.featuresLiveData.observe(this) { firebaseRemoteControlAttr ->

            if (firebaseRemoteControlAttr != null) {
                viewModel.preferencesUtil.putBoolean(
                    "isLottieAnimationDisplayed",
                    firebaseRemoteControlAttr.playLottie
                )
            }
        }

        /*
         * App settings from API decide
         * whether force update is required.
         */
        viewModel.settingsLiveData.observe(this) { settings ->
            if (settings != null) {
                val version = settings.android?.version ?: 0
                // A settings version strictly above this constant opens ForceUpdateA, so 11112830
                // forces an update and 11112829 continues routing. A missing android block counts
                // as 0 and never forces one.
                if (version > 11112829) {
                    openForceUpdate(settings)
                } else {
                    /*
                     * Only continue routing after settings load.
                     */
                    routeFromIntent()
                }
            } else {
                // A null settings value still routes onward, so startup does not stall waiting for
                // settings.
                routeFromIntent()
            }
        }
    }


    private fun openForceUpdate(settingsModel: SettingsModel) {
        val intent = Intent(this, ForceUpdateA::class.java)
        intent.putExtra("androidSettings", settingsModel.android)
        startActivity(intent)
        finish()
    }

    /**
     * Handles navigation after splash finishes.
     * Called after settings are loaded.
     */

    private fun routeFromIntent() {
        var deepLink: Uri?
        val notifyId = intent.extras?.getString("id")?.toInt() ?: 0
        // "dorleza-notification" wins whenever the key is present, even if its value is null, which
        // yields "". "type" is read only when that key is absent.
        val notifyType = if (intent.extras?.containsKey("dorleza-notification") == true) intent.extras?.getString("dorleza-notification") ?: "" else intent.extras?.getString("type") ?: ""
        if (notifyId != 0 && notifyType.isNotEmpty()) {
            viewModel.requestUserAction(notifyId, notifyType)
        }

        // Facebook App Links data travels in the intent as the "al_applink_data" bundle
        val targetUrl = intent.getBundleExtra("al_applink_data")?.getString("target_url")

        if (targetUrl != null) {
            referrerSource = "facebook"
            referrerDetail = "ads"
            deepLink = targetUrl.toUri()
            openDeepLink(deepLink)
            return
        }

        /*
         * Special case for Saudi Arabia.
         * Open Waffar Plus directly.
         */
        val savedCountryIso: String? =
            viewModel.preferencesUtil.getString("country_iso_key")
        val isKsa = savedCountryIso?.equals("sa", ignoreCase = true) ?: false
        if (isKsa) {
            deepLink = intent.data
            if (deepLink != null && deepLink.toString().contains("/waffar-plus")) {
                openHostClearTask()
            }
        }

        /*
         * Handle deep links coming from intent.
         */
        deepLink = intent.data
        // This branch covers every scheme other than https and chefaalinks, including a launch
        // with no data at all. Those two schemes go straight to openDeepLink in the else branch.
        if (deepLink?.scheme != "https" && deepLink?.scheme != "chefaalinks") {
            /*
             * Notifications forwarded from backend.
             */
            val destination: String? = intent.getStringExtra("destination")
            if (destination != null) {
                referrerSource = "dashboard"
                referrerDetail = "notifications"
                deepLink = destination.toUri()
                openDeepLink(deepLink)
                return
            }

            /*
             * Notification payloads for logged-in users.
             */
            if (viewModel.userManager.isSessionActive()) {
                if (intent.extras != null && intent.extras!!.getString("notification_type") != null) {
                    // Only "wallet" is handled. Any other type falls through to the order,
                    // product, reminder and autofill checks.
                    when (intent.extras!!.getString("notification_type")) {
                        "wallet" -> {
                            deepLink = "https://pharmacy.example/wallet".toUri()
                            openDeepLink(deepLink)
                            return
                        }
                    }
                }

                if (intent.extras != null && intent.extras!!.getString("order_id") != null) {
                    // With order_id "42", order_type "one" gives /orders/42/scan and order_type
                    // "two" gives /orders/42/two. Kotlin string concatenation turns an absent
                    // order_type into the text "null".
                    if (intent.extras != null && intent.extras!!.getString("order_type") == "one") {
                        deepLink =
                            ("https://pharmacy.example/orders/" + intent.extras!!
                                .getString("order_id") + "/" + "scan").toUri()
                        openDeepLink(deepLink)
                        return
                    } else if (intent.extras != null) {
                        deepLink = ("https://pharmacy.example/orders/" +
                                intent.extras!!
                                    .getString("order_id") + "/" +
                                intent.extras!!
                                    .getString("order_type")).toUri()
                        openDeepLink(deepLink)
                        return
                    }
                }
                if (intent.extras?.getString("product_id") != null) {
                    deepLink =
                        ("https://pharmacy.example/product/" + intent.extras!!
                            .getString("product_id")).toUri()
                    openDeepLink(deepLink)
                    return
                }
                if ((intent.extras != null) && intent.extras!!
                        .getBoolean("is_remainder",false)
                ) {
                    deepLink = ("https://pharmacy.example/reminder").toUri()
                    openDeepLink(deepLink)
                    return
                }
                if (intent.extras != null && intent.extras!!
                        .getString("autofill_id") != null
                ) {
                    deepLink =
                        ("https://pharmacy.example/autofill?autofill_id=" + intent.extras!!
                            .getString("autofill_id")).toUri()
                    openDeepLink(deepLink)
                    return
                }
            }

            /*
             * Standard authentication flow.
             */

            if (viewModel.preferencesUtil.getBoolean("first_time_key")) {
                // A null current user goes to HostA without authentication. Otherwise an is_active
                // of 0 or an is_verified of 0 clears the stored user before authentication opens.
                viewModel.userManager.getUser().takeIf { it != null }?.let {
                    val is_active = it.is_active
                    val is_verified = it.is_verified
                    val isSuspended = is_active == 0
                    if (isSuspended) {
                        viewModel.userManager.logout()
                        viewModel.infoMessage.value = getString(R.string.msg_suspend)
                        openAuthentication()
                    } else {
                        val isOnHoldSignup = is_verified == 0
                        if (isOnHoldSignup) {
                            viewModel.userManager.logout()
                            openAuthentication()
                        } else {
                            openHostClearTask()
                        }
                    }
                } ?: openHostClearTask()
            } else {
                // On first launch the flag is set before authentication opens, so every later
                // launch takes the user-check path above.
                viewModel.preferencesUtil.putBoolean("first_time_key", true)
                openAuthentication()
            }
        } else {
            // The referrer is read only for https and chefaalinks links, just before they are
            // opened.
            captureReferrer()
            deepLink = intent.data
            if (deepLink != null) {
                openDeepLink(deepLink)
            }
        }
    }


    /**
     * Passes the decoded deep link to DeepLinkHandler and opens HostA with it;
     * falls back to a plain HostA start if decoding fails.
     */
    private fun openDeepLink(deepLink: Uri) {
        try {
            val filterChar =
                URLDecoder.decode(deepLink.toString(), "UTF-8")
            DeepLinkHandler.handleAppTypeSwitch(filterChar,this,false,deepLink)
            openHostWithDeepLink(deepLink)
        } catch (e: Exception) {
            Timber.d("handleDeepLinkInSplash, error while decoding $e")
            startActivity(Intent(this, HostA::class.java))
            finish()
        }
    }

    /**
     * Starts HostA and forwards the deep link.
     */
    private fun openHostWithDeepLink(deepLink: Uri) {
        val bundle = Bundle()
        bundle.putParcelable("DEEP_LINK_KEY", deepLink)
        preferences.putBoolean("useDeepLinkInHost", true)
        val intent = Intent(this, HostA::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

}
