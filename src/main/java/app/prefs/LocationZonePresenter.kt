/*
 * Runs the location-permission and delivery-zone flow for a home screen fragment. It takes
 * permission results from a LocationPermissionHandler, chooses an address or coordinates to use,
 * and asks the HomeViewModel to detect the zone for them. Each result from onPermissionResult goes
 * down a granted, denied or permanently denied path, and each path ends in detectZone, a
 * navigate-home event or a bottom sheet where the user chooses. Most state lives on the
 * HomeViewModel reached by casting flowHost, so most paths do nothing when flowHost is anything
 * else. Results go back to the UI through LiveData events set with postValue.
 */
package app.prefs

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.com.chefaa.R
import app.databinding.LottieListBinding
import app.detectlocation.DetectLocationBottomSheet
import app.home2.HomeViewModel
import app.location.sheet.AskForLocationBottomSheetDelegate
import app.locationaccess.FlowType
import app.locationaccess.GrantedLocationState
import app.locationaccess.LocationPermissionHandler
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import app.session.UserSessionManager
import app.ui.extensions.getRemoteConfig
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.isNowAppType
import app.ui.extensions2.isWaffarAppType
import app.ui.extensions2.runDelayed
import address.bottomsheet.AddressAwayBottomSheet
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.MapAddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.items_per_zone.DetectZoneResponse
import com.dorleza.customers.data.models.items_per_zone.LocationWithAddressId
import com.dorleza.customers.data.models.items_per_zone.UserVoteData
import com.dorleza.customers.services.AddressDetailsWorker
import com.dorleza.customers.ui.features.home.HomeF
import com.google.gson.Gson
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Takes the fragment whose lifecycle, child fragment manager and view lifecycle it uses, and a
 * nullable host that is only acted on when it is a HomeViewModel. It also takes the session
 * manager and the binding whose header and guideline views show the add-location hint.
 */
