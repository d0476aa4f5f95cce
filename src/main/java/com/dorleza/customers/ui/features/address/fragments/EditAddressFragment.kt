/*
 * Prefills the address form from the navigation arguments, lets the user change the fields and the
 * home or work type, and sends the result through AddressViewModel.updateAddress. initViews
 * attaches the listeners and then calls populateFields. That method copies the argument address
 * into the inputs once and sets the tab highlight from addressType. When selectedAddress emits the
 * updated model, onViewsReady refreshes the stored selected location only if it is the same
 * address. It then finishes the activity and starts AddressA with no transition animation.
 */
package com.dorleza.customers.ui.features.address.fragments

import android.content.Intent
import app.com.chefaa.R
import args.EditAddressFragmentArgs
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.ui.features.address.activities.AddressA
import app.databinding.CheckoutFormBinding
import app.address.AddressViewModel

class EditAddressFragment : BaseFragment<CheckoutFormBinding, AddressViewModel>(AddressViewModel::class) {

    /**
     * This is the address from the arguments. Its id and coordinates are what updateAddress
     * receives.
     */
    private var address: AddressModel? = null
    private var latitude = ""
    private var longitude = ""
    private var addressType = "home"
    /**
     * Turns false only once an address argument has been copied into the inputs. Later calls to
     * populateFields then skip the copy and only reapply the tab highlight from addressType.
     */
    private var isFirstLoad = true

    override fun getLayoutId() = R.layout.activity_add_address

    override fun initViews() {
        setupSaveButton()
        setupHomeTab()
        setupWorkTab()

        populateFields()
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel?.selectedAddress?.observe(viewLifecycleOwner) { data ->
            data?.let { store ->
                val isSelected = dataService.getSelectedLocation()?.addressId == store.id
                if (isSelected) {
                    dataService.saveSelectedLocation(UserSelectedLocation(
                        addressId = store.id,
                        cityId = store.cityId,
                        areaId = store.areaId,
                        cityName = store.cityName,
                        areaName = store.areaName,
                        latitude = store.latitude,
                        longitude = store.longitude,
                        addressModel = store,
                        isOnlinePaymentAllowed = store.is_online_fennovo_allowed
                    ))
                }
                // Finishing, starting AddressA and overriding the transition with 0, 0 swaps in a
                // fresh address list without animation.
                requireActivity().finish()
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        AddressA::class.java
                    )
                )
                requireActivity().overridePendingTransition(0, 0)
            }
        }
    }

    private fun populateFields() {
        if (isFirstLoad) {
            EditAddressFragmentArgs.fromBundle(requireArguments()).title?.let {
                binding.infoView.text = it
            }
            EditAddressFragmentArgs.fromBundle(requireArguments()).address?.let {
                address = it
                binding.firstInput.setText(address?.address)
                binding.thirdInput.setText(address?.buildingNo)
                binding.fourthInput.setText(address?.floorNo)
                binding.fifthInput.setText(address?.landmark)
                binding.secondInput.setText(address?.apartmentNo)
                // The stored title becomes addressType, which then decides which tab is
                // highlighted.
                addressType = it.title
                latitude = "${it.latitude}"
                longitude = "${it.longitude}"
                isFirstLoad = false
            }
        }
        // English "home" is matched case-insensitively, so "Home" highlights the home tab, and the
        // Arabic label must match exactly. Any other title, for example "Office", is rewritten to
        // "work" and highlights the work tab.
        if (addressType.lowercase() == "home" || addressType == "المنزل") {
            binding.titleView.isActivated = true
            binding.footerView.isActivated = false
        } else {
            addressType = "work"
            binding.titleView.isActivated = false
            binding.footerView.isActivated = true
        }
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
        // Apartment is read from secondInput and floor from fourthInput, which matches where
        // populateFields wrote apartmentNo and floorNo.
        val apartmentNo = binding.secondInput.text.toString()
        val floorNo = binding.fourthInput.text.toString()
        val landmark = binding.fifthInput.text.toString()

        // Uses the same validation order as the add form: only the first empty field is reported,
        // and nothing is sent until all five are filled.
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
            viewModel?.updateAddress(
                id = this.address?.id?:0,
                title = addressType,
                address = address,
                buildingNo = buildingNo,
                apartmentNo = apartmentNo,
                floorNo = floorNo,
                landmark = landmark,
                latitude = this.address?.latitude.toString(),
                longitude = this.address?.longitude.toString())
        }
    }

    private fun setupWorkTab() {
        binding.footerView.setOnClickListener {
            selectWorkTab()
        }
    }

    private fun selectWorkTab() {
        // Selecting the work tab marks only footerView as active, and the next save sends "work".
        binding.titleView.isActivated = false
        binding.footerView.isActivated = true
        addressType = "work"
    }
}
