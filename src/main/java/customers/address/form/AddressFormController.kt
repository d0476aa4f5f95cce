/*
 * Drives an address entry form inside a fragment: bind() records the coordinates, wires the save
 * and home/work buttons and starts observing the view model. A save click validates five text
 * inputs and passes them, with the address type and coordinates, to the view model. When the view
 * model publishes a saved AddressModel, it is stored as the user's selected location. It is also
 * merged into the previously detected location data, which is written back as JSON. bind() must
 * run after the fragment's view exists, because observation is tied to viewLifecycleOwner.
 */
package customers.address.form

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.com.chefaa.R
import app.databinding.FragmentAddAddressByLocationCommonBinding
import app.prefs.UserPrefs
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.data.models.items_per_zone.DetectLocationData
import com.google.gson.Gson
import app.cart.location.PerZoneLocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.address.AddressViewModel
import app.session.UserSessionManager

class AddressFormController(private val fragment: Fragment,private val binding: FragmentAddAddressByLocationCommonBinding,private val viewModel: AddressViewModel?,private val userManager: UserSessionManager) {

    companion object
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Holds either "home" or "work"; the two click handlers set it, and restoreAddressType turns
     * any value other than "home" into "work".
     */
    private var addressType: String = "home"

    private val gson = Gson()


    /**
     * Optional listener run once per non-null address emitted by the view model.
     */
    private var onAddressSaved: (() -> Unit)? = null

    /**
     * Each call sets the click listeners again and adds another observer to addressLiveData.
     */
    fun bind(cityName: String, latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude

        binding.errorView.text = cityName
        setupSaveClick()
        setupHomeClick()
        setupWorkClick()
        restoreAddressType()
        observeAddress()
    }

    fun setOnAddressSaved(callback: (() -> Unit)?) {
        onAddressSaved = callback
    }

    /**
     * Copies the model's ids, names and coordinates into a UserSelectedLocation positionally, also
     * embedding the model itself; argument order must match the constructor.
     */
    private fun toSelectedLocation(model: AddressModel): UserSelectedLocation {
        return UserSelectedLocation(
            model.id,
            model.cityId,
            model.areaId,

            model.cityName,
            model.areaName,

            model.latitude,
            model.longitude,

            model,
            null,
            model.is_online_fennovo_allowed

        )
    }
    private fun observeAddress() {
        // Null emissions are ignored; the observer stops with the fragment's view lifecycle.
        viewModel?.addressLiveData?.observe(fragment.viewLifecycleOwner){ address ->
            address?.let {
                saveAddress(it)
                fragment.lifecycleScope.launch {
                    val storedLocation = PerZoneLocationManager.loadDetectedData(fragment.requireContext(), gson)
                    val updatedLocation = storedLocation?.copy(
                        selectedLocation = toSelectedLocation(model = it)
                    )
                    // When no detected data was stored earlier, nothing is written back.
                    if (updatedLocation != null) {
                        detectCurrentLocation(updatedLocation)
                    }

                }
                // Runs right after the coroutine is launched, so it does not wait for the detected
                // data to be loaded or saved.
                onAddressSaved?.invoke()

            }
        }
    }

    private fun setupHomeClick() {
        binding.fifthLabel.setOnClickListener { onHomeClicked(it) }
    }

    private fun onHomeClicked(view: View) {
        binding.fifthLabel.isActivated = true
        binding.hintView.isActivated = false
        addressType = "home"
    }

    private fun setupSaveClick() {
        binding.submitButton.setOnClickListener { onSaveClicked(it) }
    }

    private fun onSaveClicked(view: View) {
        val addressStreet = binding.firstInput.text.toString()
        val addressBuilding = binding.thirdInput.text.toString()
        val addressUnit = binding.fourthInput.text.toString()
        val addressFloor = binding.secondInput.text.toString()
        val addressNote = binding.sixthInput.text.toString()

        // Every field is required; the first empty one is reported.
        val validations = listOf(
            (addressStreet to R.string.msg_address),
            (addressBuilding to R.string.msg_address_building),
            (addressUnit to R.string.msg_address_apartment),
            (addressFloor to R.string.msg_address_floor),
            (addressNote to R.string.msg_address_landmark)
        )

        // Checks follow the list order: with street "12 Nile" and an empty building, only
        // msg_address_building is shown, and the method returns without saving.
        validations.firstOrNull { field -> field.first.isEmpty() }?.let { (_, msgRes) ->
            showToast(fragment.getString(msgRes)); return
        }

        viewModel?.saveAddress(
            addressType,
            addressStreet,
            addressBuilding,
            addressUnit,
            addressFloor,
            addressNote,
            latitude,
            longitude
        )
    }




    private fun setupWorkClick() {
        binding.hintView.setOnClickListener { onWorkClicked(it) }
    }

    private fun onWorkClicked(view: View) {
        binding.fifthLabel.isActivated = false
        binding.hintView.isActivated = true
        addressType = "work"
    }

    /**
     * Serialization and the preference write run on the IO dispatcher, off the main thread, within
     * the fragment's lifecycle scope.
     */
    private fun detectCurrentLocation(detectLocationData:DetectLocationData){

        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val json = gson.toJson(detectLocationData)
                UserPrefs.setDetectedData(fragment.requireContext(),json)
            }
        }

    }
    private fun saveAddress(address: AddressModel) {
        val selectedLocation = toSelectedLocation(address)

        userManager.saveSelectedLocation(selectedLocation)
    }

    /**
     * Syncs the two toggle views' activated state with addressType, so one of the two views is
     * shown as active.
     */
    private fun restoreAddressType() {
        if (addressType == "home") {
            binding.fifthLabel.isActivated = true
            binding.hintView.isActivated = false
        } else {
            addressType = "work"
            binding.fifthLabel.isActivated = false
            binding.hintView.isActivated = true
        }
    }


    private fun showToast(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
