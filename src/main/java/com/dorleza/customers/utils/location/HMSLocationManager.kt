package com.dorleza.customers.utils.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import app.location.MapLocationCallback
import com.dorleza.customers.data.models.MapAddressModel
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.location.SettingsClient
import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.SearchServiceFactory
import com.huawei.hms.site.api.model.Coordinate
import com.huawei.hms.site.api.model.NearbySearchRequest
import com.huawei.hms.site.api.model.NearbySearchResponse
import com.huawei.hms.site.api.model.SearchStatus
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Task
import timber.log.Timber
import java.net.URLEncoder
import java.util.Locale

/**
 *
 *
 * يجمع هذا الكلاس الكود المرتبط بخدمات الموقع بشكل موحد
 *
 * @param activity الأكتفتي
 * @param hMSLocationManagerInteraction نمط تواصل يستقبل العنوان الناتج
 */
class HMSLocationManager(private val activity: Activity, hMSLocationManagerInteraction: MapLocationCallback) {

    /**
     * مزود خدمات هواوي للمواقع
     *
     * for requesting and removing location updates.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * when developing location-based applications,
     * the location SDK is used to obtain the device location information,
     * the location SDK sends a location request with parameters,
     * then check location settings to requesting location updates.
     * If the device location requirements can meet the application requirements,
     * then the task is successful, otherwise an expected exception is thrown to check each item in the location settings.
     */
    private var settingsClient: SettingsClient? = null
    private lateinit var locationRequest: LocationRequest
    private var locationSettingsRequest: LocationSettingsRequest? = null
    private var locationCallback: LocationCallback? = null
    private val interActor: MapLocationCallback = hMSLocationManagerInteraction

    init {
        // Must load before getHMSMapKey is called, since that function is native and resolved from
        // this library.
        System.loadLibrary("keys")
        initLocationServices()
    }

