/*
 * Cart-flow screen that adds an address from a chosen location. It passes the city and coordinates
 * from its navigation arguments to an AddressFormController. Once that controller reports the
 * address saved, it turns off loading and moves on to instant checkout, carrying over the checkout
 * data it was opened with.
 */
package com.dorleza.customers.ui.features.cart.fragments

import app.address.AddressViewModel
import androidx.navigation.fragment.navArgs
import app.com.chefaa.R
import args.AddressLocationArgs
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData
import app.databinding.FragmentAddAddressByLocationCommonBinding
import customers.address.form.AddressFormController
import app.ui.extensions2.navigateTo

class AddAddressByLocationCartFragment :
    BaseFragment<FragmentAddAddressByLocationCommonBinding, AddressViewModel>(AddressViewModel::class) {

    /**
     * Stored as a field so the controller lives beyond initViews; the field is set before bind is
     * called.
     */
    private lateinit var presenter: AddressFormController

    private val args by navArgs<AddressLocationArgs>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_address_by_location_common
    }

    override fun initViews() {
        val presenter =
            AddressFormController(this, binding, viewModel, dataService).also {
                this.presenter = it
            }
        presenter.bind(
            args.cityName,
            args.latitude,
            args.longitude
        )
        // Runs after the save completes, and loading is switched off before navigating away.
        presenter.setOnAddressSaved {
            viewModel?.loading?.value = false
            openCheckout()
        }
    }

    private fun openCheckout() {
        with(args.instantSelteTorCheckoutData) {
            // Rebuilds the checkout data from the incoming copy with the first argument fixed to
            // true, while every other listed field is copied through unchanged.
            val action =
                AddAddressByLocationFragmentDirections.actionToInstantSelteTorCheckout(
                    InstantSelteTorCheckoutData(
                        true,
                        deliveryOption,
                        promoCode = promoCode,
                        checkoutPaymentSummary = checkoutPaymentSummary,
                        finalPrice = finalPrice,
                        subTotal = subTotal,
                        selteTorDiscountMsg = selteTorDiscountMsg,
                        currency = currency,
                        walletStatus = walletStatus
                    )
                )
            navigateTo(action)
        }
    }

}
