/*
 * Hosts a child map screen in this fragment's container and reacts to each location the user picks
 * there. initViews must run first: it reads the edit flag from the arguments and then attaches the
 * child. In edit mode, a pick inside the stored country goes to the edit screen, or to the add
 * screen when no address was passed in. Otherwise the pick is saved, the per-zone location is
 * updated, broadcasts are sent and the host activity finishes.
 */
package com.dorleza.customers.ui.features.address.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import args.MapFragmentArgs
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.databinding.SingleFrameBinding
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.MapAddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.cart.location.PerZoneLocationManager
import timber.log.Timber
import org.koin.java.KoinJavaComponent
import app.prefs.UserPrefs
import app.util.PreferenceStore

class  MapF : BaseFragment<SingleFrameBinding, BaseViewModel>() {

    /**
     * Resolved from Koin on first access, and only read when checking the country in
     * navigateWithAddress.
     */
    private val preferences: Lazy<PreferenceStore> =
        KoinJavaComponent.inject(PreferenceStore::class.java)

    /**
     * Stays true unless initViews finds arguments. It is read on every pick, so it decides between
     * navigating and saving.
     */
    private var editMode = true

    /**
     * Shared so one Gson instance is handed to PerZoneLocationManager on every save.
     */
    private val gson = Gson()

    /**
     * Built from a map pick alone, so the address and city ids are 0 and online payment is not
     * allowed.
     */
    private fun MapAddressModel.toUserSelectedLocation(): UserSelectedLocation =
        UserSelectedLocation(
            areaId = 0,
            addressId = 0,
            cityId = 0,
            cityName = cityName,
            areaName = area,
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            addressModel = AddressModel().copy(
                cityName = cityName,
                id = 0,
                latitude = latitude.toString(),
                longitude = longitude.toString(),
                addressLine = addressLine,
                areaName = area,
                address = addressLine
            ),
            mapAddressLine = addressLine,
            isOnlinePaymentAllowed = false
        )

    private fun getPreferences() = preferences.value

    private fun saveSelectedAddress(mapModel: MapAddressModel) {
            Timber.d("PerZone..Map, mapMode: $mapModel ")

            saveLocation(mapModel)
    }

    /**
     * Called from initViews. It reuses a child that already sits in the container so a second map
     * is not stacked on top.
     */
    private fun showMapFragment() {
        val mapFragment = com.dorleza.customers.ui.features.address.fragments.MapFragment()

        // Pass initial arguments
        val bundle = Bundle()

        MapFragmentArgs.fromBundle(requireArguments()).addressModel?.let{
            it.latitude?.takeIf { lat ->
                !TextUtils.isEmpty(lat)
            }?.also { lat ->
                bundle.putDouble("latitude", lat.toDouble())
            }

            it.longitude?.takeIf { lat ->
                !TextUtils.isEmpty(lat)
            }?.also { lat ->
                bundle.putDouble("longitude", lat.toDouble())
            }

        }

        val existing = childFragmentManager.findFragmentById(R.id.fragment_container)
                as? com.dorleza.customers.ui.features.address.fragments.MapFragment
        val shownFragment = existing ?: mapFragment
        // Only a newly created child gets the bundle. An existing child keeps the arguments it
        // already had.
        if (existing == null) mapFragment.arguments = bundle

        // The listener is set again on every call, so the shown instance, new or reused, reports
        // picks here.
        shownFragment.setOnAddressSelectedListener { mapModel ->
            if (editMode) {
                navigateWithAddress(mapModel)
            } else {
                saveSelectedAddress(mapModel)
            }
        }

        if (existing == null) childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, mapFragment)
            .commit()
    }

    private fun navigateWithAddress(mapModel: MapAddressModel) {

        // Only the picked country code is lowercased before comparing. When no stored value exists
        // it is compared with "eg". For example, "EG" becomes "eg" and matches that default.
        if (mapModel.countryCode.lowercase() == (getPreferences().getString("country_iso_key") ?: "eg")) {
            // apply returns the non-null model, so the add-screen branch runs only when no address
            // was passed. The passed model is changed in place with the new coordinates before
            // being sent.
            MapFragmentArgs.fromBundle(requireArguments()).addressModel?.apply addressModel@{
                latitude = mapModel.latitude.toString()
                longitude = mapModel.longitude.toString()

                this@MapF.findNavController().navigate(

                    R.id.action_dest_map_to_dest_edit, Bundle().apply {
                        putSerializable("addressModel", this@addressModel)

                        putString("latitude", this@addressModel.latitude.toString())

                        putString("longitude", this@addressModel.longitude.toString())

                        putString("cityName", mapModel.cityName)
                    }
                )
            } ?: this.findNavController().navigate(
                R.id.dest_add,
                Bundle().apply {
                    putString("latitude", mapModel.latitude.toString())
                    putString("longitude", mapModel.longitude.toString())
                    putString("cityName", mapModel.cityName)
                }
            )



        }else
            loadingHelper.showErrorToast(getString(R.string.sorry_our_service))


    }

    /**
     * Marks the first session without waiting for it, tells listeners of actionTrigger to
     * recompute the delivery zone from these coordinates, and then closes the activity.
     */
    private fun sendLocationResult(
        latitude: Double,
        longitude: Double,
    ) {
        lifecycleScope.launch {
            UserPrefs.setFirstSession(requireContext(), true)
        }
        val intent = Intent("actionTrigger").apply {
            putExtra("triggerZoneIdInDeliveryLocation", true)
            putExtra("deliveryLocationLat", latitude)
            putExtra("deliveryLocationLong", longitude)
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        requireActivity().finish()
    }


    private fun saveLocation(mapModel: MapAddressModel) {

       // The result has area, city and address ids of 0, and online payment is turned off.
       val selectedLocation = mapModel.toUserSelectedLocation()

        // sendLocationResult runs after the save returns, but does not wait for
        // setFirstSession before finishing the activity. If the fragment is detached before the
        // save returns, the zone update and loginSuccess broadcast are skipped.
        lifecycleScope.launch {
            // Suspends until the save returns. Only after that are the zone updated and the
            // activity finished.
            dataService.saveSelectedLocation(selectedLocation)
            context?.let {
                PerZoneLocationManager.updateSelectedLocation(it, gson,selectedLocation)

                // Sent only while a context is still attached, right after the per-zone location
                // is updated.
                broadcastLoginSuccess()
            }
            // Always send location result back
            sendLocationResult(
                latitude = mapModel.latitude,
                longitude = mapModel.longitude
            )
        }

    }

    private fun broadcastLoginSuccess() {
        val intent = Intent("loginSuccess")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_map
    }

    override fun initViews() {
        // With no arguments, editMode keeps its default of true. It must be set before
        // showMapFragment installs the listener that reads it.
        arguments?.let { editMode = MapFragmentArgs.fromBundle(it).isEditMode }
        showMapFragment()
    }


}
