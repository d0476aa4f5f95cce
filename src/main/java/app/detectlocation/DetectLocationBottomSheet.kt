/*
 * Shows a bottom sheet that the user cannot drag, hide or dismiss by tapping outside, and that
 * works out where the user is against their saved addresses. Callers attach callbacks through the
 * chained setters and then call showIfNotStateSaved. When the view is created, a signed-in user's
 * addresses are loaded through DetectLocationViewModel. Their arrival on locationsLiveData runs
 * handleLocationPermission, which seeds NearestAddressFinder with selectedLocation and, only for
 * GrantedStatus, passes a GrantedLocationState to onLocationDetected. The callbacks live only in
 * fields, so they are lost whenever the sheet is re-created.
 */
package app.detectlocation

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import bottomsheet.BaseBottomSheet
import com.dorleza.customers.data.models.UserSelectedLocation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.AnimationMessageBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.locationaccess.GrantedLocationState
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.NearestAddressFinder
import timber.log.Timber
import app.session.UserSessionManager
import androidx.core.content.ContextCompat
import org.koin.java.KoinJavaComponent

/**
 * Default values let the sheet be built with no arguments: userManager comes from Koin, and the
 * permission status defaults to GrantedStatus, so the granted branch runs unless a caller passes
 * something else.
 */
class DetectLocationBottomSheet(
    private val userManager: UserSessionManager = KoinJavaComponent.get(UserSessionManager::class.java),
    private val locationPermissionResult: LocationPermissionStatus = LocationPermissionStatus.GrantedStatus(),
    private val selectedLocation: UserSelectedLocation? = null,
) : BaseBottomSheet() {
    private var binding: AnimationMessageBinding? = null
    /**
     * Thread-safety mode NONE is enough here because the view model is first read in
     * onViewCreated, on the main thread.
     */
    private val viewModel: DetectLocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = DetectLocationViewModel::class)
    }
    /**
     * Assigned in onViewCreated before the observer is registered, so it is set by the time any
     * location list arrives.
     */
    private lateinit var nearOrAwayLocation: NearestAddressFinder

    /**
     * While this is null, the nearest address is still computed, but the result goes nowhere.
     */
    private var onLocationDetected: ((GrantedLocationState) -> Unit)? = null

    override fun getPeekHeight(): Int {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }

    override fun getExpandedHeight(): Int {
        return 600
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.colorWhite)
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun isHideable(): Boolean {
        return false
    }
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    private var onGrantPermission: (() -> Unit)? = null

    /**
     * Both setters return this so they can be chained, e.g.
     * DetectLocationBottomSheet().setOnGrantPermission { }.setOnLocationDetected {
     * }.showIfNotStateSaved(fm).
     */
    fun setOnGrantPermission(block: () -> Unit): DetectLocationBottomSheet {
        onGrantPermission = block
        return this
    }

    fun setOnLocationDetected(block: ((GrantedLocationState) -> Unit)?): DetectLocationBottomSheet {
        onLocationDetected = block
        return this
    }

    fun showIfNotStateSaved(manager: FragmentManager) {
        // Showing commits a fragment transaction, which throws once state is saved; in that case
        // the sheet is skipped quietly and no callback ever runs.
        if (!manager.isStateSaved) {
            val name = DetectLocationBottomSheet::class.java.name
            super.show(manager, name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its location and callbacks.
        if (savedInstanceState != null) dismiss()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.detected_loaction_bottom_sheet_layout,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep a destroyed view alive between
        // onDestroyView and the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nearOrAwayLocation = NearestAddressFinder()

        // fetch the user's saved addresses
        if (userManager.isSessionActive()) {
            viewModel.fetchNearbyLocations()
        } else {
            // Without an active session no fetch starts, so the observer never fires and
            // onLocationDetected is never called.
            onGrantPermission?.invoke()
        }

        subscribeToLocationUpdates()
    }

    private fun subscribeToLocationUpdates() {
        // A LiveEvent hands each list to the observer once, and tying it to viewLifecycleOwner
        // stops delivery when the view is destroyed.
        viewModel.locationsLiveData.observe(viewLifecycleOwner) {
            Timber.d("PerZone DetectLocationBottomSheet subscribeToObserver.. $it")
            viewModel.locations = it
            handleLocationPermission(locationPermissionResult, it)
        }
    }

    private fun handleLocationPermission(
        it: LocationPermissionStatus?,
        list: List<UserSelectedLocation?>
    ) {
        Timber.d("PerZone DetectLocationBottomSheet from store $selectedLocation")
        selectedLocation?.apply {
            val location = Location("")
            // A null coordinate becomes 0.0, e.g. a null longitude with latitude 30.1 gives the
            // point (30.1, 0.0).
            location.latitude = latitude?.toDouble() ?: 0.0
            location.longitude = longitude?.toDouble() ?: 0.0
            if (::nearOrAwayLocation.isInitialized) {
                Timber.d("PerZone DetectLocationBottomSheet setCurrentLocation $location  ")
                nearOrAwayLocation.setLastLocation(location)
            }
        }

        when (it) {
            is LocationPermissionStatus.GrantedStatus -> {
                // With no saved addresses there is nothing to compare against, so the selection
                // passed in (if any) is stored and GrantedNoAddress is reported.
                if (list.isEmpty()) {
                    Timber.d("PerZone DetectLocationBottomSheet LocationPermissionResult.Granted empty addresses")
                    selectedLocation?.let { userManager.saveSelectedLocation(it) }
                    onLocationDetected?.invoke(GrantedLocationState.GrantedNoAddress)
                } else {
                    // Null entries and entries without an addressModel are dropped first, so the
                    // finder can receive an empty list even when list was not empty.
                    val locationState = nearOrAwayLocation.findNearestAddress(list.filterNotNull().mapNotNull { it.addressModel }, 500.0)
                    Timber.d("PerZone DetectLocationBottomSheet LocationPermissionResult.Granted $locationState")
                    onLocationDetected?.invoke(locationState)
                }
            }
            is LocationPermissionStatus.DeniedStatus -> {
                Timber.d("PerZone sheet Denied  ")
            }
            LocationPermissionStatus.DeniedPermanentlyStatus -> {
                Timber.d("PerZone sheet DeniedPermanently  ")
            }
            else -> {
            }
        }
    }

    companion object
}
