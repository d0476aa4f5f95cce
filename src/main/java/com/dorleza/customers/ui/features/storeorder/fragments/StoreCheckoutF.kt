/*
 * Final store checkout step: shows the wallet balance, support channel, delivery address and
 * shipment totals, then places the order through CartViewModel. initViews sets the wallet switch
 * from the session user and at once tells the view model whether the wallet is applied. The
 * place-order button confirms first, then sends the wallet flag, note, payment method and support
 * channel. The cart observer fills the shipment list and total. When checkoutData arrives, the
 * observer sums shipment prices, tracks the checkout, opens the order page in a browser and
 * finishes the activity.
 */
package com.dorleza.customers.ui.features.storeorder.fragments

import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.com.chefaa.R
import app.bindingadapters.setPriceAmount
import com.dorleza.customers.databinding.FragmentStoreCheckoutBinding
import com.dorleza.customers.extentions.formatPrice
import app.session.UserSessionManager
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.storeorder.CartViewModel
import com.dorleza.customers.ui.features.storeorder.adapters.ShipmentsAdapter
import app.dialogs.ConfirmationDialog
import com.dorleza.customers.utils.BrowserLauncher
import app.analytics.EventTracker
import com.webengage.sdk.android.WebEngage
import org.koin.android.ext.android.inject

class StoreCheckoutF : BaseFragment<FragmentStoreCheckoutBinding, CartViewModel>(
    CartViewModel::class) {
    /**
     * Mirrors walletSwitch and is sent as 1 or 0 to applyWallet and placeOrder.
     */
    private  var  walletChecked = false
    private val checkoutSession: UserSessionManager by inject()
    private val shipmentsAdapter = ShipmentsAdapter()
    /**
     * Fixed value, since nothing in this screen changes it.
     */
    private val paymentMethod = "cash"
    /**
     * Holds either "support" or "phone"; the default matches supportChat being activated in
     * setupSupportChannel.
     */
    private var supportChannel = "support"

    override val layoutId: Int get() {
        return R.layout.fragemnt_store_checkout

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebEngage.get().analytics().screenNavigated("store")
    }

    private fun setupPlaceOrderButton() {
        binding.placeOrderButton.setOnClickListener {
            val confirmDialog = ConfirmationDialog()
            confirmDialog.setOnButtonClickedListener {
                // The values are read when the dialog button is clicked, so the latest wallet
                // choice, support choice and note are sent.
                viewModel?.placeOrder(
                    if (walletChecked) 1 else 0,
                    binding.noteEditText.text.toString(),
                    paymentMethod, supportChannel
                )
            }
            confirmDialog.showDialog(childFragmentManager)
        }
    }

    private fun setupAddress() {
        // With no selected location, the address binding is left unset.
        checkoutSession.getSelectedLocation()?.let { binding.address = it.addressModel }
    }

    private fun setupSupportChannel() {
        binding.supportPhone.isActivated = false
        binding.supportChat.isActivated = true
        binding.supportPhone.setOnClickListener {
            binding.supportPhone.isActivated = true
            binding.supportChat.isActivated = false
            supportChannel = "phone"
        }
        binding.supportChat.setOnClickListener {
            binding.supportPhone.isActivated = false
            binding.supportChat.isActivated = true
            supportChannel = "support"
        }
    }

    private fun setupWalletSwitch() {
        checkoutSession.getUser()?.let { user ->
            setPriceAmount(binding.walletAmount, user.total_wallet)
            // A positive balance starts applied and highlighted, and the user can still switch it
            // off.
            if (user.total_wallet > 0) {
                binding.walletSwitch.isChecked = true
                binding.walletAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                walletChecked = true
            } else if(user.total_wallet < 0){
                binding.walletSwitch.isChecked = true
                binding.walletSwitch.setEnabled(false)
                binding.walletAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_sp_orders))
                walletChecked = true
            } else {
                walletChecked = false
                binding.walletSwitch.isChecked = false
                binding.walletSwitch.setEnabled(false)
            }
        }
        // With no session user, walletChecked stays false and the switch shows off.
        binding.walletSwitch.isChecked = walletChecked
        // Attached after the checked state is set in code, so those assignments do not trigger the
        // listener.
        binding.walletSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.walletAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorIndicatorUnselected))
            walletChecked = isChecked
            viewModel?.applyWallet(if (walletChecked) 1 else 0)
            if (walletChecked) {
                binding.walletAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
        }
        // Sends the initial wallet state once, since the listener did not fire for the assignments
        // in code.
        viewModel?.applyWallet(if (walletChecked) 1 else 0)
    }

    override fun initViews() {
        setupWalletSwitch()
        setupSupportChannel()
        setupAddress()
        binding.shipmentsTotalRecyclerView.adapter = shipmentsAdapter
        setupPlaceOrderButton()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.cart?.observe(this) { cart ->
            shipmentsAdapter.setShipments(cart.data)
            binding.total.text =
                "${formatPrice(cart.checkoutData.finalPrice)} ${getString(R.string.currency)}"
        }
        viewModel?.checkoutData?.observe(this) { checkoutData ->
            checkoutData?.let {
                // Sums over the current cart value; if the cart is not loaded, every total stays
                // 0. For example, shipments of 100 and 50 give a totalOrderPrice of 150.
                var totalOrderPrice = 0.0
                var totalDeliveryFees = 0.0
                var totalDiscount = 0.0
                viewModel?.cart?.value?.data?.forEach {
                    totalOrderPrice = totalOrderPrice + it.shipmentInfo.totalPrice
                    totalDiscount = totalDiscount + it.shipmentInfo.discount
                    val deliveryFees = it.shipmentInfo.deliveryFees
                    // A delivery fee that is not a Double is skipped.
                    if (deliveryFees is Double) {
                        totalDeliveryFees = totalDeliveryFees + deliveryFees
                    }
                }
                EventTracker.trackCheckout("store", totalOrderPrice)
                val uri =
                    Uri.parse("https://shop.example/orders/${checkoutData.id}/store")
                // Hands the activity's own intent to BrowserLauncher together with the order URI.
                BrowserLauncher.openUrl(requireActivity(),requireActivity().intent,uri)
                // Closes the checkout once the order page has been handed off.
                requireActivity().finish()
            }
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
