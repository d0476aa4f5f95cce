/*
 * Boots the app process: onCreate stores the static context and instance, starts Koin, then sets
 * up Stripe, Crashlytics, logging, WebEngage push, Adjust attribution, notification channels, the
 * reminder widget refresh, the Freshchat restore-id listener and Gameball, in a fixed order. Koin
 * has to start first because userPrefs and freshChatRepo are resolved lazily through inject() on
 * first use. The companion holds process-wide LiveData that screens observe and post to, such as
 * deep links reported by Adjust. When Freshchat announces a restore id, the receiver stores it on
 * the saved user and sends it to the backend through syncFreshChatUser, whose subscription is kept
 * in disposables.
 */
package com.dorleza.customers

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.analytics.AdjustLifecycleCallbacks
import app.analytics.AnalyticsLogger
import app.di.appModule
import app.di.MapperModule
import app.di.RepositoryModule
import app.di.cartModule
import app.di.databaseModule
import app.di.getKoinModule
import app.di.networkModule
import app.di.ViewModelModule
import app.graphrequest.GraphRequestDefaults
import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import app.ui.extensions.getRemoteConfig
import app.util.initClarity
import app.util.PreferenceStore
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.dorleza.customers.data.models.FirebaseRemoteControlAttr
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.services.notifications.NotificationHelper.NotificationChannels
import com.dorleza.customers.ui.features.reminder.appwidget.ReminderWidget
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.stripe.android.PaymentConfiguration
import com.webengage.sdk.android.LocationTrackingStrategy
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.GameballManager
import app.analytics.InAppNotificationCallback
import app.analytics.PushNotificationCallback
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber
import com.hadilq.liveevent.LiveEvent

class DorlezaApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException,
         * and appContext and getAppContext both just return it.
         */
        lateinit var context: Context
        val eventsSubject: LiveEvent<Any> = LiveEvent()
        val sessionLiveData = MutableLiveData<Any?>()
        val deeplinkLiveData = MutableLiveData<Uri>()
        val refreshSubject: LiveEvent<Any> = LiveEvent()
        lateinit var instance: DorlezaApplication
        // mobileFeatures from the Firebase database, posted by the view models that read it
        val remoteControlAttr = MutableLiveData<FirebaseRemoteControlAttr>()
        /**
         * Alias that returns the same object as remoteControlAttr, so a value posted through
         * either name reaches the same observers.
         */
        val remoteConfig get() = remoteControlAttr
        val pillOperationPerformed = MutableLiveData<Boolean?>()
        fun appContext(): Context = context
        fun getAppContext(): Context = context
        fun getSessionEvent(): LiveEvent<Any> = eventsSubject
    }

    val shouldAddLoadingDialog = MutableLiveData<Boolean?>()
    /** Whether home has opened the in-app promotion in this run of the app (HomeF), whichever main screen it was. */
    var promotionShown = false

    /**
     * Runs during construction, before onCreate, so the native library is loaded before
     * configureAdjust and initStripe call the external functions below.
     */
    init {
        // Native library that provides the Adjust and Stripe keys
        System.loadLibrary("keys")
    }

    private val userPrefs: UserSessionManager by inject()
    private val freshChatRepo: UserRemoteRepository by inject()
    private val disposables = CompositeDisposable()

    /**
     * Reacts only to the restore-id action registered in registerRestoreIdReceiver and reads the
     * id from the Freshchat user, not from the intent.
     */
    private var restoreIdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val restoreId = Freshchat.getInstance(applicationContext).user.getRestoreId()
            if (!TextUtils.isEmpty(restoreId)) {
                // The id is saved locally only while a session is active, but the backend sync
                // below runs either way, sending empty name and email when no user is stored.
                if (userPrefs.isSessionActive()) {
                    val user = userPrefs.getUser()
                    user?.fresh_chat_id = restoreId
                    userPrefs.saveOrUpdateUser(user)
                }
                syncFreshChatUser(restoreId)
            }
        }
    }

    /**
     * JNI functions resolved from the library loaded in init; calling one before that load throws
     * UnsatisfiedLinkError.
     */
    private external fun getAdjustTokenKey(): String
    private external fun getStripeLiveKey(): String

    override fun onCreate() {
        super.onCreate()
        context = this
        instance = this
        // Must come first: later steps such as the restore-id receiver and initClarity use
        // userPrefs, which Koin resolves on first access.
        initKoin()
        enableAppDefaults()
        initStripe()
        enableCrashReporting()
        plantLogger()
        initPushLogging()
        initWebEngage()
        configureAdjust()
        createNotificationChannels()
        restoreSessionFlag()
        sendWidgetUpdate()
        registerRestoreIdReceiver()
        initChatSdk()

        // Clarity is started only when the remote config holds a non-null country value.
        getRemoteConfig().getString("country_iso_key")?.let { 
            initClarity(applicationContext, userPrefs, it)
        }
    }

    private fun sendWidgetUpdate() {
        // Explicit broadcast to ReminderWidget carrying the ids of every placed instance, so each
        // refreshes; with none placed the id array is empty.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, ReminderWidget::class.java)
        intent.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_IDS,
            AppWidgetManager.getInstance(this)
                .getAppWidgetIds(ComponentName(this, ReminderWidget::class.java))
        )
        sendBroadcast(intent)
    }

    private fun configureAdjust() {
        val config = AdjustConfig(this, getAdjustTokenKey(), AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.logLevel = LogLevel.VERBOSE
        // The URI is posted to deeplinkLiveData for observers, and returning true lets Adjust open
        // the deferred deep link as well.
        config.setOnDeeplinkResponseListener { deepLink ->
            deeplinkLiveData.value = deepLink
            true
        }
        config.setSendInBackground(true)
        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initPushLogging() {
        val logger = AnalyticsLogger()
        logger.initialize()
    }

    private fun enableCrashReporting() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun enableAppDefaults() {
        GraphRequestDefaults.setEnabled(true)
    }

    private fun registerRestoreIdReceiver() {
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this process
        // reach the receiver.
        val intentFilter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(restoreIdReceiver, intentFilter)
    }

    private fun initChatSdk() {

        val remoteConfig: PreferenceStore = getRemoteConfig()

        // Any stored locale other than "en" maps to "ar", e.g. "fr" becomes "ar"; a missing key
        // falls back to "en".
        val language =
            remoteConfig.getStringWithDefault("app_locale", "en").let {
                if (it == "en") {
                    "en"
                } else {
                    "ar"
                }
            }

        GameballManager.initialize(
            applicationContext,
            "YOUR_GAMEBALL_API_KEY",
            language
        )
    }

    private fun initKoin() {
        // Each modules call adds definitions to the same Koin application; every dependency that
        // view models and the injected fields here resolve must come from one of these modules.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@DorlezaApplication)

            // modules
            modules(getKoinModule())
            modules(MapperModule.appModule)
            modules(cartModule)
            modules(databaseModule)
            modules(networkModule)
            modules(RepositoryModule.getAppModule())
            modules(ViewModelModule.module)
            modules(appModule)

        }
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26; below that nothing is created, and on
        // newer versions each channel is created only if it is not already present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (NotificationChannels.isGeneralChannelMissing(applicationContext)) {
                NotificationChannels.createGeneralChannel(applicationContext)
            }
            if (NotificationChannels.isRemainderChannelMissing(applicationContext)) {
                NotificationChannels.createRemainderChannel(applicationContext)
            }
        }
    }

    private fun initStripe() {
        PaymentConfiguration.init(applicationContext, getStripeLiveKey())
    }

    private fun plantLogger() {
        Timber.plant(Timber.DebugTree())
    }

    private fun initWebEngage() {
        val config = WebEngageConfig.Builder()
            .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE")
            .setDebugMode(false)
            .setLocationTrackingStrategy(LocationTrackingStrategy.ACCURACY_CITY)
            .build()
        registerActivityLifecycleCallbacks(WebEngageActivityLifeCycleCallbacks(this, config))
        // The FCM token arrives asynchronously; the listener runs on both success and failure, and
        // registerFcmToken handles the failure case.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { registerFcmToken(it) }
        WebEngage.registerPushNotificationCallback(PushNotificationCallback())
        WebEngage.registerInAppNotificationCallback(InAppNotificationCallback())
    }

    private fun registerFcmToken(task: Task<String>) {
        try {
            // Reading result on a failed or cancelled task throws; the catch only prints it, so
            // WebEngage gets no registration id for this run.
            val token = task.result
            WebEngage.get().setRegistrationID(token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun restoreSessionFlag() {
        val prefs = PreferenceStore(this)
        // The flag is recomputed on every launch from whether anything is stored under "user_key":
        // a stored user gives true, while an absent key gives false.
        prefs.putBoolean("is_session_active_key", prefs.getString("user_key") != null)
    }

    /**
     * Sends the current name and email, or empty strings without a user, together with the
     * Freshchat id. The map step saves the returned user on the io thread, because it comes before
     * observeOn. Both subscribe callbacks are empty, so a failed request leaves the local user
     * unchanged and nothing is reported.
     */
    fun syncFreshChatUser(freshChatId: String) {
        val user = userPrefs.getUser()
        disposables.add(
            freshChatRepo.updateProfile(
                user?.name ?: "",
                user?.email ?: "",
                freshChatId
            )
                .map { userPrefs.saveOrUpdateUser(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                }, { t: Throwable? ->
                })
        )
    }

    /** Saves the signed-in user the older screens hand over; null (sign-out) leaves the session manager's cleared state. */
    fun setCurrentUser(user: UserModel?) {
        user?.let { userPrefs.saveOrUpdateUser(it) }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Undoes registerRestoreIdReceiver and disposes any pending syncFreshChatUser request.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(restoreIdReceiver)
        disposables.dispose()
    }
}
