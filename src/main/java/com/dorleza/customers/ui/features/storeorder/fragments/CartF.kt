/*
 * Shows the shopping cart and keeps its checkout button, coupon section, shipment count and
 * delivery address in step with the cart view model. fetchCart fills the cart single event, and
 * its observer hands the shipments to the adapter and to renderShipments. renderShipments checks
 * each product for validation errors and sets hasInvalidItems, which the quantity stream later
 * reads when deciding whether checkout is enabled. Plus and minus taps in the adapter go back to
 * the view model. Users without a selected location are sent to an address sheet. Coupons are
 * entered in PromoCodeDialog, and the result comes back through the view model's coupon and
 * coupon-error events.
 */
package com.dorleza.customers.ui.features.storeorder.fragments

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.databinding.CartFragmentBinding
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.CartShipmentModel
import com.dorleza.customers.data.models.CouponModel
import com.dorleza.customers.data.models.UserSelectedLocation
import app.session.UserSessionManager
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.AddressA
import app.navargs.inapp.HomeAddressesSheet
import com.dorleza.customers.ui.features.storeorder.CartViewModel
import com.dorleza.customers.ui.features.storeorder.adapters.CartAdapter
import app.dialogs.PromoCodeDialog
import com.dorleza.customers.ui.features.storeorder.sheets.MultiShipmentSheet
import app.util.PreferenceStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

class CartF : BaseFragment<CartFragmentBinding, CartViewModel>(CartViewModel::class) {
    /**
     * Created once per fragment instance, so it keeps its items across view recreation; initViews
     * reads those items to decide whether the content is visible before any new cart arrives.
     */
    private val cartAdapter = CartAdapter()
    private val locationManager: UserSessionManager by inject()
    /**
     * Last address taken from the location live data; its id is compared with each new location to
     * decide whether to fetch the cart again.
     */
    private var selectedAddress: AddressModel? = null

    private var addressSheet: HomeAddressesSheet? = null
    /**
     * Stays non-null once created, so the multi-shipment sheet opens at most once per fragment
     * instance, however often the cart event fires.
     */
    private var multiShipmentSheet: MultiShipmentSheet? = null
    /**
     * Points at the most recently opened PromoCodeDialog, so the coupon observers can report
     * errors to it or dismiss it.
     */
    private var couponSheet: PromoCodeDialog? = null
    /**
     * Written by renderShipments and read by the quantity subscription, so the two must agree on
     * whether any product failed validation.
     */
    private var hasInvalidItems = false
    private val preferences: PreferenceStore by inject()

    override val layoutId: Int get() {
        return R.layout.cart_fragment
    }

    override fun onStart() {
        super.onStart()
        // Fetches only when no cart is cached, so returning to the screen reuses the loaded cart;
        // posting null from the checkout click forces a fresh fetch on the next start.
        if (viewModel?.getCartSingleEvent()?.value == null) {
            viewModel?.fetchCart()
        }
    }

