/*
 * Lets the user pick a delivery point on a Google map, turns that point into address fields, and
 * hands a MapAddressModel back to the host through the listener from setOnAddressSelectedListener.
 * Search results, device fixes from GMSLocationManager (via onAddressResolved), coordinates passed
 * in arguments and every camera idle all store a position in selectedLatLng, move the camera and
 * call fetchAddress. fetchAddress enqueues a network-constrained WorkManager job and applies only
 * the output of the job whose id is in latestAddressWorkId. The confirm button is disabled
 * whenever the camera starts moving and enabled again when a resolved address line arrives.
 * MapView lifecycle callbacks are forwarded from the fragment's own lifecycle.
 */
package com.dorleza.customers.ui.features.address.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.MapAddressModel
import com.dorleza.customers.services.AddressDetailsWorker
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import app.databinding.MapSheetBinding
import app.ui.extensions2.openAppSettings
import java.io.IOException
import java.util.UUID
import app.location.GMSLocationManager
import app.location.MapLocationCallback
import timber.log.Timber
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.MapStyleOptions
import org.koin.android.ext.android.inject
import app.util.PreferenceStore

class MapFragment : BaseFragment<MapSheetBinding, BaseViewModel>(), MapLocationCallback {
    private var googleMap: GoogleMap? = null
    /**
     * Filled from the "latitude"/"longitude" arguments in onMapReady; 0.0 in either one means no
     * starting point was passed.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * The point that is geocoded and confirmed; set by search, the location button, device fixes,
     * initial arguments and each camera idle.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Last device fix from onAddressResolved; while null, the location button requests updates
     * instead of moving the camera.
     */
    private var deviceLatLng: LatLng? = null

    private var locationUpdater: GMSLocationManager? = null
    private var onAddressSelected: ((MapAddressModel) -> Unit)? = null

    private var autocompleteFragment: AutocompleteSupportFragment? = null
    private var locationManager: LocationManager? = null

    /**
     * Only keys present in the worker output overwrite these, so a key missing for a new point
     * keeps the previous point's value.
     */
    private var countryCode: String = ""
    private var addressLine: String = ""
    private var city: String = ""
    private var cityName: String = ""
    private var area: String = ""

    /**
     * Stays true until the first address line is applied or initial coordinates are passed; while
     * true, an arriving address line does not enable the confirm button.
     */
    private var isFirstLocation = true

    /**
     * Id of the most recently enqueued address job; observers compare against it to drop results
     * of older jobs.
     */
    private var latestAddressWorkId: UUID? = null

    /**
     * NONE skips synchronization of the lazy lookup; the shown code reads it only from main-thread
     * callbacks.
     */
    private val configStore: PreferenceStore by inject(mode = LazyThreadSafetyMode.NONE)

    // Method to set the callback from the activity/fragment that hosts this
    fun setOnAddressSelectedListener(listener: (MapAddressModel) -> Unit) {
        this.onAddressSelected = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.app_fragment_map
    }

    /**
     * Toolbar and autocomplete views are looked up in the hosting activity, so its layout must
     * contain those ids.
     */
    override fun initViews() {
        setupToolbar()
        setupMap()
        setupMapButtons()
        setupPlaceAutocomplete()
    }

    override fun onError() {}

    /**
     * Places.initialize runs before the autocomplete fragment is configured. LAT_LNG is requested
     * because onPlaceSelected reads place.latLng with a non-null assertion.
     */
    private fun setupPlaceAutocomplete() {
        // Show the autocompleter container
        requireActivity().findViewById<ConstraintLayout>(R.id.autoCompleterContainer)
            .setVisibility(View.VISIBLE)
        // Initialize Places SDK
        Places.initialize(requireContext(), getGMSMapKey())

        // Get the autocomplete fragment
        autocompleteFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.place_autocomplete) as AutocompleteSupportFragment

        // Specify the types of place data to return
        val fields = ArrayList<Place.Field>()
        fields.add(Place.Field.LAT_LNG)
        fields.add(Place.Field.NAME)

        autocompleteFragment?.setHint(getString(R.string.map_search_hint))

        val editText = autocompleteFragment?.view?.findViewById<View>(
            R.id.places_autocomplete_search_input
        ) as EditText
        editText.let {
            it.textSize = 18.0f
            it.includeFontPadding = false // Disable font padding for better alignment
            it.setPadding(0, 0, 0, 0) // Remove default padding
            it.setPaddingRelative(0, 0, 0, 0)

            // Set custom font
            it.typeface = Typeface.createFromAsset(
                requireActivity().assets,
                "fonts/alexandria_light.ttf"
            )
        }

        // Add more fields based on your needs
        fields.add(Place.Field.ADDRESS)
        fields.add(Place.Field.ADDRESS_COMPONENTS)