class LocationZonePresenter(
    private val fragment: Fragment,
    private var flowHost: ViewModel?,
    private val userManager: UserSessionManager,
    private val binding: LottieListBinding
) : LocationPermissionHandler.PermissionResultCallback {

    /**
     * Created by attachPermissionHandler; detach and stopLocationPermissionHandler check
     * isInitialized, so they do nothing before attach or showLocationPermissionDialog has run.
     */
    private lateinit var locationPermissionHandler: LocationPermissionHandler
    /**
     * Assigned only in showDetectLocationSheet. The dismiss paths in the granted handlers read it,
     * and because it is lateinit, reading it before that sheet was shown throws.
     */
    private lateinit var detectLocationBottomSheet: DetectLocationBottomSheet
    /**
     * A fresh instance is created for each away state in handleGrantedAndAway, and
     * handleNearbyZone dismisses it. So handleNearbyZone is only reached after that sheet exists.
     */
    private lateinit var addressAwayBottomSheet: AddressAwayBottomSheet
    private lateinit var permissionDialog: AskForLocationBottomSheetDelegate

    /**
     * These three hold the values most recently passed to detectZone, after null defaults.
     * handleDetectZoneResponse sends them as vote data.
     */
    private var addressId: Int = 0
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Each private MutableLiveData is exposed read-only through the val that follows it. Values
     * are set with postValue because some are set from the Timer thread in
     * observeZoneAndAddresses.
     */
    private val navigateHomeEvent = MutableLiveData<Unit>()
    val navigateHome: LiveData<Unit> = navigateHomeEvent

    private val grantedEvent = MutableLiveData<Unit>()
    val granted: LiveData<Unit> = grantedEvent

    private val flowTypeEvent = MutableLiveData<FlowType>()
    val flowType: LiveData<FlowType> = flowTypeEvent

    private val noLocationEvent = MutableLiveData<Unit>()
    val noLocation: LiveData<Unit> = noLocationEvent


    /**
     * Set to true by handleDetectZoneResponse when the zone response is not flagged as out of
     * zone.
     */
    private val outOfZoneEvent = MutableLiveData<Boolean>()
    val outOfZone: LiveData<Boolean> = outOfZoneEvent

    /**
     * Carries the address id and coordinates last recorded by detectZone when the zone response is
     * flagged as out of zone.
     */
    private val voteDataEvent = MutableLiveData<UserVoteData>()
    val voteData: LiveData<UserVoteData> = voteDataEvent

    /**
     * Used only to decode the stored location JSON in readUserLocation.
     */
    private val gson = Gson()

    /**
     * A single stored observer instance, so observeSavedAddresses can remove it before observing
     * again and never registers a second copy.
     */
    private val addressesObserver = Observer<List<AddressModel>?> { handleAddressList(it) }

    /**
     * Dismisses the sheet only while it is added, not already being removed, and its activity is
     * not finishing. dismissAllowingStateLoss avoids the exception a plain dismiss raises after
     * the host state is saved; the delayed callers can fire at such moments.
     */
    private fun dismissDetectLocationSheet() {
        if (detectLocationBottomSheet.isAdded) {
            if (!detectLocationBottomSheet.isRemoving && !fragment.requireActivity().isFinishing) {
                detectLocationBottomSheet.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Maps "now" to NOW and "waffar" to WAFFAR. Anything else, null included, falls back to NOW.
     * For example, "waffar" gives WAFFAR and "other" gives NOW. The caller lowercases first, so
     * "WAFFAR" also gives WAFFAR.
     */
    private fun parseFlowType(s: String?): FlowType {
        return when (s) {
            "now" -> FlowType.NOW
            "waffar" -> FlowType.WAFFAR
            else -> FlowType.NOW // Default fallback
        }
    }

    /**
     * Resolves a readable address for the coordinates in a background worker and saves it as the
     * selected location. Nothing happens when location is null or when Geocoder.isPresent() is
     * false.
     */
    private fun fetchAddressFromLocation(location: Location?) {
        var mapAddress: MapAddressModel? = null
        var city = ""
        var area = ""
        var addressLine = ""
        var countryCode = ""
        var cityName = ""

        try {
            if (location != null) {
                if (Geocoder.isPresent()) {
                    // Returns without enqueuing anything if no application context is available.
                    val context = fragment.requireActivity().applicationContext ?: return

                    // The work waits until a network connection is available before it runs.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    // The worker receives the locale from the "app_locale" key (default "en") plus
                    // the raw coordinates.
                    val inputData: Data = workDataOf(
                        "lang" to getRemoteConfig().getStringWithDefault("app_locale", "en"),
                        "latitude" to location.latitude,
                        "longitude" to location.longitude
                    )

                    val workRequest = OneTimeWorkRequestBuilder<AddressDetailsWorker>()
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .build()

                    WorkManager.getInstance(context).enqueue(workRequest)

                    // The observer is bound to the fragment's view lifecycle. If the view is
                    // destroyed before the work succeeds, the observer is removed and nothing is
                    // saved. States other than SUCCEEDED are ignored, so a failed or cancelled job
                    // leaves the stored location unchanged.
                    WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.id)
                        .observe(fragment.viewLifecycleOwner) { workInfo ->
                            if (workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED) {
                                try {
                                    // Any output key that is missing leaves its field as the empty
                                    // string set above, so a partial result still builds a
                                    // MapAddressModel.
                                    workInfo.outputData.getString("city")?.let { city = it }
                                    workInfo.outputData.getString("area")?.let { area = it }
                                    workInfo.outputData.getString("addressLine")?.let { addressLine = it }
                                    workInfo.outputData.getString("countryCode")?.let { countryCode = it }
                                    workInfo.outputData.getString("cityName")?.let { cityName = it }

                                    mapAddress = MapAddressModel(
                                        city,
                                        area,
                                        addressLine,
                                        location.latitude,
                                        location.longitude,
                                        countryCode,
                                        cityName
                                    )

                                    // Always non-null here, since it was assigned on the line
                                    // above; it is then saved through saveMapAddress.
                                    mapAddress?.let {
                                        it.let { saveMapAddress(it) }
                                    }
                                } catch (e: IOException) {
                                    Timber.e(e.message)
                                }
                            }
                        }
                }
            }
        } catch (e: IOException) {
            Timber.e(e.message)
        }
    }

    /**
     * Suspends until the stored location flow emits once, and decodes that first value from JSON
     * into a UserSelectedLocation.
     */
    private suspend fun readUserLocation(context: Context): UserSelectedLocation? {
        val userLocations = UserPrefs.getUserLocationFlow(context).first()
        val formattedUserLocation = gson.fromJson(userLocations, UserSelectedLocation::class.java)
        Timber.d("PerZone dataStore triggerLocationUpdates formattedUserLocation $formattedUserLocation ")
        return formattedUserLocation
    }

    /**
     * Handles a granted permission when the device is away from the default address. It closes the
     * detect sheet and applies the default address at once through keepAddress, which also starts
     * zone detection. It then offers an away sheet so the user can switch to the current location
     * instead.
     */
    private fun handleGrantedAndAway(state: GrantedLocationState.GrantedLocationAway, homeViewModel: HomeViewModel?) {
        Timber.tag("PerZone").d(" UserFlow.GrantPermissionAndLocationIsAway")
        val def = state.defaultAddress
        val current = state.currentLocation
        Timber.d("PerZone UserFlow.GrantPermissionAndLocationIsAway def $def .. current $current")
        detectLocationBottomSheet.dismiss()
        addressAwayBottomSheet = AddressAwayBottomSheet()

        keepAddress(def)

        addressAwayBottomSheet
            .setOnKeepAddressSelected {
                // Keeping the address only clears the refreshing flag and closes the sheet,
                // because keepAddress already applied it above.
                homeViewModel?.refreshing = false
                addressAwayBottomSheet.dismiss()
            }
            .setOnUseCurrentLocation {
                // Switching sets refreshing and goes through handleNearbyZone. That method closes
                // this sheet, stores the current coordinates and detects their zone.
                homeViewModel?.refreshing = true
                handleNearbyZone(current)
            }
            .setOnDismissSheet {
                addressAwayBottomSheet.dismiss()
            }
            .showSheet(fragment.childFragmentManager)
    }

    /**
     * Handles a granted permission when the device is near a saved address. It saves that address
     * as the selected location, closes the detect sheet 3500 ms later, and asks the view model to
     * make the address main.
     */
    private fun handleGrantedAndNear(state: GrantedLocationState.GrantedLocationNear) {
        val addressModel = state.addressModel
        val homeViewModel = flowHost as? HomeViewModel
        Timber.d("PerZone UserFlow.GrantPermissionAndLocationIsNear addressModel $addressModel")

        setLocationFromAddress(addressModel)
        runDelayed(3500) {
            dismissDetectLocationSheet()
        }
        // The address coordinates are strings; a null coordinate is sent as 0.0.
        homeViewModel?.setAddressAsMain(
            addressModel.id,
            addressModel.latitude?.toDouble() ?: 0.0,
            addressModel.longitude?.toDouble() ?: 0.0
        )
    }
    /**
     * Handles a granted permission when the user has no saved address. It reuses the
     * already-selected location, writes it back to the session, mirrors it into the view model's
     * location, and detects its zone.
     */
    private fun handleGrantedNoAddress(homeViewModel: HomeViewModel?) {
        val current = homeViewModel?.userManager?.getSelectedLocation()

        current?.let { homeViewModel?.userManager?.saveSelectedLocation(it) }
        current?.let { updateCurrentLocation(it) }
        Timber.d("PerZone UserFlow.GrantPermissionAndNoAddress current ${current}")

        // This matches the 3500 ms delay in handleGrantedAndNear, so the detect sheet stays
        // visible for the same time on both paths.
        runDelayed(3500) { dismissDetectLocationSheet() }

        // With no selected location, all three values are null, and detectZone turns them into
        // 0.0, 0.0 and address id 0.
        detectZone(
            current?.latitude,
            current?.longitude,
            current?.addressId
        )
    }

    /**
     * Records the denial state on the view model and sends it to the matching handler. The two
     * permanent variants pass true, so only they make the add-location hint open app settings.
     */
    private fun handleAddressPermissionState(state: PermissionDenialState) {
        val homeViewModel = (flowHost as? HomeViewModel) ?: return
        homeViewModel.userAddress = state
        when (state) {
            is PermissionDenialState.DeniedWithAddress ->
                handleDeniedWithAddress(state.defaultAddress,false)
            is PermissionDenialState.DeniedWithoutAddress ->
                handleDeniedNoAddress(state.flowType, false)
            is PermissionDenialState.DeniedPermanentlyWithAddress ->
                handleDeniedWithAddress(state.defaultAddress, true)
            is PermissionDenialState.DeniedPermanentlyWithoutAddress ->
                handleDeniedNoAddress(state.flowType, true)
        }
    }
    /**
     * Records the granted state on the view model as currentZone, then sends it to the handler for
     * no address, near or away.
     */
    private fun handleLocationState(state: GrantedLocationState) {
        val homeViewModel = (flowHost as? HomeViewModel) ?: return
        homeViewModel.currentZone = state

        when (state) {
            is GrantedLocationState.GrantedNoAddress -> {
                handleGrantedNoAddress(homeViewModel)
            }

            is GrantedLocationState.GrantedLocationNear -> {
                handleGrantedAndNear(state)
            }

            is GrantedLocationState.GrantedLocationAway -> {
                handleGrantedAndAway(state, homeViewModel)
            }
        }
    }

    /**
     * Makes the given address the view model's selected address and clears its location. It also
     * sets isLocationChanged, saves the address as the selected location, and detects its zone. A
     * null address still sets the flags, and the zone is then detected at 0.0, 0.0 with address id
     * 0.
     */
    private fun keepAddress(current: AddressModel?) {
        val homeViewModel = flowHost as? HomeViewModel
        homeViewModel?.let {
            it.isLocationChanged = true
            it.location = null
            it.selectedAddress = current
            Timber.d("PerZone keepAddress userLocation: ${it.selectedAddress} ")
            setLocationFromAddress(current)
            detectZone(
                current?.latitude,
                current?.longitude,
                current?.id
            )
        }
    }

    /**
     * Saves the default address, when there is one, as the selected location and detects its zone.
     * permanent only appears in the log line here.
     */
    private fun handleDeniedWithAddress(
        defaultAddress: AddressModel?,
        permanent: Boolean
    ) {
        val homeViewModel = flowHost as? HomeViewModel
        Timber.d("PerZone DeniedPermissionAndHasAddress permanent $permanent ,defaultAddress $defaultAddress ")

        defaultAddress?.let { userSelectedLocation ->
            val locationModel = userSelectedLocation.toUserSelectedLocation()
            homeViewModel?.userManager?.saveSelectedLocation(locationModel)
        }

        detectZone(
            defaultAddress?.latitude,
            defaultAddress?.longitude,
            defaultAddress?.id
        )
    }

    /**
     * Used when permission is denied and there are no addresses. It sets the time type and posts
     * the flow type, then shows the add-location hint. After that it navigates home if nothing is
     * selected, or otherwise detects the zone of the selected location.
     */
    private fun handleDeniedNoAddress(
        flowType: FlowType,
        permanent: Boolean
    ) {
        val homeViewModel = flowHost as? HomeViewModel

        Timber.d("PerZone DeniedPermissionAndNoAddress flowType $flowType ")

        homeViewModel?.let {
            it.selectedTimeType = flowType
            postFlowType(flowType)
            showAddLocationHint(permanent)

            Timber.d("PerZone DeniedPermissionAndNoAddress before getting last known location ${userManager.getLastKnownLocation()} ")

            val locationModel = it.userManager?.getSelectedLocation()
            if (locationModel == null) {
                Timber.d("PerZone DeniedPermissionAndNoAddress flowType $flowType no location, trigger home")
                postNavigateHome()
            } else {
                Timber.d("PerZone DeniedPermissionAndNoAddress flowType $flowType $locationModel detect zone ..")
                detectZone(
                    locationModel.latitude,
                    locationModel.longitude,
                    locationModel.addressId
                )
            }
        }
    }

    /**
     * Builds the denial state from the view model's non-null addresses. Here the default is the
     * first address marked main and stays null if none is main. The permanent path instead falls
     * back to the first address.
     */
    private fun onPermissionDenied() {
        val homeViewModel = flowHost as? HomeViewModel
        Timber.tag("PerZone").d("onPermissionDenied")
        homeViewModel?.let { viewModel ->
            val addresses = viewModel.addressList.filterNotNull()

            if (addresses.isNotEmpty()) {
                val defaultAddress = addresses.firstOrNull { it.isMain }
                // Copies any selected location into the view model's location before the zone is
                // detected.
                viewModel.userManager?.getSelectedLocation()?.let { updateCurrentLocation(it) }
                val permissionState = PermissionDenialState.DeniedWithAddress(defaultAddress)
                handleAddressPermissionState(permissionState)
            }

            if (addresses.isEmpty()) {
                // The flow type comes from the "app_type" checks against the store returned by
                // getRemoteConfig(). When neither check matches, it is NOW.
                val flowType = when {
                    "app_type".isNowAppType(getRemoteConfig()) -> FlowType.NOW
                    "app_type".isWaffarAppType(getRemoteConfig()) -> FlowType.WAFFAR
                    else -> FlowType.NOW
                }
                val permissionState = PermissionDenialState.DeniedWithoutAddress(flowType)
                handleAddressPermissionState(permissionState)
            }
        }
    }

    /**
     * Same split as onPermissionDenied, with two differences: the default address falls back to
     * the first entry when none is main, and the flow type comes from the user preferences through
     * parseFlowType.
     */
    private fun onPermissionDeniedPermanently() {
        (flowHost as? HomeViewModel)?.let { viewModel ->
            val addresses = viewModel.addressList.filterNotNull()

            if (addresses.isNotEmpty()) {
                val defaultAddress =
                    addresses.find { it.isMain } ?: addresses.firstOrNull()
                Timber.d("PerZone onPermissionDenied Permanently has addresses $defaultAddress")

                handleAddressPermissionState(
                    PermissionDenialState.DeniedPermanentlyWithAddress(
                        defaultAddress
                    ))
            } else {
                Timber.d("PerZone onPermissionDeniedPermanently no addresses")
                // Defaults to "now" when the preference is missing, which parseFlowType maps to
                // NOW.
                val appType = userManager.preferences.getStringWithDefault("app_type", "now")
                val flowTypeString = appType?.lowercase()
                val flowType = parseFlowType(flowTypeString)

                handleAddressPermissionState(
                    PermissionDenialState.DeniedPermanentlyWithoutAddress(
                        flowType
                    )
                )
            }
        }
    }

    /**
     * Posts the granted event, then reads the stored location on the fragment's lifecycle scope.
     * So the coroutine is cancelled if the fragment is destroyed while reading.
     */
    private fun onPermissionGranted() {
        postGrantedEvent()
        fragment.lifecycleScope.launch {
            val userLocation = readUserLocation(fragment.requireContext())
            // The detect sheet is shown only when a stored location exists. When it is null,
            // handleLocationUpdate posts noLocation instead.
            userLocation?.let { showDetectLocationSheet(it) }
            handleLocationUpdate(userLocation)
        }
    }

    /**
     * Opens this app's system details screen, where a permanently denied permission can be
     * changed. The package name is passed as a "package:" URI.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        }
        fragment.startActivity(intent)
    }

    /**
     * Uses the fields recorded by the latest detectZone call. When the response is flagged as out
     * of zone, it posts them as vote data; otherwise it posts true on outOfZone.
     */
    private fun handleDetectZoneResponse(response: DetectZoneResponse) {
        if (response.isOutZone) {
            voteDataEvent.postValue(UserVoteData(addressId, latitude, longitude))
        } else {
            outOfZoneEvent.postValue(true)
        }
    }

    /**
     * Builds a Location with an empty provider name from the stored string coordinates, so a null
     * coordinate becomes 0.0. It then sets that Location as the view model's location.
     */
    private fun updateCurrentLocation(it: UserSelectedLocation) {
        (flowHost as? HomeViewModel)?.let { viewModel ->
            val currentLocation = Location("").apply {
                this.latitude = it.latitude?.toDouble() ?: 0.0
                this.longitude = it.longitude?.toDouble() ?: 0.0
            }
            viewModel.location = currentLocation
            Timber.d(
                "PerZone setCurrentLocationForAddressSheet: currentLocation ${viewModel.location} "
            )
        }
    }

    /**
     * Switches to the device's current coordinates: it clears isLocationChanged and the selected
     * address, stores the coordinates, resolves their address in the background, closes the away
     * sheet, and detects the zone. A null input uses 0.0 for both coordinates and a null address
     * id.
     */
    private fun handleNearbyZone(
        def: LocationWithAddressId?
    ) {
        (flowHost as? HomeViewModel)?.let { viewModel ->
            val lat = def?.lat ?: 0.0
            val long = def?.long ?: 0.0

            viewModel.isLocationChanged = false
            val currentLocation = Location("").apply {
                this.latitude = lat
                this.longitude = long
            }
            viewModel.location = currentLocation
            viewModel.selectedAddress = null

            // This second Location holds the same coordinates; it is the one handed to the address
            // worker.
            val location = Location("").also {
                it.latitude = lat
                it.longitude = long
            }
            fetchAddressFromLocation(location)

            addressAwayBottomSheet.dismiss()
            // The coordinates are turned into strings because detectZone takes strings and parses
            // them back. For example, 30.05 becomes "30.05" and then 30.05 again.
            detectZone(
                lat.toString(),
                long.toString(),
                def?.addressId
            )
        }
    }

    /**
     * Saves the first address marked main as the selected location. A null list, or one with no
     * main address, saves nothing.
     */
    private fun handleAddressList(addressList: List<AddressModel>?) {
        val defaultAddressList = addressList?.filter { it.isMain } ?: emptyList()
        val homeViewModel = flowHost as? HomeViewModel

        if (defaultAddressList.isNotEmpty()) {
            val selectedLocation = defaultAddressList[0].let { it.toUserSelectedLocation() }
            homeViewModel?.userManager?.saveSelectedLocation(selectedLocation)
        }
    }

    private fun postGrantedEvent() = grantedEvent.postValue(Unit)
    private fun postNavigateHome() = navigateHomeEvent.postValue(Unit)
    /**
     * Only a missing location produces an event; a non-null location posts nothing.
     */
    private fun handleLocationUpdate(locationModel: UserSelectedLocation?) {
        if (locationModel == null) {
            Timber.d("PerZone dataStore triggerLocationUpdates _locationUpdatesEvent ")
            noLocationEvent.postValue(Unit)
        }
    }

    private fun postFlowType(flowType: FlowType) {
        flowTypeEvent.postValue(flowType)
    }

    private fun setLocationFromAddress(userAddress: AddressModel?) {
        val homeViewModel = flowHost as? HomeViewModel
        userAddress?.let {
            val locationModel = it.toUserSelectedLocation()
            homeViewModel?.userManager?.saveSelectedLocation(locationModel)
        }
    }

    /**
     * Stores a map-derived address with address id 0, no city or area ids and no AddressModel. The
     * coordinates are stored as strings and online payment is set to false.
     */
    private fun saveMapAddress(mapAddressModel: MapAddressModel) {
        userManager.saveSelectedLocation(
            UserSelectedLocation(
            addressId = 0,
            cityId = null,
            areaId = null,
            cityName = mapAddressModel.city,
            areaName = mapAddressModel.area,
            latitude = mapAddressModel.latitude.toString(),
            longitude = mapAddressModel.longitude.toString(),
            addressModel = null,
            mapAddressLine = mapAddressModel.addressLine,
            isOnlinePaymentAllowed = false
        )
        )
    }

    /**
     * Registers the handler as a lifecycle observer of the given fragment so it follows that
     * fragment's lifecycle. The handler reports back to this presenter through onPermissionResult.
     */
    private fun attachPermissionHandler(fragment: Fragment) {
        locationPermissionHandler = LocationPermissionHandler(
            fragment, this
        )
        fragment.lifecycle.addObserver(locationPermissionHandler)
    }

    /**
     * Loads addresses only when nothing is selected yet and the session is active. Otherwise, any
     * location already chosen is left as it is.
     */
    private fun observeSavedAddresses() {
        val homeViewModel = flowHost as? HomeViewModel ?: return
        if (homeViewModel.userManager?.getSelectedLocation() == null
            && homeViewModel.userManager?.isSessionActive() == true
        ) {
            // This cast throws unless the fragment is a HomeF. A single observer follows the
            // fragment's view lifecycle and is re-registered rather than added again.
            homeViewModel.addressesLiveData.removeObserver(addressesObserver)
            homeViewModel.addressesLiveData.observe((fragment as HomeF).viewLifecycleOwner, addressesObserver)
            homeViewModel.loadAddresses()
        }
    }

    /**
     * Copies the address ids, names and string coordinates, and keeps a reference to the
     * AddressModel itself. isOnlinePaymentAllowed comes from is_online_fennovo_allowed.
     */
    private fun AddressModel.toUserSelectedLocation() = UserSelectedLocation(
        addressId = this.id,
        cityId = this.cityId,
        areaId = this.areaId,
        cityName = this.cityName,
        areaName = this.areaName,
        latitude = this.latitude,
        longitude = this.longitude,
        addressModel = this,
        isOnlinePaymentAllowed = this.is_online_fennovo_allowed
    )

    /**
     * Wires the header so a tap opens app settings after a permanent denial, or otherwise asks for
     * permission again. The add-location text is set only when no location is selected.
     */
    fun showAddLocationHint(isPermissionDeniedPermanently: Boolean) {
        binding.section.headerSection.root.setSafeOnClickListener {
            if (isPermissionDeniedPermanently)
                openAppSettings()
            else stopLocationPermissionHandler()
        }
        if (userManager.getSelectedLocation() == null) {
            binding.guidelineImages.firstTextView.text = fragment.requireActivity().resources.getString(R.string.add_location)
        }
    }

    /**
     * Call this once the fragment's view exists, because both observers use viewLifecycleOwner.
     * Zone results are written to the config store, and each sections update refreshes the address
     * list and the permission request.
     */
    fun observeZoneAndAddresses() {
        val homeViewModel = flowHost as? HomeViewModel
        homeViewModel?.let { viewModel ->
            viewModel.detectZoneResult.observe(fragment.viewLifecycleOwner) {
                // A null zone id or name is stored as the empty string.
                var zoneId = it.zoneId?.toString() ?: ""
                var zoneName = it.zoneName ?: ""
                getRemoteConfig().putString("zoneId", zoneId)
                getRemoteConfig().putString("zoneName", zoneName)
                getRemoteConfig().putBoolean("isOutZone", it.isOutZone)
                Timber.d(
                    "PerZone detect zone response -> ${it.zoneId}... ${it.isOutZone}... $addressId.. $latitude..$longitude"
                )

                // Polls every 100 ms and handles the response once the 500 ms delay has passed
                var timeoutPassed = false
                // The timer runs on its own background thread, which is why
                // handleDetectZoneResponse posts its values. With ticks at 0, 100, 200 ms and so
                // on and the flag set at 500 ms, the response is handled on the first tick at or
                // after that point, roughly 500 to 600 ms after the result arrives. The timer is
                // then cancelled.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (timeoutPassed) {
                            timer.cancel()
                            Timber.d("PerZone Zone ID saved to preferences: ${it.zoneId}")
                            handleDetectZoneResponse(it)
                        }
                    }
                }, 0, 100)


                runDelayed(500L) {
                    timeoutPassed = true
                }
            }

            // Each sections update replaces the view model's address list, then may load saved
            // addresses and asks for location permission again.
            viewModel.sections.observe(fragment.viewLifecycleOwner) {
                Timber.d("PerZone userAddressLiveData observe.... current userFlow -> ${viewModel.currentZone}")
                viewModel.addressList = it
                refreshLocationState()
            }
        }
    }

    /**
     * Loads saved addresses if needed, then calls requestPermissions through
     * stopLocationPermissionHandler. That call does nothing until the handler is attached.
     */
    private fun refreshLocationState() {
        observeSavedAddresses()
        stopLocationPermissionHandler()
    }

    /**
     * Removes the handler from the lifecycle of the constructor's fragment. If the handler was
     * attached through attach or showLocationPermissionDialog with a different fragment, this
     * targets a different lifecycle. It does nothing if the handler was never created.
     */
    fun detach() {
        if (::locationPermissionHandler.isInitialized) {
            fragment.lifecycle.removeObserver(locationPermissionHandler)
        }
    }

    /**
     * Despite its name, this asks the handler to request permissions, and only once the handler
     * exists.
     */
    fun stopLocationPermissionHandler() {
        if (::locationPermissionHandler.isInitialized) {
            locationPermissionHandler.requestPermissions()
        }
    }

    /**
     * Stores the result on the view model as fulfillment before branching. When flowHost is not a
     * HomeViewModel, the result is ignored entirely.
     */
    override fun onPermissionResult(result: LocationPermissionStatus) {
        Timber.d("PerZone onLocationPermissionResult $result")
        (flowHost as? HomeViewModel)?.let {
            it.fulfillment = result
            when (result) {
                is LocationPermissionStatus.GrantedStatus -> onPermissionGranted()
                is LocationPermissionStatus.DeniedStatus -> onPermissionDenied()
                is LocationPermissionStatus.DeniedPermanentlyStatus -> onPermissionDeniedPermanently()
            }
        }
    }

    /**
     * Creates a new handler on each call and registers it with the given fragment's lifecycle.
     */
    fun attach(fragment: Fragment) {
        attachPermissionHandler(fragment)
    }

    /**
     * Replaces the detect sheet on every call. With an active session, the sheet reports a
     * GrantedLocationState, which goes to handleLocationState. Without one, confirming permission
     * closes the sheet 1500 ms later and then navigates home or detects the zone of the passed
     * location.
     */
    fun showDetectLocationSheet(userSelectedLocation: UserSelectedLocation?) {
        if (userManager.isSessionActive()) {
            Timber.d("PerZone dataStore detectLocationBottomSheet")
            detectLocationBottomSheet =
                DetectLocationBottomSheet(userManager, LocationPermissionStatus.GrantedStatus(), userSelectedLocation)

            detectLocationBottomSheet.setOnLocationDetected { state ->
                Timber.tag("PerZone").d("HomeF onPermissionGranted")
                handleLocationState(state)
            }.showIfNotStateSaved(fragment.childFragmentManager)
        } else {
            Timber.d("PerZone granted and not active")
            detectLocationBottomSheet =
                DetectLocationBottomSheet(userManager, LocationPermissionStatus.GrantedStatus(), userSelectedLocation)

            detectLocationBottomSheet.setOnGrantPermission {
                runDelayed(1500L) { dismissDetectLocationSheet() }
                when (userSelectedLocation) {
                    null -> {
                        Timber.d("PerZone granted and not active trigger home..")
                        postNavigateHome()
                    }

                    else -> {
                        Timber.d("PerZone granted and not active detect zone..")
                        detectZone(
                            userSelectedLocation.latitude,
                            userSelectedLocation.longitude,
                            userSelectedLocation.addressId
                        )
                    }
                }
            }.showIfNotStateSaved(fragment.childFragmentManager)
        }
    }

    /**
     * Creates the handler for the given fragment if none exists yet. The dialog receives the
     * handler so it can start the request. Nothing is shown while the fragment is not added.
     */
    fun showLocationPermissionDialog(fragment: Fragment, allowLater: Boolean) {
        if (!::locationPermissionHandler.isInitialized) attachPermissionHandler(fragment)
        if (fragment.isAdded) {
            permissionDialog = AskForLocationBottomSheetDelegate(
                fragment.childFragmentManager,
                allowLater,
                locationPermissionHandler
            )
            permissionDialog.show()
        }
    }

    /**
     * With an active session, the view model reloads addresses. Otherwise, the address list is
     * cleared and the permission and address refresh runs directly.
     */
    fun onAddressesRequested() {
        (flowHost as? HomeViewModel)?.let {
            if (userManager.isSessionActive()) {
                it.reloadAddresses()
            } else {
                it.addressList = emptyList()
                refreshLocationState()
            }
        }
    }

    fun detectZone(latitude: String?, longitude: String?, addressId: Int?) {
        val lat = latitude?.toDouble() ?: 0.0
        val lon = longitude?.toDouble() ?: 0.0
        val addrId = addressId ?: 0

        val homeViewModel = flowHost as? HomeViewModel
        this.latitude = lat
        this.longitude = lon
        this.addressId = addrId
        if (homeViewModel != null) {
            homeViewModel.detectZone(lat, lon, addrId)
        }
    }
}
