/*
 * Acts as the main host screen: it owns the bottom navigation and its NavController, shows or
 * hides the toolbar, drawer and bottom bar for each destination, and sets the cart and chat
 * badges. During initViews it decides the zone deep link for this launch, wires the navigation,
 * registers the HomeViewModel observers, asks for notification access and counts app opens.
 * Because navController is lateinit and only assigned in setupBottomNav, every later step that
 * navigates depends on that call having run first. The chat badge receiver is registered in
 * onResume and unregistered in onPause, so it only gets broadcasts while the screen is in the
 * foreground.
 */
package com.dorleza.customers.ui.features.host

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.com.chefaa.R
import app.analytics.EventTracker
import app.cart.location.PerZoneLocationManager
import app.home3.HomeViewModel
import app.prefs.UserPrefs
import app.ui.base.BaseViewModelActivity
import app.databinding.HostActivityBinding
import app.util.PreferenceStore
import app.util.ShareUtils
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.dorleza.customers.ui.features.home.HomeF
import com.dorleza.customers.ui.features.orders.OrdersA
import com.dorleza.customers.utils.FreshChatUtils
import com.freshchat.consumer.sdk.FreshchatCallbackStatus
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webengage.sdk.android.WebEngage
import org.koin.android.ext.android.inject
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import deeplink.ZoneDeepLinkHandler
import java.lang.reflect.Field
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the HomeF host, so the home fragment can open authentication and toggle badgeText
 * through the listener overrides further down.
 */
class HostA : BaseViewModelActivity<HostActivityBinding, HomeViewModel>(HomeViewModel::class), HomeF.HomeHostListener {

    companion object {
        /**
         * This is a companion field, so every HostA instance shares it; onBackPressed sets it on
         * the first back press at a root destination and finishes on the next one.
         */
        var backPressedOnce = false
        // switched off by every base screen as it resumes (BaseViewModelActivity.onResume)
        var isAnimationEnabled = true
        fun setIsAnimationEnabled(enabled: Boolean) { isAnimationEnabled = enabled }
    }