    override fun initViews() {
        binding.rootLayout.isVisible = cartAdapter.getCartItems().isNotEmpty()

        binding.recyclerView.adapter = cartAdapter
        val coupon = viewModel?.getCouponSingleEvent()?.value

        // Restores the applied-coupon state when the view is rebuilt while the view model still
        // holds a coupon.
        if (coupon != null) updateCouponSection(
            true,
            viewModel?.getCouponSingleEvent()?.value?.value ?: "",
            viewModel?.getCouponSingleEvent()?.value
        )

        binding.address = selectedAddress
        bindCouponAndCheckoutClicks()
        bindNavigationClicks()
        observeCartActions()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The first emission is skipped. Checkout is enabled only when qty is 0 and no item is
        // invalid: qty 2 disables it and shows the loading view, and qty 0 with an invalid item
        // disables it and hides the loading view.
        viewModel?.observeCartItemsQty()!!
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ qty ->
                run {
                    binding.checkoutButton.isEnabled = qty == 0 && !hasInvalidItems
                    binding.btnLoadingView.isVisible = !(qty == 0 || hasInvalidItems)
                }
            }, Timber::e).let { addDisposable(it) }

        viewModel?.getCartSingleEvent()?.observe(viewLifecycleOwner, { cart ->
            cart?.let {
                binding.loading.isVisible = false
                binding.rootLayout.isVisible = it.data.isNotEmpty()
                binding.emptyView.isVisible = it.data.isEmpty()
                cartAdapter.submitCart(it.data)

                renderShipments(it.data)
                // Only carts with more than one shipment open the sheet.
                if ((it.data.size) > 1) {
                    if (multiShipmentSheet == null) {
                        multiShipmentSheet = MultiShipmentSheet()
                        multiShipmentSheet?.show(childFragmentManager)
                    }
                }
            }
        })

        viewModel?.getProductAdded()?.observe(viewLifecycleOwner, Observer {
            it?.run {
                // The item itself is passed as the payload, so the adapter can rebind just that
                // row.
                cartAdapter.notifyItemChanged(this.adapterPosition, this)
                binding.emptyView.isVisible = cartAdapter.getCartItems().isEmpty()
            }

        })

        viewModel?.getCouponSingleEvent()?.observe(viewLifecycleOwner, { coupon ->
            if (coupon != null) {
                // The title prefers the code typed into the open dialog, then the coupon's own
                // value, then an empty string.
                updateCouponSection(true, couponSheet?.codeEditText?.text?.toString() ?: coupon.value ?: "", coupon)
                couponSheet?.let { sheet ->
                    sheet.dismiss()
                }
            } else {
                couponSheet?.setValidationState(true, "")
            }
        })

        viewModel?.couponErrorSingleEvent()?.observe(viewLifecycleOwner, { error ->
            if (error != null) {
                couponSheet?.setValidationState(
                    true, error
                )
                // On an error the section goes back to the no-coupon state, which puts back the
                // listener that opens the dialog.
                updateCouponSection(false, "", null)
            }
        })

        viewModel?.getAddressesSingleEvent()?.observe(viewLifecycleOwner, { addresses ->
            addresses?.let { pushAddressList(it) }
        })

        locationManager.selectedLocationLiveData.observe(viewLifecycleOwner, { location ->
            location?.let {
                val id = it.addressModel?.id
                if (id != null) {
                    // Refetches only when the address id differs from the last one and a cart has
                    // already been loaded; otherwise onStart's fetch covers it.
                    if (selectedAddress == null || id != selectedAddress?.id) {
                        if (viewModel?.getCartSingleEvent()?.value != null) {
                            viewModel?.fetchCart()
                        }
                    }
                    selectedAddress = it.addressModel
                    binding.address = selectedAddress
                }
            }
        })
    }

    private fun bindNavigationClicks() {
        binding.homeBtn.setOnClickListener {
            viewModel?.toggleFetchPromotionsEvent()
        }

        binding.shoppingBtn.setOnClickListener {
            if ((locationManager.getSelectedLocation() != null)) {
                viewModel?.toggleFetchPromotionsEvent()
            } else {
                launchLocationDeclarationsFlow()
            }
        }
    }

    private fun observeCartActions() {
        cartAdapter.onPlusClicked { item, shipment ->
            viewModel?.increaseItemQuantity(item, shipment)
        }

        cartAdapter.onMinusClicked { item, shipment ->
            viewModel?.decreaseItemQuantity(item, shipment)
        }

        cartAdapter.shipmentsCall { shipments ->
            renderShipments(shipments)
            // Changes the cached cart in place without posting it, so the cart observer does not
            // run again.
            viewModel?.getCartSingleEvent()?.value?.data = shipments
            println("test")

        }
    }

   private fun renderShipments(shipments: List<CartShipmentModel>) {

       // Reads the locale with "en" as the default. With 3 shipments, English shows the count
       // first and then the label; other locales show the label followed by "( 3 )". The view is
       // looked up in the activity, not in this binding.
       if(preferences.getStringWithDefault("app_locale","en")=="en"){
           requireActivity().findViewById<AppCompatTextView>(R.id.shipmentCount).text =
               shipments.size.toString() + " " + getString(R.string.cart_shipments)
       }
       else{
           requireActivity().findViewById<AppCompatTextView>(R.id.shipmentCount).text =
               (getString(R.string.cart_shipments) +" ( "+shipments.size.toString()+" )")
       }
        binding.emptyView.isVisible = shipments.isEmpty()
        // Checkout is reset to enabled first, then any product with a non-empty validationError
        // turns it off again.
        binding.checkoutButton.isEnabled = true
        hasInvalidItems = false
        for (shipment in shipments) {
            for (product in shipment.products) {
                if (!product.validationError.isNullOrEmpty()) {
                    binding.checkoutButton.isEnabled = false
                    hasInvalidItems = true
                }
            }
        }
    }

    private fun bindCouponAndCheckoutClicks() {
        binding.checkoutButton.setOnClickListener {
            if ((locationManager.getSelectedLocation() != null)) {
                // Checkout needs a selected location backed by a saved address
                if (locationManager.getSelectedLocation() != null) {
                    val cityId = locationManager.getSelectedLocation()?.addressId
                    // Only an addressId of exactly 0 skips navigation; a null or nonzero id goes
                    // to the checkout screen.
                    if (cityId == null || cityId != 0) {
                        findNavController().navigate(R.id.action_dest_cart_to_dest_cart_checkout_)
                        return@setOnClickListener
                    }
                }
                viewModel?.toggleFetchPromotionsEvent()
            } else {
                // Clearing the cached cart makes onStart fetch it again once the user comes back
                // from choosing an address.
                viewModel?.getCartSingleEvent()?.postValue(null)
                launchLocationDeclarationsFlow()
            }
        }

        binding.removeCoupon.setOnClickListener {
            // An empty code clears the coupon before the cart is fetched again.
            viewModel?.getCouponCodeSingleEvent()?.accept("")
            viewModel?.fetchCart()
            updateCouponSection(false, "", null)
        }

        // Replaced by the listener set in updateCouponSection each time the coupon section changes
        // state.
        binding.useCouponText.setOnClickListener {
            if ((locationManager.getSelectedLocation() != null)) {
                val sheet = PromoCodeDialog()
                sheet.setOnApplyPromoCodeClickedListener { coupon ->
                    run {
                        viewModel?.onCouponEntered(coupon)
                    }
                }
                couponSheet = sheet
                couponSheet?.showDialog(childFragmentManager)
            } else
                launchLocationDeclarationsFlow()
        }
    }

    //region Address Sheet

    /** With no delivery location yet, the user's addresses are loaded and offered in the address sheet. */
    private fun launchLocationDeclarationsFlow() {
        viewModel?.loadAddresses()
    }

    private fun pushAddressList(addresses: List<AddressModel>) {
        // Dismisses any earlier sheet, so a repeated address event does not stack sheets.
        addressSheet?.dismiss()
        addressSheet = HomeAddressesSheet(
            addresses
        )
        addressSheet?.setShowCurrentLocation(false)
        // Dismissing the sheet opens the address screen with isAddFromSheet set to true.
        addressSheet?.setOnDismissed {
            val intent = Intent(requireActivity(), AddressA::class.java)
            intent.putExtra("isAddFromSheet", true)
            startActivity(intent)
        }
        // Picking an address copies its ids, names, coordinates and online-payment flag into the
        // saved location.
        addressSheet?.setOnAddressSelected { address ->
            locationManager.saveSelectedLocation(
                UserSelectedLocation(
                    address.id,
                    address.cityId, address.areaId, address.cityName,
                    address.areaName, address.latitude,
                    address.longitude, address, isOnlinePaymentAllowed = address.is_online_fennovo_allowed
                )
            )
        }
        addressSheet?.showSheet(childFragmentManager)
    }

    //endregion

    private fun updateCouponSection(isVisible: Boolean, title: String, coupon: CouponModel?) {
        // Uses invisible rather than gone, so the remove button keeps its space while hidden.
        binding.removeCoupon.isInvisible = !isVisible
        binding.couponTitle.text = if (!isVisible) getString(R.string.save_wore_with_coupons) else title
        binding.useCouponText.text =
            if (isVisible) coupon?.couponDescription
            else getString(R.string.use_your_coupons)
        // With a coupon applied, tapping the description does nothing; without one, the tap opens
        // a new PromoCodeDialog and tracks it in couponSheet.
        if (isVisible)
            binding.useCouponText.setOnClickListener(null)
        else
            binding.useCouponText.setOnClickListener {
                val sheet = PromoCodeDialog()
                sheet.setOnApplyPromoCodeClickedListener { coupon ->
                    run {
                        viewModel?.onCouponEntered(coupon)
                    }
                }
                couponSheet = sheet
                couponSheet?.showDialog(childFragmentManager)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
