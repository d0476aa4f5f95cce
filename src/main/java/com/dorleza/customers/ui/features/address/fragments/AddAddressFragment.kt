/*
 * Collects a new address from a form, checks that every field is filled in, and asks
 * AddressViewModel to save it together with a home or work type and coordinates taken from the
 * navigation arguments. initViews first attaches the click listeners, then reads the arguments,
 * and finally makes the tab highlight match addressType. When the view model publishes the saved
 * model on addressLiveData, onViewsReady stores it as the selected location. After half a second
 * it either hands the model back to the calling activity or replaces this activity with AddressA.
 */
package com.dorleza.customers.ui.features.address.fragments

import android.app.Activity
import android.content.Intent
import app.com.chefaa.R
import args.AddAddressFragmentArgs
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.ui.features.address.activities.AddressA
import app.databinding.CheckoutFormBinding
import app.ui.extensions2.runDelayed
import app.address.AddressViewModel

class AddAddressFragment : BaseFragment<CheckoutFormBinding, AddressViewModel>(AddressViewModel::class) {

    /**
     * Coordinates are kept as strings. They default to empty when the arguments lack them and are
     * passed unchanged to saveAddress.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Holds either "home" or "work". The tab clicks set it, and it is sent as the address type on
     * save.
     */
    private var addressType = "home"

    override fun getLayoutId() = R.layout.activity_add_address

    override fun initViews() {
        setupSaveButton()
        setupHomeTab()
        setupWorkTab()

        // Arguments load after the listeners are attached. restoreTabSelection runs last so the
        // highlighted tab always reflects addressType.
        loadArguments()
        restoreTabSelection()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.addressLiveData?.observe(viewLifecycleOwner) { model ->
            if (model == null) return@observe
            // The saved model becomes the user's selected location before the screen closes,
            // including its ids, names, coordinates and online payment flag.
            dataService.saveSelectedLocation(UserSelectedLocation(
                addressId = model.id,
                cityId = model.cityId,
                areaId = model.areaId,
                cityName = model.cityName,
                areaName = model.areaName,
                latitude = model.latitude,
                longitude = model.longitude,
                addressModel = model,
                isOnlinePaymentAllowed = model.is_online_fennovo_allowed
            ))

            runDelayed(500){
                // By the time the delayed block runs the fragment may be detached, so it returns
                // without doing anything.
                val activity = activity ?: return@runDelayed
                // A missing extra counts as false, so by default the relaunch path below is taken.
                val isFromSheet = activity.intent?.getBooleanExtra("isAddFromSheet",false) == true
                if (!isFromSheet){
                    // Finishing this activity and then starting AddressA replaces the form with a
                    // fresh address list.
                    activity.finish()
                    val intent = Intent(activity, AddressA::class.java)
                    activity.startActivity(intent)
                }else{
                    // A caller that opened this screen from a sheet gets the saved model under
                    // "addressModel" with RESULT_OK.
                    val returnIntent = Intent().apply {
                        putExtra("addressModel", model)
                    }
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }

            }
        }
    }

    private fun loadArguments() {
        // A null lat or lng becomes an empty string, and a null title shows the un_known string.
        latitude = AddAddressFragmentArgs.fromBundle(requireArguments()).lat ?: ""
        longitude = AddAddressFragmentArgs.fromBundle(requireArguments()).lng ?: ""
        binding.infoView.text = AddAddressFragmentArgs.fromBundle(requireArguments()).title
            ?: getString(R.string.un_known)
    }

    private fun setupHomeTab() {
        binding.titleView.setOnClickListener {
            selectHomeTab()
        }
    }

    private fun selectHomeTab() {
        binding.titleView.isActivated = true
        binding.footerView.isActivated = false
        addressType = "home"
    }

    private fun setupSaveButton() {
        binding.submitButton.setOnClickListener {
            onSaveClicked()
        }
    }

    private fun onSaveClicked() {
        val address = binding.firstInput.text.toString()
        val buildingNo = binding.thirdInput.text.toString()
        val apartmentNo = binding.fourthInput.text.toString()
        val floorNo = binding.secondInput.text.toString()
        val landmark = binding.fifthInput.text.toString()

        // Fields are checked in a fixed order: address, building, apartment, floor, landmark. Only
        // the first empty one is reported. For example, if address and building are filled but
        // apartment is empty, the apartment message shows and nothing is saved. Text made only of
        // spaces is not empty and passes.
        if (address.isEmpty()) {
            showMessage(getString(R.string.msg_address))
        } else if (buildingNo.isEmpty()) {
            showMessage(getString(R.string.msg_address_building))
        } else if (apartmentNo.isEmpty()) {
            showMessage(getString(R.string.msg_address_apartment))
        } else if (floorNo.isEmpty()) {
            showMessage(getString(R.string.msg_address_floor))
        } else if (landmark.isEmpty()) {
            showMessage(getString(R.string.msg_address_landmark))
        } else {
            viewModel?.saveAddress(
                addressType, address, buildingNo, apartmentNo, floorNo, landmark, latitude, longitude
            )
        }
    }

    private fun setupWorkTab() {
        binding.footerView.setOnClickListener {
            selectWorkTab()
        }
    }

    private fun selectWorkTab() {
        binding.titleView.isActivated = false
        binding.footerView.isActivated = true
        addressType = "work"
    }

    private fun restoreTabSelection() {
        // Any value other than "home" is treated as work.
        if (addressType == "home"){
            binding.titleView.isActivated = true
            binding.footerView.isActivated = false
        }else{
            addressType = "work"
            binding.titleView.isActivated = false
            binding.footerView.isActivated = true
        }
    }
}