    /**
     * The lazy delegate uses no synchronization, so the first access should happen on a single
     * thread; the uses shown here run on the main thread, including the lifecycleScope coroutine,
     * which dispatches on main by default.
     */
    val preferences: PreferenceStore by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Guards observeViewModel so that calling it more than once does not register the observers
     * again.
     */
    private var observersRegistered = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private var permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onNotificationResult(isGranted)
    }

    override fun getLayoutResId(): Int = R.layout.activity_host

    lateinit var navController: NavController

    /**
     * These are used both when handling shared images in initViews and to retry that handling once
     * both permissions have been granted.
     */
    private val storagePermissions = arrayOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Passed to PerZoneLocationManager.loadDetectedData to read the saved detected-location data.
     */
    private val gson = com.google.gson.Gson()

    /**
     * Each broadcast triggers a fresh unread-count query instead of reading a count from the
     * intent.
     */
    private var messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            FreshChatUtils.getUnreadCount { status, unreadCount ->
                updateChatBadge(status, unreadCount)
            }
        }
    }

    private fun onNotificationResult(isGranted: Boolean) {
        // The permission result is not used
    }

    /**
     * Launches the system prompt only when POST_NOTIFICATIONS is not yet granted; the answer is
     * ignored by onNotificationResult.
     */
    fun requestPostNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }


    /**
     * Starts OrdersA on top of this screen without finishing it, so going back from the orders
     * screen returns here.
     */
    private fun openOrdersFromDeepLink() {
        if (hasOrdersDeepLink()) {
            val intent = Intent(this, OrdersA::class.java)
            startActivity(intent)
        }
    }


    /**
     * Checks if the current destination is a top-level destination (Home or the in-app dialog).
     *
     * @param destination The ID of the current destination.
     * @return True if the destination is top-level, false otherwise.
     */
    private fun isTopLevelDestination(destination: Int): Boolean {
        return destination == R.id.navigation_home ||
                destination == R.id.dest_in_app_dialog
    }

    /**
     * The deep link comes from the DEEP_LINK_KEY extra; the writes below run inside the coroutine
     * after the first-session flag has been read, so they are not guaranteed to finish before
     * initViews continues.
     */
    private fun detectLocationOnLaunch() {
        val deepLinkSettings = intent?.extras?.getParcelable<Uri>("DEEP_LINK_KEY")
        lifecycleScope.launch {
            val isFirstSession = UserPrefs.getFirstSessionFlow(this@HostA).first() == true
            val containDeepLink = deepLinkSettings?.toString()?.isNotEmpty() == true
            val isSavedLocation = PerZoneLocationManager.loadDetectedData(this@HostA, gson)
            Timber.d("PerZone deeplink HostA.. isFirstSession: $isFirstSession, containDeepLink: $containDeepLink, savedDetectedData: $isSavedLocation ")
            // Branches are checked in order. For example, a returning user with saved location
            // data and a link fails the first three checks and reaches the fourth, which also sets
            // finishLocationDetecting; the same user with no saved data matches the first branch,
            // and that flag is not set.
            if (isSavedLocation == null && containDeepLink) {
                preferences.putString("getZone", "$deepLinkSettings")
            } else if (isFirstSession && containDeepLink) {
                preferences.putString("getZone", "$deepLinkSettings")
            } else if (isFirstSession && !containDeepLink) {
                preferences.putString("getZone", "")
            } else if (!isFirstSession && containDeepLink) {
                preferences.putBoolean("finishLocationDetecting", true)
                preferences.putString("getZone", "$deepLinkSettings")
            } else {
                // This is reached when there is no link and it is not the first session, or when
                // there is no link and location data is saved; either way the zone is cleared to
                // an empty string.
                preferences.putString("getZone", "")
            }
            // This launch's location detection is done: the first session ends, so the search tab
            // stays open and the link (ZoneDeepLinkHandler) is followed.
            UserPrefs.setFirstSession(this@HostA, false)
        }
    }

    /**
     * Passes the deep link from the intent extras to the zone deep link handler.
     */
    private fun handleDeepLink() {
        // This constructs the handler with the current navController, so it needs setupBottomNav
        // to have run, which initViews ensures by calling it first.
        val deepLinkSettings = intent?.extras?.getParcelable<Uri>("DEEP_LINK_KEY")
        ZoneDeepLinkHandler(this, preferences, navController, deepLinkSettings)
    }

    /**
     * Checks if the current destination is Home, or Offers while the offers tab is selected.
     * @return True if we're at a root destination.
     */
    private fun isHomeOrOffersRoot(): Boolean {
        // Offers counts as a root only while the offers tab is selected; reaching Offers from
        // another tab lets back navigate normally.
        return navController.currentDestination
            ?.id == R.id.navigation_home ||
                (navController.currentDestination
                    ?.id == R.id.navigation_offers
                        && binding.bottomNav.selectedItemId == R.id.offersGraph)
    }

    /**
     * Checks if the current intent contains a deep link for orders.
     * @return True if the intent contains a deep link for orders.
     */
    private fun hasOrdersDeepLink(): Boolean {
        // Matches anywhere in the intent data string, so any URI containing profile/orders
        // qualifies.
        return intent.data?.toString()?.contains("profile/orders") == true
    }

    private fun applyLocaleSettings() {
        // The country ISO is read from country_iso_key with default eg, and the language from
        // app_locale with default ar; both are lowercased and a null result falls back to the same
        // defaults.
        var selectedLanguage = preferences.getStringWithDefault("country_iso_key", "eg")?.lowercase(Locale.ROOT) ?: "eg"
        var selectedCountry = preferences.getStringWithDefault("app_locale", "ar")?.lowercase(Locale.ROOT) ?: "ar"
        EventTracker.setUserLocale(countryIso = selectedLanguage, lang = selectedCountry)
    }

    /**
     * Unlike navigateToAuthentication, this finishes the host screen, so back from authentication
     * does not return here.
     */
    private fun navigateToAuth() {
        val intent = Intent(this, AuthenticationA::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Order matters here: setupBottomNav assigns navController, which addDestinationListener,
     * handleDeepLink and ShareUtils all use afterwards.
     */
    override fun initViews() {

        detectLocationOnLaunch()

        appSettings.getUser()?.let {
            FreshChatUtils.initialize(it)
        }
        openOrdersFromDeepLink()
        observeViewModel()
        setupBottomNav()
        addDestinationListener()
        showNotificationDialog()
        incrementOpenCount()

        applyLocaleSettings()

        // useDeepLinkInHost is a one-shot flag and is cleared right after the link is handled, so
        // the link is processed only once.
        if (preferences.getBoolean("useDeepLinkInHost")) {
            handleDeepLink()
            preferences.putBoolean("useDeepLinkInHost", false)
        }
        ShareUtils.handleSharedImages(this, storagePermissions, navController)
        // From API 33 the runtime permission prompt is used; below that, showNotificationDialog
        // covers API 26 to 32.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requestPostNotificationPermission()


        // is_opened_before is stored after tracking, so the first-launch event fires only on the
        // first run where this flag is unset.
        if (preferences.getBoolean("is_opened_before").not()){
            EventTracker.trackFirstLaunch(this)
            preferences.putBoolean("is_opened_before", true)
        }

    }


    /**
     * Each LiveData below is only observed when it has no observers at all. Its existing observer
     * map is emptied by reflection first, and then this activity is added as the lifecycle owner.
     */
    override fun observeViewModel() {
        if (observersRegistered) return
        super.observeViewModel()
        binding.setHost(this)

        if (!viewModel?.userManager?.userLiveData?.hasObservers()!! && !viewModel?.userManager?.userLiveData?.hasActiveObservers()!!) {
            viewModel?.userManager?.userLiveData?.apply {
                clearLiveDataObservers()
                observe(this@HostA) { freshChat: UserModel? ->
                    FreshChatUtils.initialize(freshChat)
                }
            }
        }
        if (!viewModel?.counter?.hasObservers()!! && !viewModel?.counter?.hasActiveObservers()!!) {
            viewModel?.counter?.apply {
                clearLiveDataObservers()
                observe(this@HostA) { count ->
                    val badge = binding.bottomNav.getOrCreateBadge(R.id.cartGraph)
                    // A count of 3 shows the badge with the number 3, while a count of 0 hides it.
                    badge.isVisible = count == null || count != 0
                    badge.number = count!!
                }
            }
        }
        // A true value sends the user to authentication and finishes this screen through
        // navigateToAuth.
        if (!viewModel?.dataUpdated?.hasObservers()!! && !viewModel?.dataUpdated?.hasActiveObservers()!!) {
            viewModel?.dataUpdated?.apply {
                clearLiveDataObservers()
                observe(this@HostA) { updated ->
                    if (updated) navigateToAuth()
                }
            }
        }
        // On true, shows the unauthorized message and asks the view model to refresh.
        if (!viewModel?.unauthorized?.hasObservers()!! && !viewModel?.unauthorized?.hasActiveObservers()!!) {
            viewModel?.unauthorized?.apply {
                clearLiveDataObservers()
                observe(this@HostA) { unauthorized ->
                    if (unauthorized) {
                        showError(getString(R.string.msg_unauthorized))
                        viewModel?.refresh()
                    }
                }
            }
        }
        // Stores the gameball flag under isGameballEnabledKey each time data is emitted.
        if (!viewModel?.gameballData?.hasObservers()!! && !viewModel?.gameballData?.hasActiveObservers()!!) {
            viewModel?.gameballData?.apply {
                clearLiveDataObservers()
                observe(this@HostA) { data ->
                    preferences.putBoolean("isGameballEnabledKey", data.isGameballEnabled)
                }
            }
        }

        observersRegistered = true

    }

    /**
     * Clears this LiveData's observers through reflection.
     */
    fun LiveData<*>.clearLiveDataObservers() {
        // This reads LiveData's private mObservers field. Any exception, such as a missing field,
        // is printed and swallowed, so the call then has no effect.
        try {
            val field: Field = LiveData::class.java.getDeclaredField("mObservers")
            field.isAccessible = true
            val observersMap = field[this]
            // Observers are only removed when the field holds a MutableMap; for any other type
            // nothing is cleared.
            if (observersMap is MutableMap<*, *>) {
                observersMap.clear()
            }
            field.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isBottomNavVisible(destinationId: Int): Boolean {
        return destinationId != R.id.instantSelteTorCheckoutFragment
    }

    /**
     * Adds a listener to track navigation changes and updates the toolbar visibility and title.
     */
    private fun addDestinationListener() {
        // The drawer is shown only on navigation_home. A null country_iso_key falls back to EG,
        // which lowercases to eg and selects applyDestinationUi.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.drawerLayout.visibility =
                if (destination.id == R.id.navigation_home) VISIBLE
                else GONE

            (preferences.getString("country_iso_key") ?: "EG").lowercase(Locale.ROOT).run {
                if (this == "eg") {
                    applyDestinationUi(destination)
                } else {
                    applyDestinationUiAlt(destination)
                }
            }
        }
    }

    /**
     * Applies UI configurations based on the current navigation destination.
     */
    private fun applyDestinationUi(destination: NavDestination) {
        // Cases are tested in order, so an ID that is top-level is never treated as secondary. For
        // example, navigation_cart is in the secondary list, so its toolbar is hidden.
        when {
            isTopLevelDestination(destination.id) -> {
                binding.toolbar.visibility = GONE
                binding.toolbar.setNavigationIcon(null)
                binding.subtitleText.visibility = GONE
                binding.titleText.visibility = GONE
            }

            isSecondaryDestination(destination.id) -> {
                binding.subtitleText.visibility = GONE
                binding.titleText.visibility = GONE
                binding.toolbar.setNavigationIcon(null)
                binding.toolbar.visibility = GONE
            }

            // When Offers is reached from another tab, this branch sets the back icon but leaves
            // the toolbar visibility as the previous destination set it.
            destination.id == R.id.navigation_offers -> {
                if (binding.bottomNav.selectedItemId == R.id.offersGraph) {
                    binding.toolbar.setNavigationIcon(null)
                    binding.toolbar.visibility = VISIBLE
                } else {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        navController.navigateUp()
                    }
                }
            }

            else -> {
                // Any destination not matched above gets a visible toolbar with a back icon and
                // hidden title texts.
                showBackToolbar()
            }
        }


        // instantSelteTorCheckoutFragment is the only destination that hides the bottom nav; it is
        // also in the secondary list, so its toolbar is hidden too.
        val isBottomNavVisible = isBottomNavVisible(destination.id)
        binding.bottomNav.visibility = if (isBottomNavVisible) VISIBLE else GONE
    }

    /**
     * Applies the same cases in the same order as applyDestinationUi, including the bottom-nav
     * rule; it is used when the country is not eg.
     */
    private fun applyDestinationUiAlt(destination: NavDestination) {
        when {
            isTopLevelDestination(destination.id) -> {
                binding.toolbar.visibility = GONE
                binding.toolbar.setNavigationIcon(null)
                binding.subtitleText.visibility = GONE
                binding.titleText.visibility = GONE
            }

            isSecondaryDestination(destination.id) -> {
                binding.subtitleText.visibility = GONE
                binding.titleText.visibility = GONE
                binding.toolbar.setNavigationIcon(null)
                binding.toolbar.visibility = GONE
            }

            destination.id == R.id.navigation_offers -> {
                if (binding.bottomNav.selectedItemId == R.id.offersGraph) {
                    binding.toolbar.setNavigationIcon(null)
                    binding.toolbar.visibility = VISIBLE
                } else {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
                    binding.toolbar.setNavigationOnClickListener {
                        navController.navigateUp()
                    }
                }
            }

            else -> {
                showBackToolbar()
            }
        }


        val isBottomNavVisible = isBottomNavVisible(destination.id)
        binding.bottomNav.visibility = if (isBottomNavVisible) VISIBLE else GONE
    }

    /**
     * Checks if the destination ID is a secondary destination.
     *
     * @param destination The ID of the current destination.
     * @return True if it's a secondary destination, false otherwise.
     */
    private fun isSecondaryDestination(destination: Int): Boolean {
        // The list is rebuilt on every call and searched linearly; membership is all that matters,
        // since no ID order is relied on.
        val secondaryDestinations = listOf(
            R.id.navigation_remainders,
            R.id.navigation_cart,
            R.id.dest_webView,
            R.id.dest_remainders,
            R.id.dest_notifications,
            R.id.searchFilterScreen,
            R.id.accountProfileFragment,
            R.id.profileSettingsFragment,
            R.id.editProfileF,
            R.id.changePasswordF,
            R.id.instantSelteTorCheckoutFragment,
            R.id.monthlyFragment
        )
        return secondaryDestinations.contains(destination)
    }


    private fun onNotificationSettingsClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Opens the system notification settings screen for the package given in the extra.
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", "app.com.chefaa")
        startActivity(intent)
    }

    private fun onDialogDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun setupFreshChatUser() {
        // A null session result makes the check false, so conversations still open; only an
        // explicit inactive session redirects to authentication.
        if (viewModel?.userManager?.isSessionActive()?.not() == true) {
            navigateToAuthentication(false)
            return
        }
        EventTracker.trackAskPharmacist()
        FreshChatUtils.showConversations(this, viewModel?.userManager?.getUser())
    }

    /**
     * The stored value defaults to 0, so the first launch stores 1.
     */
    private fun incrementOpenCount() {
        val count = preferences.getInt("open_app_count", defValue = 0)
        preferences.putInt("open_app_count", count + 1)
    }


    /**
     * The openLoginScreen argument is not used, and this screen is not finished, unlike
     * navigateToAuth.
     */
    override fun navigateToAuthentication(openLoginScreen: Boolean) {
        val intent = Intent(this, AuthenticationA::class.java)
        startActivity(intent)
    }


    /**
     * The HomeF callbacks toggle badgeText: it is shown when the address picker opens and hidden
     * when offers open.
     */
    override fun onAddressPickerOpen() {
        binding.badgeText.visibility = VISIBLE
    }

    override fun onOffersOpen() {
        binding.badgeText.visibility = GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment in the activity's fragment manager, in addition to
        // the default handling.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Handle back press logic for known destinations
        if (isHomeOrOffersRoot()) {
            // First back press at a root destination shows the exit hint; the second one finishes
            // the activity.
            if (backPressedOnce) {
                finish()
            } else {
                showInfoMessage(getString(R.string.msg_press_again_to_exit))
                backPressedOnce = true
            }
        } else super.onBackPressed()
    }

    /**
     * Paired with registerChatBadgeReceiver in onResume, so the receiver is never left registered
     * while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (fragment in supportFragmentManager.fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        // Retries shared-image handling once both storage permissions are granted, whatever
        // request code produced this result.
        if (EasyPermissions.hasPermissions(this, *storagePermissions)) {
            ShareUtils.handleSharedImages(this, storagePermissions, navController)
        }
    }

    override fun onResume() {
        super.onResume()
        registerChatBadgeReceiver()
    }

    /**
     * Registers the BroadcastReceiver to listen for message count changes.
     * Also triggers an initial unread count fetch.
     */
    private fun registerChatBadgeReceiver() {
        // Listens for the Freshchat message-count broadcast and also fetches the count
        // immediately, so the badge is correct on resume even if no broadcast arrives.
        val filter = IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged")
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter)
        FreshChatUtils.getUnreadCount { status, unreadCount ->
            updateChatBadge(status, unreadCount)
        }
    }

    /**
     * Handles displaying the chat badge based on the unread message count.
     */
    private fun updateChatBadge(status: FreshchatCallbackStatus?, unreadCount: Int) {
        // The status argument is ignored; only a positive unread count shows avatarImage.
        binding.avatarImage.visibility = if (unreadCount > 0) VISIBLE else GONE
    }

    override fun onStart() {
        super.onStart()

        // Reports the Home screen to WebEngage on every start, including returns from other
        // activities.
        val webEngage = WebEngage.get()
        webEngage.analytics().screenNavigated("Home")
    }

    private fun setupBottomNav() {
        // The NavController is taken from the NavHostFragment inside fragmentContainer.
        navController =
            binding.fragmentContainer.getFragment<NavHostFragment>().navController
        val navView: BottomNavigationView = binding.bottomNav
        navView.setupWithNavController(navController)
        // This replaces the item listener that setupWithNavController installs, so selection goes
        // through onBottomNavItemSelected instead.
        navView.setOnItemSelectedListener { item -> onBottomNavItemSelected(item) }
        // An empty reselect listener makes tapping the current tab do nothing.
        navView.setOnItemReselectedListener { }
    }

    private fun onBottomNavItemSelected(it: MenuItem): Boolean {
        // Only these five graphs navigate; any other item, offersGraph for example, returns false,
        // so the tap is not shown as selected.
        return when (it.itemId) {
            R.id.cartGraph, R.id.remaindersGraph, R.id.searchGraph, R.id.accountGraph, R.id.homeGraph -> {
                navController.navigate(it.itemId)
                true
            }

            else -> false
        }
    }


    /**
     * Asks the user to enable notifications when they are turned off (API 26 to 32).
     */
    private fun showNotificationDialog() {
        // The dialog only appears when notifications are disabled; OK opens the settings screen
        // and Cancel just dismisses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
            if (!areNotificationsEnabled) {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setMessage(getString(R.string.enable_notifications_dialog))
                    .setPositiveButton(R.string.btn_ok
                    ) { dialog, which -> onNotificationSettingsClick(dialog, which) }
                    .setNegativeButton(R.string.btn_cancel
                    ) { dialog, which -> onDialogDismiss(dialog, which) }
                builder.show()
            }
        }
    }

    /**
     * Back is handled by onHomeBackClick, which calls navigateUp on the current navController.
     */
    fun showBackToolbar() = with(binding) {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        toolbar.visibility = VISIBLE
        toolbar.setNavigationOnClickListener { v -> onHomeBackClick(v) }
        subtitleText.visibility = GONE
        titleText.visibility = GONE

    }

    private fun onHomeBackClick(v: View) {
        navController.navigateUp()
    }
}
