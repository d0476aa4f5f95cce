/*
 * Runs the checkout screen for a one-time order: the user sets a wallet toggle, a support channel,
 * an optional coupon and a delivery address, then places the order. initViews wires the click
 * handlers, and observeViewModel reacts to the view model and to session LiveData. The fields
 * walletEnabled and supportChannel are read only when the order is placed. The field couponSheet
 * holds the latest coupon dialog so the coupon observers can close it or show its error state.
 * Once an order is placed, the screen opens a web page for that order and finishes the activity.
 */
package com.dorleza.customers.ui.features.onetimeorder.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.com.chefaa.R
import app.session.UserSessionManager
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.OneTimeCouponModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.databinding.ScannedCheckoutBinding
import app.bindingadapters.setPriceAmount
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.AddressA
import app.navargs.inapp.HomeAddressesSheet
import app.dialogs.PromoCodeDialog
import com.dorleza.customers.ui.features.onetimeorder.OneTimeCheckoutViewModel
import app.analytics.EventTracker
import com.dorleza.customers.utils.BrowserLauncher
import org.koin.android.ext.android.inject

class OneTimeCheckoutF :  BaseFragment<ScannedCheckoutBinding,  OneTimeCheckoutViewModel>(OneTimeCheckoutViewModel::class) {

    /**
     * Replaced on every address list; the old sheet is dismissed first.
     */
    private var addressSheet: HomeAddressesSheet? = null
    /**
     * Starts null and is filled only by the selected-location observer.
     */
    private var selectedAddress: AddressModel? = null
    /**
     * The default "support" matches the chat toggle, which setupSupportToggle activates at start.
     */
    private var supportChannel = "support"
    /**
     * Sent to placeOrder as 1 or 0.
     */
    private var walletEnabled: Boolean = false
    /**
     * A new dialog replaces this on each tap, so the coupon observers act on the most recent one.
     */
    private var couponSheet: PromoCodeDialog? = null
    private val userRepository: UserSessionManager by inject()