        autocompleteFragment?.setPlaceFields(fields)

        // Limits suggestions to the stored country ISO code, or "eg" when none is stored.
        autocompleteFragment?.setCountries(
            configStore.getString("country_iso_key") ?: "eg"
        )

        // Set up place selection listener
        autocompleteFragment?.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // Handle the place selection
                selectedLatLng = LatLng(place.latLng!!.latitude, place.latLng!!.longitude)

                googleMap?.let {
                    it.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng!!, 20f))
                }

                fetchAddress()
            }

            override fun onError(status: Status) {
                // Handle the error
                Timber.e(status.statusMessage)
            }
        })
    }

    private fun setupToolbar() {
        val mapToolbar = requireActivity().findViewById<CenteredTitleToolbar>(
            R.id.toolbar_address
        )
        mapToolbar.setVisibility(View.VISIBLE)
        mapToolbar.title = getString(R.string.select_delivery_location)
        mapToolbar.setNavigationIcon(
            R.drawable.ic_toolbar_back
        )
    }

    private fun setupMap() {
        // onMapReady runs later, so googleMap stays null until then and every use of it is
        // null-guarded.
        binding.mapView.getMapAsync(this::onMapReady)
    }

    private fun onMapReady(it: GoogleMap) {
        this@MapFragment.googleMap = it
        applyMapStyle()

        // Start from the configured country's location
        googleMap?.let {
            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        configStore.getString("country_latitude")?.toDouble() ?: 30.044420,
                        configStore.getString("country_longitude")?.toDouble() ?: 31.235712
                    ), 20f
                )
            )
        }

        // Bundle.getDouble returns 0.0 for a missing key. Both values must be non-zero: latitude
        // 0.0 with longitude 31.2 counts as not supplied and falls through to device location.
        latitude = arguments?.getDouble("latitude") ?: 0.0
        longitude = arguments?.getDouble("longitude") ?: 0.0

        if (latitude != 0.0 && longitude != 0.0) {
            isFirstLocation = false

            // Ensure selectedLatLng is initialized
            selectedLatLng = LatLng(latitude, longitude)

            googleMap?.let {
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 20f))
            }

        } else {
            // Passing false means that, without permission, only the request dialog is shown and
            // updates are not started.
            startLocationUpdates(false)
        }

        // Each time the camera settles, its center becomes the selected point and is geocoded
        // again.
        googleMap?.setOnCameraIdleListener {
            selectedLatLng = googleMap?.cameraPosition?.target
            fetchAddress()
        }

        // Disabled while moving, so the user cannot confirm fields that belong to the previous
        // point; re-enabled in fetchAddress's observer.
        googleMap?.setOnCameraMoveStartedListener {
            binding.actionButton.setEnabled(false)
        }
    }

    /**
     * setMapStyle returns false when the JSON does not parse; success is null if googleMap is
     * null, and then nothing is logged.
     */
    private fun applyMapStyle() {
        try {
            val success = googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_json)
            )

            success?.let {
                if (it.not()) Timber.tag("MapStyle").e("Style parsing failed.")
            }

        } catch (ex: Resources.NotFoundException) {
            Timber.tag("MapStyle").e(ex, "Style resource not found. Error: ${ex.localizedMessage}")
        } catch (ex: IllegalArgumentException) {
            Timber.tag("MapStyle").e(ex, "Invalid argument provided for map style. Error: ${ex.localizedMessage}")
        } catch (ex: Exception) {
            Timber.tag("MapStyle").e(ex, "Unexpected error applying map style. Error: ${ex.localizedMessage}")
        }
    }

    private fun setupMapButtons() {
        // Reuses the cached device fix when there is one; otherwise it asks for updates and may
        // open settings.
        binding.fabView.setOnClickListener { view ->
            val deviceLocation = deviceLatLng
            if (deviceLocation != null) {
                selectedLatLng = deviceLocation
                googleMap?.let {
                    it.moveCamera(CameraUpdateFactory.newLatLngZoom(deviceLocation, 20f))
                }
            } else {
                startLocationUpdates(true)
            }
        }

        // The model combines selectedLatLng with whatever address fields hold at click time; with
        // no point yet it falls back to requesting the device location.
        binding.actionButton.setOnClickListener { view ->
            if (selectedLatLng != null) {
                val model = MapAddressModel(
                    city,
                    area,
                    addressLine,
                    selectedLatLng!!.latitude,
                    selectedLatLng!!.longitude,
                    countryCode,
                    cityName
                )
                onAddressSelected?.invoke(model) // For the fragment
            } else {
                startLocationUpdates(true)
            }
        }
    }

    /**
     * Permission is requested only when both fine and coarse are denied. requestPermissions is
     * asynchronous, so with shouldOpenSettings the app settings open and updates are still started
     * in the same call; otherwise the method returns. Request code 800.
     */
    private fun startLocationUpdates(shouldOpenSettings: Boolean) {
        // Check permissions
        if (ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ), 800
            )

            if (shouldOpenSettings) openAppSettings()
            else return
        }

        Timber.d("PerZone startLocationUpdates")
        // locationUpdater is null if its creation in onViewCreated failed, and then this does
        // nothing.
        locationUpdater?.startLocationUpdates()
    }

    /**
     * The passed MapAddressModel is ignored and a null location does nothing. The first fix
     * becomes both the selected and the device point, then updates stop, so later fixes do not
     * move the camera.
     */
    override fun onAddressResolved(
        location: Location?,
        mapAddressModel: MapAddressModel?
    ) {
        Timber.d("PerZone map onLocationRetrieved location $location ")
        location?.let {
            selectedLatLng = LatLng(it.latitude, it.longitude)

            deviceLatLng = LatLng(it.latitude, it.longitude)

            googleMap?.let {
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng!!, 20f))
            }

            fetchAddress()
            locationUpdater?.stopLocationUpdates()
        }
    }

    // Resolves the selected position into address details in a background worker
    private fun fetchAddress() {
        autocompleteFragment?.setText("")

        if (selectedLatLng != null && Geocoder.isPresent()) {
            val context = context ?: return

            val c = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val data = workDataOf(
                "lang" to configStore.getStringWithDefault("app_locale", "en"),
                "latitude" to selectedLatLng!!.latitude,
                "longitude" to selectedLatLng!!.longitude,
            )

            val addressDetailsWorker = OneTimeWorkRequest
                .Builder(AddressDetailsWorker::class.java)
                .setConstraints(c)
                .setInputData(data)
                .build().let {
                    // Enqueue the worker
                    WorkManager.getInstance(context).enqueue(it)
                    it
                }
            // Recorded before observing, so any earlier job still running is treated as stale from
            // here on.
            latestAddressWorkId = addressDetailsWorker.id

            val workInfoLiveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(addressDetailsWorker.id)
            // Bound to the fragment's lifecycle. Each observer removes itself once its job reaches
            // a finished state, so it lives until then or until the fragment is destroyed.
            workInfoLiveData.observe(this, object : Observer<WorkInfo?> {
              override fun onChanged(workInfo: WorkInfo?) {
                if (workInfo?.state?.isFinished == true) workInfoLiveData.removeObserver(this)
                // Example: two drags enqueue jobs A then B and latestAddressWorkId is B; if A
                // succeeds after that, its output is ignored.
                if (workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED &&
                    workInfo.id == latestAddressWorkId
                ) {
                    try {
                        // Only the address line updates the title and can enable the button; the
                        // other keys only update stored fields.
                        workInfo.outputData.getString("addressLine")?.let {
                            addressLine = it
                            binding.titleView.text = addressLine
                            if (isFirstLocation.not()) binding.actionButton.setEnabled(true)
                            isFirstLocation = false
                        }

                        workInfo.outputData.getString("area")?.let {
                            area = it
                        }

                        workInfo.outputData.getString("city")?.let {
                            city = it
                        }

                        workInfo.outputData.getString("cityName")?.let {
                            cityName = it
                        }

                        workInfo.outputData.getString("countryCode")?.let { it ->
                            countryCode = it
                        }
                    } catch (e: IOException) {
                        Timber.e(e.message)
                    }
                }
              }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to the MapView after the fragment's own teardown.
        binding.mapView.onDestroy()
    }

    override fun onDestroyView() {
        // Hides the search container that setupPlaceAutocomplete made visible in the hosting
        // activity.
        requireActivity().findViewById<ConstraintLayout>(R.id.autoCompleterContainer)
            .setVisibility(View.GONE)
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        // The MapView is stopped before the fragment's own onStop, the reverse of onStart.
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs onCreate with the saved state before it can render. Failures below are
        // only logged and leave locationUpdater null.
        binding.mapView.onCreate(savedInstanceState)
        try {
            locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationUpdater =
                GMSLocationManager((activity as AddressA), this@MapFragment, this, this)
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            Timber.e("PerZone map error ${e.message}")
        }
    }

    /**
     * Retries with settings fallback, so missing permission leads to the app settings screen.
     */
    override fun onRetry() {
        Timber.d("PerZone MapFragment onGPSEnabled")
        startLocationUpdates(true)
    }

    /**
     * Implemented in a native library through JNI; its result is passed to Places.initialize.
     */
    private external fun getGMSMapKey(): String

    companion object
}
