/*
 * Tracks the device location with the fused location provider and turns each fix into an address
 * by handing its coordinates to a background worker. The constructor builds the clients, the
 * callback and the requests once. startLocationUpdates first checks the device location settings,
 * and only when they pass and a location permission is held does it register the callback. Each
 * fix goes to fetchAddress, which enqueues a one-off work request and reports the worker's result
 * through MapLocationCallback. When the settings need a change the user can make, a system dialog
 * is launched; its outcome sets a GPS flag in preferences and calls onRetry or onError.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorleza.customers.data.models.MapAddressModel
import com.dorleza.customers.services.AddressDetailsWorker
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import app.util.PreferenceStore
import java.io.IOException
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The fragment is optional, but without it no result launcher exists, so a settings problem that
 * needs the user's consent is logged nowhere and no dialog appears.
 */
@Suppress("DEPRECATION")
class GMSLocationManager(
    private val activity: Activity,
    private val gMSLocationManagerInteraction: MapLocationCallback,
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: Fragment?
) {
    /**
     * Resolved lazily through Koin on first use. It is read for the app locale and written with
     * the "is_gps_disabled" flag.
     */
    val preferences by KoinJavaComponent.inject<PreferenceStore>(PreferenceStore::class.java)

    /**
     * Registered while the object is being built because AndroidX refuses registration once the
     * fragment has started. This manager must therefore be created early in the fragment's
     * lifecycle.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? =
            fragment?.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->


                if (result.resultCode == Activity.RESULT_OK) {
                    // RESULT_OK means the user accepted the settings change. The flag is cleared
                    // and the caller is told it may try again.
                    preferences.putBoolean("is_gps_disabled", false)
                    gMSLocationManagerInteraction.onRetry()
                } else {
                    Timber.d("PerZone LocationManager gMSLocationManagerInteraction GPS not enabled")
                    // Any other result code, including a cancelled dialog, marks GPS as disabled
                    // and reports an error.
                    preferences.putBoolean("is_gps_disabled", true)
                    gMSLocationManagerInteraction.onError()
                }
            }

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var settingsClient: SettingsClient? = null
    /**
     * These three lateinit fields are set by initClients from init, so every public method can
     * rely on them.
     */
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationSettingsRequest: LocationSettingsRequest

    init {
        initClients()
    }


    /**
     * This reads locationRequest, so createLocationRequest has to run first, as initClients
     * arranges.
     */
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build()
    }

    /**
     * Only the last location of each batch is used. Every delivered batch starts a new address
     * lookup, so a fix every 10 s means one worker job every 10 s.
     */
    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                Timber.d("PerZone LocationManager onLocationResult $locationResult")
                super.onLocationResult(locationResult)
                locationResult.lastLocation?.let {
                    Timber.d("PerZone LocationManager location $it")
                    fetchAddress(it)
                }
            }
        }
    }

    /**
     * This asks for high-accuracy fixes every 10000 ms but accepts them as often as every 5000 ms.
     * It does not wait for an accurate first fix, so the first result may be coarse.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, DEFAULT_UPDATE_INTERVAL)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(MINIMUM_UPDATE_INTERVAL)
            .build()
    }


    @Suppress("DEPRECATION")
    private fun handleStartLocationFailure(exception: ResolvableApiException, statusCode: Int) {
        // Only two status codes are acted on; any other status code falls through with no action.
        when (statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                Timber.d("PerZone handleStartLocationFailureCases REQUEST_CHECK_SETTINGS ")

                // The resolution carries the system dialog for changing settings. Its result comes
                // back in the launcher callback above, and nothing is launched when the launcher
                // is null.
                val intentSender = exception.resolution
                val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                activityResultLauncher?.launch(intentSenderRequest);
            } catch (sie: IntentSender.SendIntentException) {
                Timber.e(sie)
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Timber.e(
                "Location settings are inadequate, and " +
                        "cannot be fixed here. Fix in Settings.",
            )
        }
    }

    /**
     * The order is required: the settings request wraps the location request, so the location
     * request must be built first.
     */
    private fun initClients() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity.applicationContext)
        settingsClient = LocationServices.getSettingsClient(activity.applicationContext)
        createLocationCallback()
        createLocationRequest()
        buildLocationSettingsRequest()
    }

    /**
     * Nothing is reported when the location is null or no geocoder is present on the device. The
     * lookup itself runs in AddressDetailsWorker, and the result comes back asynchronously through
     * the observer below.
     */
    fun fetchAddress(location: Location?) {
        var city = ""
        var area = ""
        var addressLine = ""
        var countryCode = ""
        var cityName = ""

        try {
            if (location != null && Geocoder.isPresent()) {
                activity.applicationContext?.let {
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    // The worker receives the app locale under "lang", which falls back to "en"
                    // when unset.
                    val paramsLocation = Pair<String, Any>("lang", preferences.getStringWithDefault("app_locale", "en"))
                    val paramsArgLat = Pair<String, Any>(
                        "latitude", location.latitude
                    )
                    val paramsArgLong = Pair<String, Any>(
                        "longitude", location.longitude
                    )
                    // The input Data holds three entries: lang, latitude and longitude. The
                    // coordinates are stored as doubles.
                    val data = Data.Builder().apply {
                        for (arg in listOf(paramsLocation, paramsArgLat, paramsArgLong)) {
                            put(arg.first, arg.second)
                        }
                    }.build()
                    // The network constraint keeps the job queued until a connection exists, so
                    // the address may arrive well after the fix.
                    val oneTimeRequest = OneTimeWorkRequest.Builder(
                        AddressDetailsWorker::class.java
                    ).setConstraints(constraints).setInputData(data)
                        .build()
                    WorkManager.getInstance(it).enqueue(oneTimeRequest)

                    val liveData : LiveData<WorkInfo> = WorkManager.getInstance(it).getWorkInfoByIdLiveData(oneTimeRequest.id)

                    // The observation is tied to lifecycleOwner. If the owner is destroyed before
                    // the work finishes, no address is reported.
                    liveData.observe(lifecycleOwner, object : Observer<WorkInfo?> {
                      override fun onChanged(workInfo: WorkInfo?) {
                        workInfo?.let { workInfoData->
                            if (workInfoData.state.isFinished) {
                                // Once the work reaches a terminal state (succeeded, failed or
                                // cancelled), the observer removes itself so that it fires for
                                // this job only.
                                liveData.removeObserver(this)
                            }
                            // Only success is reported. A failed or cancelled job ends silently.
                            if (workInfoData.state == WorkInfo.State.SUCCEEDED) {
                                try {
                                    // A key the worker did not output leaves its field as "". For
                                    // example, if only city and area come back, addressLine,
                                    // countryCode and cityName stay empty.
                                    workInfoData.outputData.getString("city")?.let { value -> city = value }
                                    workInfoData.outputData.getString("area")?.let { value -> area = value }
                                    workInfoData.outputData.getString("addressLine")?.let { value -> addressLine = value }
                                    workInfoData.outputData.getString("countryCode")?.let { value -> countryCode = value }
                                    workInfoData.outputData.getString("cityName")?.let { value -> cityName = value }

                                    // The latitude and longitude come from the original fix, not
                                    // from the worker output.
                                    val address = MapAddressModel(city, area, addressLine, location.latitude, location.longitude, countryCode, cityName)
                                    Timber.d("PerZone LocationManager onLocationRetrieved location $location,, address $address")
                                    gMSLocationManagerInteraction.onAddressResolved(location, address)
                                } catch (exception: IOException) {
                                    Timber.e("PerZone LocationManager ${exception.message}")
                                }
                            }
                        }
                      }
                    })

                }
            }
        } catch (iOException: IOException) {
            Timber.e("PerZone LocationManager ${iOException.message}")
        }
    }

    /**
     * The settings check runs first. The permission check happens only after the settings pass,
     * and without either fine or coarse permission it returns quietly without requesting updates.
     */
    fun startLocationUpdates() {
        Timber.d("PerZone startLocationUpdates")
        settingsClient?.checkLocationSettings(locationSettingsRequest)
            ?.addOnSuccessListener(activity) { _: LocationSettingsResponse? ->
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@addOnSuccessListener
                }
                Timber.d("PerZone requestLocationUpdates")
                // The success listener runs on the main thread, so the callback is delivered on
                // the main looper.
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback, Looper.myLooper()!!
                )
            }
            ?.addOnFailureListener(activity) { exception: Exception ->
                Timber.d("PerZone requestLocationUpdates error $exception")
                // The status code selects the branch in handleStartLocationFailure. Only failures
                // the user can resolve are passed on.
                val statusCode = (exception as ApiException).statusCode
                if (exception is ResolvableApiException) {
                    handleStartLocationFailure(exception, statusCode)
                }
            }
    }

    fun stopLocationUpdates() {
        // This removes the same callback instance that startLocationUpdates registered, which ends
        // the fixes and with them any new worker jobs.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    companion object {
        /**
         * Both intervals are in milliseconds.
         */
        private const val DEFAULT_UPDATE_INTERVAL = 10000L
        private const val MINIMUM_UPDATE_INTERVAL = 5000L
    }
}