    override val layoutId get() = R.layout.fragment_scaned_checkout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackPrescription()

    }

    override fun initViews() {
        setupWallet()
        setupSupportToggle()
        setupPlaceOrder()
        setupConfirmButton()
        setupCouponButtons()
    }

    private fun setupCouponButtons() {
        binding.removeCoupon.setOnClickListener {
            // Clearing the LiveData also runs the coupon observer's null branch.
            viewModel?.couponLiveData?.value = null
            // Passing false puts the useCouponText listener back, since applying a coupon removed
            // it.
            bindCouponViews(false , "", null)
        }

        binding.useCouponText.setOnClickListener {
            couponSheet = PromoCodeDialog().apply {
                setOnApplyPromoCodeClickedListener {
                    viewModel?.applyCoupon(it)
                }
            }
            couponSheet?.showDialog(childFragmentManager)
        }

    }

    private fun setupConfirmButton() {

        binding.address = selectedAddress

        binding.confirmButton.setOnClickListener {
            viewModel?.confirm()
        }
    }

    private fun setupPlaceOrder() {
        binding.placeOrderButton.setOnClickListener {
            val notes = binding.noteEditText.text.toString()
            // Arguments are read again on each click, and the ids are cast to Array<String>; a
            // missing notes or referrer becomes "".
            val prescriptionIds = OneTimeCheckoutFArgs.fromBundle(requireArguments()).ids as Array<String>
            val addressNotes = OneTimeCheckoutFArgs.fromBundle(requireArguments()).notes ?: ""
            val referralCode = OneTimeCheckoutFArgs.fromBundle(requireArguments()).referrer ?: ""

            // The wallet flag becomes 1 or 0, and the payment method is always "cash".
            viewModel?.placeOrder(
                if (walletEnabled) 1 else 0,
                notes, addressNotes, "cash", supportChannel, prescriptionIds,referralCode
            )
        }
    }

    private fun setupSupportToggle() {
        // The two toggles exclude each other: each click activates one, deactivates the other and
        // sets supportChannel to match.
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

    // Wallet toggle
    private fun setupWallet() {

        // Three cases by balance. If it is positive, the switch is on and the user may turn it
        // off. If it is negative (e.g. -20), the switch is forced on, disabled and shown in red.
        // If it is zero, the switch is off and disabled. With no user, walletEnabled stays false.
        val userData = userRepository.getUser()
        userData?.let {
            setPriceAmount(binding.walletAmount, it.total_wallet)

            if (it.total_wallet > 0) {
                binding.walletSwitch.isChecked = true
                binding.walletAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                walletEnabled = true
            } else if (it.total_wallet < 0){
                binding.walletSwitch.isChecked = true
                binding.walletSwitch.isEnabled = false
                binding.walletAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_sp_orders))
                walletEnabled = true

            } else {
                walletEnabled = false
                binding.walletSwitch.isChecked = false
                binding.walletSwitch.isEnabled = false
            }
        }

        // Applies the flag even when there is no user, and runs before the listener is attached,
        // so this set does not fire the listener.
        binding.walletSwitch.isChecked = walletEnabled

        binding.walletSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.walletAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorIndicatorUnselected))
            walletEnabled = isChecked

            if (walletEnabled) {
                binding.walletAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Only a location that has a non-null addressModel updates the bound address; null values
        // are ignored.
        userRepository.selectedLocationLiveData.observe(viewLifecycleOwner, Observer { location ->
            location?.addressModel?.let {
                selectedAddress = it
                binding.address = selectedAddress
            }
        })


        // Any non-null list, even an empty one, opens the address sheet.
        viewModel?.addressesLiveData?.observe(viewLifecycleOwner, Observer { addresses ->
            addresses?.let {
                showAddressSheet(it)
            }
        })

        viewModel?.orderLiveData?.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // The order id is put into the URL path, and the activity finishes after the
                // browser opens, so the user does not come back to this checkout.
                val url = "https://pharmacy.example/orders/${it.id}/scan"
                BrowserLauncher.open(requireActivity(), requireActivity().intent, Uri.parse(url))
                requireActivity().finish()
            }
        })

        viewModel?.couponLiveData?.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                // The code shown is read from the dialog's edit text; if there is no dialog, it
                // falls back to an empty string.
                bindCouponViews(true, couponSheet?.codeEditText?.text?.toString().orEmpty(), response)
                couponSheet?.dismiss()
            } else {
                // A null result marks the dialog invalid with an empty message.
                couponSheet?.setValidationState(true, "")
            }

        })

        viewModel?.couponMessageLiveData?.observe(viewLifecycleOwner, Observer {
            couponSheet?.setValidationState(true, it)
        })
    }

    private fun showAddressSheet(addresses: List<AddressModel>) {
        // Closing any earlier sheet keeps only one on screen.
        addressSheet?.dismiss()
        addressSheet = HomeAddressesSheet(addresses).apply {
            // The sheet cannot be cancelled; dismissing it opens AddressA with isAddFromSheet set
            // to true.
            isCancelable = false
            setOnDismissed {
                val intent = Intent(this@OneTimeCheckoutF.requireActivity(), AddressA::class.java)
                intent.putExtra("isAddFromSheet", true)

                this@OneTimeCheckoutF.startActivity(intent)
            }
            setOnAddressSelected {
                // Copies the chosen address's fields into UserSelectedLocation and keeps the full
                // model in addressModel, which the location observer reads.
                userRepository.saveSelectedLocation(
                    UserSelectedLocation(
                        it.id,
                        it.cityId,
                        it.areaId,
                        it.cityName,
                        it.areaName,
                        it.latitude,
                        it.longitude,
                        addressModel = it, isOnlinePaymentAllowed = it.is_online_fennovo_allowed
                    )
                )
            }
        }
        addressSheet?.showSheet(childFragmentManager)
    }

    /**
     * With a coupon, the remove button shows, the title shows the code, the text shows the coupon
     * description, and the click is turned off so no second coupon can be applied. Without one,
     * the default strings and the listener come back; INVISIBLE keeps the button's space in the
     * layout.
     */
    private fun bindCouponViews(isCoupon: Boolean, couponCode: String, couponModel: OneTimeCouponModel?) {
        binding.removeCoupon.visibility = if (isCoupon) View.VISIBLE else View.INVISIBLE
        binding.couponTitle.text = if (!isCoupon) getString(R.string.save_wore_with_coupons) else couponCode
        binding.useCouponText.text = if (isCoupon) couponModel?.couponDescription else getString(R.string.use_your_coupons)
        if (isCoupon) {
            binding.useCouponText.setOnClickListener(null)
        } else {
            binding.useCouponText.setOnClickListener {
                couponSheet = PromoCodeDialog().apply {
                    setOnApplyPromoCodeClickedListener {
                        viewModel?.applyCoupon(it)
                    }
                }
                couponSheet?.showDialog(childFragmentManager)
            }
        }
    }
}
