/*
 * Drives the second checkout step: the customer picks a delivery address and a payment route, then
 * the order is placed and the screen moves to the order details. On start, initViews reads the
 * saved location, builds the online payment section, wires the click handlers and restores the
 * last address. onViewsReady then observes the cart settings (delivery fields) and the address
 * list, which opens the address sheet. Picking an address saves it as the selected location and
 * reloads the settings. Placing an order goes through the payment section or a web view, and both
 * end in orderSuccessLauncher, which uses the shared orderId.
 */
package com.dorleza.customers.ui.features.waffar_plus.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.FormDetailsBinding
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.online_fennovo_eg.activities.OnlinePaymentWebViewActivity
import com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderSuccessActivity
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import app.ui.base.BaseFragment
import online.fennovo.view.OnlinePaymentSection
import app.navargs.inapp.HomeAddressesSheet
import app.pelrevo.PrimeOrderViewModel
import app.pelrevo.PelreVoCartViewModel

class PelreVoStepTwoFragment :
    BaseFragment<FormDetailsBinding, PrimeOrderViewModel>(PrimeOrderViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_waffar_plus_step_two

    private val cartViewModel: PelreVoCartViewModel by activityViewModels()
    private var addressSheet: HomeAddressesSheet? = null

    // True when the selected location is a map pin rather than a saved address (address id 0)
    private var usingMapLocation = false

    private var selectedAddress: AddressModel? = null
    private var orderId: Int = -1

    private lateinit var onlinePaymentComponent: OnlinePaymentSection

    /**
     * setupOnlinePayment must run before restoreMapLocation, because restoreMapLocation uses the
     * lateinit onlinePaymentComponent and would throw UninitializedPropertyAccessException if it
     * ran first.
     */
    override fun initViews() {
        val loc = dataService.getSelectedLocation()
        usingMapLocation = loc != null && loc.addressId == Integer.valueOf(0)

        setupOnlinePayment()
        binding.setChecked(true)
        bindClickListeners()
        restoreMapLocation()

        // isShow is true when any cart item has type "text" or "image". In that case no total is
        // computed and the price shows 0.0.
        var isShow = cartViewModel.cartItems.any {
            it.type =="text"
                    || it.type=="image"
        }
        if (!isShow){
            binding.setSelected(true)
        }else {
            binding.setSelected(false)
        }
        // Items (price 10, quantity 2) and (5, 1), with no text or image type among them, give a
        // total of 25.0.
        val totalPrice = if (!isShow) calculateTotal() else 0.0
        binding.setPrice(totalPrice)
    }

    override fun onViewsReady() {
        super.onViewsReady()


        cartViewModel.settingLiveData.observe(viewLifecycleOwner) { response ->
            binding.reviewText.text = response.data.deliveryTime
            // The fee is compared without truncation, so a fee of 0.5 shows the fee row.
            setDeliveryFeeVisibility(binding, response.data.deliveryFees == 0.0)
            binding.setDiscount(response.data.deliveryFees)
            binding.setTitle(response.data.minValueAlert)
            binding.setSubtitle(response.data.partnerCopay?:"")
            // The footer stays hidden until the first settings response arrives.
            binding.footerLayout.visibility = View.VISIBLE
        }

        // Each non-null list emitted reopens the sheet. showAddressSheet dismisses any sheet
        // already open, so at most one is held.
        viewModel?.primeOrderList?.observe(viewLifecycleOwner) { addressList ->
            addressList?.let { showAddressSheet(it) }
        }
    }

    private fun bindClickListeners() {
        // Both taps only request the address list. The sheet appears later through the
        // primeOrderList observer.
        binding.contentLayout.setOnClickListener {
            viewModel?.fetchPrimeOrders()
        }
        binding.discountText.setOnClickListener {
            viewModel?.fetchPrimeOrders()
        }

        binding.submitButton.setOnClickListener {
            if (selectedAddress == null) {
                showMessage(getString(R.string.msg_should_select_date))
            } else {
                onPlaceOrderClicked()
            }
        }
    }


    /**
     * Leaves selectedAddress null when nothing is saved, so the submit button then shows a message
     * instead of placing an order.
     */
    private fun restoreMapLocation() {
        dataService.getSelectedLocation()?.let { loc ->

            selectedAddress = loc.addressModel
            onlinePaymentComponent.setOnlinePaymentAvailable(loc.isOnlinePaymentAllowed)
            updateAddressViews()
        }
    }

    private fun setupOnlinePayment() {
        val activity = requireActivity()

        onlinePaymentComponent = OnlinePaymentSection(
            activity,
            this,
            binding.radioList,
            host = viewModel
        ).apply {
            // The section calls this to place the order with payment partner 2.
            placeOrderCallBack = {
                submitOrder(2)
            }
            orderResponseCallBack = {
                navigateToOrderSuccess(it)
            }
        }
    }

    private fun onPlaceOrderClicked() {
        val component = onlinePaymentComponent

        // The online payment option, when checked, takes precedence over any saved card.
        if (component.isOnlinePaymentChecked()) {
            submitOrder(1)
            return
        }

        if (component.isCardsAvailable()) {
            val card = component.getSelectedCard()

            // A card id of -1 means no usable card is selected, so payment falls back to the web
            // view.
            val isValidCard = component.isCardsAvailable() && card.id != -1

            if (!isValidCard) {
                openOnlinePaymentWebView()
                return
            }

            // Only a main card (is_main == 1) submits directly. Any other card is sent to
            // refreshCard and no order is placed here.
            if (card.is_main == 1) {
                submitOrder(2)
                return
            }

            viewModel?.refreshCard(card.id)
            return
        }

        openOnlinePaymentWebView()
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts. Unlike
     * picking from the sheet, this path leaves usingMapLocation and the saved location unchanged.
     */
    private val addressPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            result.data?.getSerializableExtra("addressModel")?.let {
                selectedAddress = it as AddressModel
                updateAddressViews()
            }
        }

    private fun showAddressSheet(address: List<AddressModel>) {
        addressSheet?.dismiss()

        // index stays -1 when nothing is selected or no id matches. If ids repeat, the last match
        // wins.
        var index = -1
        address.forEachIndexed { i, model ->
            selectedAddress?.let {
                if (model.id == it.id) index = i
            }
        }

        addressSheet = HomeAddressesSheet(
            addressesList = address,
            selectedPosition = index
        )
            .setShowCurrentLocation(false)
            .setOnDismissed {
                // The dismissed callback opens AddressA flagged with isAddFromSheet, and its
                // result returns through addressPickerLauncher.
                val intent = Intent(context, AddressA::class.java)
                intent.putExtra("isAddFromSheet", true)
                addressPickerLauncher.launch(intent)
            }
            .setOnAddressSelected { addr ->

                usingMapLocation = false
                selectedAddress = addr

                updateAddressViews()
                // Saving also reloads settings, which fires the settings observer again and
                // refreshes the delivery fee and time.
                saveSelectedAddress(selectedAddress)

            }

        addressSheet?.showSheet(childFragmentManager)
    }
    private fun updateAddressViews() {
        // orEmpty turns null parts into "", so address "12 Main St", null city and area "Maadi"
        // give "12 Main St  Maadi" (two spaces).
        val address = selectedAddress?.address.orEmpty()
        val city = selectedAddress?.cityName.orEmpty()
        val area = selectedAddress?.areaName.orEmpty()
        binding.run {
            originalPriceText.text = getAddressTitle()
            priceText.text = buildAddressLine(address, city, area)
            discountText.visibility = View.VISIBLE
            iconView.visibility = View.GONE
        }
        selectedAddress?.let {
            // Online payment availability follows the chosen address's flag.
            onlinePaymentComponent.setOnlinePaymentAvailable(it.is_online_fennovo_allowed)
            binding.setChecked(true)
        }
    }

    private fun buildAddressLine(
        address: String,
        cityName: String,
        areaName: String
    ): String {
        return if (usingMapLocation)
            dataService.getSelectedLocation()?.mapAddressLine ?: ""
        else
            "$address $cityName $areaName"
    }

    private fun getAddressTitle(): String {
        return if (usingMapLocation)
            requireContext().getString(R.string.delivery_location)
        else
            selectedAddress?.title ?: ""
    }

    private fun submitOrder(paymentPartner: Int) {
        val deliveryNotes = binding.quantityInput.text.toString()
        // The submit button checks that selectedAddress is non-null before this is reached. A null
        // here throws NullPointerException. paymentPartner is 1 when online payment is checked and
        // 2 for a main card or the section callback.
        viewModel?.placeOrder(
            selectedAddress!!.id,
            deliveryNotes,
            cartViewModel.cartItems,
            paymentPartner
        )
    }

    private val orderSuccessLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // This launcher serves both the payment web view and OrderSuccessActivity. Only
            // RESULT_OK continues.
            if (it.resultCode == Activity.RESULT_OK) {

                val result = it.data
                val bundle = Bundle()

                // An orderId of -1 means navigateToOrderSuccess never ran, so the id comes from
                // the result extra, defaulting to 0 when it is missing. With no result intent, the
                // bundle carries no order_id.
                val completedOrderId: Int? = if (orderId == -1) {
                    result?.getIntExtra("orderId", 0)
                } else {
                    orderId
                }
                completedOrderId?.let {
                    bundle.putInt("order_id", it)
                }
                // The inclusive popUpTo removes the first step and everything above it from the
                // back stack, so Back does not return to checkout.
                findNavController().navigate(
                    R.id.pelreVoOrderDetailsFragment,
                    bundle,
                    NavOptions.Builder()
                        .setPopUpTo(
                            R.id.createPrimeOrderStepOneFragment,
                            true
                        )
                        .build()
                )
            }
        }

    private fun openOnlinePaymentWebView() {
        val intent = Intent(requireContext(), OnlinePaymentWebViewActivity::class.java)
        intent.putExtra("order_type", "waffar_plus")
        intent.putExtra("deliveryNotes", binding.quantityInput.text.toString())
        intent.putExtra("addressId", selectedAddress!!.id)
        intent.putExtra("primeOrderListItems", cartViewModel.cartItems)
        // The section decides how the intent is started, but any result lands in
        // orderSuccessLauncher.
        onlinePaymentComponent.startPayment(intent, orderSuccessLauncher)
    }

    private fun navigateToOrderSuccess(orderSuccessModel: OrderSuccessModel) {
        // orderId is stored before launching so orderSuccessLauncher uses it instead of the result
        // extra.
        cartViewModel.cartItems.clear()
        orderId = orderSuccessModel.orderId
        val intent = Intent(context, OrderSuccessActivity::class.java)
        intent.putExtra("isPelreVoFlow", true)
        intent.putExtra("isCash", orderSuccessModel.isCash)
        // Each extra is added only when present.
        orderSuccessModel.deliveryFees?.let { fee ->
            intent.putExtra("deliveryFees", fee)
        }
        orderSuccessModel.subTotal?.let { total ->
            intent.putExtra("subTotal", total)
        }
        orderSuccessModel.numOfItems?.let { total ->
            intent.putExtra("numOfItems", total)
        }
        orderSuccessLauncher.launch(intent)
    }



    /**
     * A null address saves nothing, but the settings are still reloaded.
     */
    private fun saveSelectedAddress(address: AddressModel?) {
        address?.let {
            dataService.saveSelectedLocation(
                UserSelectedLocation(
                    addressId = it.id,
                    cityId = it.cityId,
                    areaId = it.areaId,
                    cityName = it.cityName,
                    areaName = it.areaName,
                    latitude = it.latitude,
                    longitude = it.longitude,
                    addressModel = it,
                    isOnlinePaymentAllowed = it.is_online_fennovo_allowed
                )
            )
        }
        resetCart()
    }

    private fun resetCart() {
        cartViewModel.loadSettings()
    }

    private fun calculateTotal(): Double {
        // Sums price × quantity over the items, and an empty cart gives 0.0.
        return cartViewModel.cartItems.sumOf { it.price * it.quantity }
    }

    private fun setDeliveryFeeVisibility(binding: FormDetailsBinding, isVisible: Boolean) {
        // Exactly one of footerText and noteText is visible after each call.
        if (isVisible) {
            binding.footerText.visibility = View.VISIBLE
            binding.noteText.visibility = View.GONE
        } else {
            binding.footerText.visibility = View.GONE
            binding.noteText.visibility = View.VISIBLE
        }
    }
}