    private external fun getHMSMapKey():String
    private fun initLocationServices() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity.applicationContext)
        settingsClient = LocationServices.getSettingsClient(activity.applicationContext)
        // Order matters: locationRequest is lateinit and buildLocationSettingsRequest reads it, so
        // the request must be created first.
        createLocationCallback()// callback to do something with the new location
        createLocationRequest()// creates a request to detect location
        buildLocationSettingsRequest()// creates settings request to check the high accuracy location settings
    }

    /**
     * Create a LocationRequest instance to set location parameters, including the location type and update frequency, etc.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest()
        /*
         * Set the interval for location updates, in milliseconds.
         */
        // query interval.
        locationRequest.interval = 10000
        // Updates arrive about every 10 s, and never faster than every 5 s even when other apps
        // request location.
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

    }

    /**
     * التحقق من عمل GPS
     */
    private fun buildLocationSettingsRequest() {
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        builder.addLocationRequest(locationRequest)
        locationSettingsRequest = builder.build()

    }

    /**
     * ماذا يحدث بعد ان فيتم نقل بيانات الإحداثيات
     */
    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Callback processing based on the location information obtained.
                super.onLocationResult(locationResult)
                val lastLocation = locationResult.lastLocation
                with(lastLocation) {
                    // Each location result starts a new nearby search, so while updates run a
                    // network query is made roughly every 10 s until stopLocationUpdates.
                    searchNearbyAddress(lastLocation)
                }
            }
        }
    }

    /**
     * Resolves a location to the first nearby site and reports it to the interactor. Missing
     * fields stay empty strings. Nothing is reported when no site is found or the search fails;
     * errors are only logged.
     */
    fun searchNearbyAddress(location : Location)
    {
        var adminArea = ""
        var subAdminArea = ""
        var formatAddress = ""
        // The key comes from native code and is URL-encoded as UTF-8 before it is handed to the
        // site search service.
        val key: String = URLEncoder.encode(getHMSMapKey(), "utf-8")
        val searchService = SearchServiceFactory.create(activity, key)
        val request = NearbySearchRequest()
        val coordinate = Coordinate(location.latitude, location.longitude)
        request.location = coordinate
        // Site names and addresses are requested in the device's current language.
        request.language = Locale.getDefault().language
        val resultListener: SearchResultListener<NearbySearchResponse> =
            object : SearchResultListener<NearbySearchResponse> {
                // Return search results upon a successful search.
                override fun onSearchResult(results: NearbySearchResponse) {
                    if (results.sites == null || results.sites.isEmpty()) {
                        return
                    }
                    // Only the first returned site is used.
                    val site = (results.sites.elementAt(0))
                    val address = site.address

                    if (site.formatAddress != null)
                        formatAddress = site.formatAddress

                    if (address.adminArea != null)
                        // Drops the governorate word in either language, e.g. "Cairo Governorate"
                        // becomes "Cairo".
                        adminArea = address.adminArea.replace("محافظة", "").replace("Governorate", "").trim()

                    if (address.subAdminArea != null)
                        subAdminArea = address.subAdminArea

                    val mapAddressModel = MapAddressModel(
                        adminArea,
                        subAdminArea,
                        formatAddress,
                        location.latitude,
                        location.longitude,
                        address.countryCode ?: "",
                        address.locality ?: subAdminArea)
                    // Receives the raw location together with the resolved model; coordinates in
                    // both are the same.
                    interActor.onAddressResolved(location, mapAddressModel)

                }

                // Log the error description upon a search exception.
                override fun onSearchError(status: SearchStatus) {
                    Timber.tag("HMS-ADDRESS_ISSUE").e(status.errorMessage)
                }
            }
        // Call the nearby place search API.
        searchService.nearbySearch(request, resultListener)
    }
    /**
     * تقوم هذه الدالة بتشغيل كل الإجرائات السابقة و اول اجرائين :
     *
     * 1.   ماذا يحصل عند حصولى على إحداثيات
     * 2.   التحقق من تشغيل الجيبيس قبل طلبه لإحداثيات
     * 3.  معالجة في حالة عدم تشغيل الجيبيس
     *
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Location settings are checked first. Updates are requested only after the check
        // succeeds.
        settingsClient?.let {
            val locationSettingsResponseTask: Task<LocationSettingsResponse?>? =
                it.checkLocationSettings(locationSettingsRequest)// check and request location updates


            locationSettingsResponseTask?.addOnSuccessListener(activity, object : OnSuccessListener<LocationSettingsResponse?> {
                // Define callback for success in checking the device location settings.
                override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                    // Updates start only if fine or coarse permission is already granted.
                    // Otherwise the success is ignored, because permission is not requested here.
                    val checkPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    if (checkPermission == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // Callbacks are delivered on the looper of the thread that runs this
                        // success listener.
                        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
                    }
                }
            })

            // location settings may be inadequate.
            locationSettingsResponseTask?.addOnFailureListener(activity, object : OnFailureListener {
                override fun onFailure(e: Exception?) {
                    // result of the API
                    val statusCode: Int = (e as ApiException).statusCode
                    when (e) {
                        is ResolvableApiException ->
                            // resolvable failures may be fixed through startResolutionForResult(Activity, Int).
                            // handle to ResolvableApiException and execute statusCodes one by one.
                            processSettingsFailure(e, statusCode)
                        else -> if (statusCode == 8502) Timber.tag("HMSLocationManager").e(
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                        else Timber.tag("HMSLocationManager").e(e)
                    }
                }
            })
        }
    }

    private fun processSettingsFailure(e: ResolvableApiException, i: Int) {
        // The first case can be resolved by showing the user a settings dialog. The second case
        // can only be logged, and any other code logs the exception.
        when (i) {
            6 -> {
                Timber.tag("HMSLocationManager").e("Location settings are not satisfied. Attempting to upgrade location settings ")
                try {
                    // 錯誤可以被恢復時呼叫startResolutionForResult
                    e.startResolutionForResult(activity, 400)
                } catch (sie: IntentSender.SendIntentException) {
                    Timber.tag("HMSLocationManager").e("PendingIntent unable to execute request.")
                }
            }
            8502 -> Timber.tag("HMSLocationManager").e(
                "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
            else -> Timber.tag("HMSLocationManager").e(e)
        }

    }

    /**
     * 2.   ايقاف المراقبة
     *
     */
    fun stopLocationUpdates() {
        // Removal needs the same callback instance used for requestLocationUpdates. It is created
        // once in init, so the two always match.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }
}
