/*
 * Collects a delivery address for a one-time checkout, starting from the location carried in the
 * navigation arguments, and moves on once the address is saved. An AddressFormController built in
 * initViews runs the form and is seeded with the city name and coordinates. Its saved callback
 * clears the view model's loading flag and then calls continueCheckout. That method reads the same
 * argument model and either opens the instant big-save checkout screen or shows a dialog through
 * DialogUtils.
 */
package com.dorleza.customers.ui.features.prescription.fragments

import app.address.AddressViewModel
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.checkout.args.AddAddressByLocationOneTimeFragmentArgs
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData
import com.dorleza.customers.data.models.big_save.MonthlyImagesDataModel
import app.databinding.FragmentAddAddressByLocationCommonBinding
import customers.address.form.AddressFormController
import payment.sheets.DialogUtils
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController

class AddAddressByLocationOneTimeFragment :
    BaseFragment<FragmentAddAddressByLocationCommonBinding, AddressViewModel>(AddressViewModel::class) {

    /**
     * Holds the navigation arguments, parsed lazily on first use; reading it when the fragment has
     * no arguments throws IllegalStateException.
     */
    private val checkoutViewModel by NavArgsLazy(AddAddressByLocationOneTimeFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Assigned in initViews, so any use before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: AddressFormController

    override fun getLayoutId() = R.layout.fragment_add_address_by_location_common

    override fun initViews() {
        delegate = AddressFormController(
            this,
            binding,
            viewModel,
            dataService
        )

        val location = checkoutViewModel.oneTimeCheckoutDataModel.locationData
        // An empty city name falls back to the unknown_location string. If there is no context,
        // that fallback is null and toString turns it into the text "null".
        val fullAddress = location.cityName.ifEmpty {
            context?.getString(R.string.unknown_location)
        }.toString()

        // ✅ إدارة LatLng عبر الـ Controller
        delegate.bind(fullAddress, location.latitude, location.longitude)

        // Loading is cleared before continuing, whichever branch continueCheckout then takes.
        delegate.setOnAddressSaved {
            viewModel?.loading?.value = false
            continueCheckout()
        }
    }

    private fun continueCheckout() {
        val model = checkoutViewModel.oneTimeCheckoutDataModel

        // Only "MonthlyPrep" goes to instant big-save checkout with type "seltetor" and the
        // compressed images.
        if (model.deliveryOption == "MonthlyPrep") {
            val navController: NavController = findNavController()
            navController.navigate(
                AddAddressByLocationOneTimeFragmentDirections.actionAddAddressToInstantSelteTorCheckoutFragment(
                    InstantSelteTorCheckoutData(
                        deliveryOption = "seltetor",
                        monthlyImages = MonthlyImagesDataModel(
                            model.compressedImages
                        )
                    )
                )
            )
            // Returning here stops the dialog below from also opening for MonthlyPrep.
            return
        }

        // Every other delivery option ends here: the dialog gets the order notes, the referrer and
        // the compressed images from the same argument model.
        DialogUtils.show(
            requireContext(),
            model.orderNotes,
            model.referrer,
            model.compressedImages,
            false,
            null,
            null
        )
    }
}
