/*
 * Collects a delivery address and a first delivery date for an auto-fill order, then passes them,
 * with the item list from the navigation arguments, to the shared view model. Tapping either
 * address control asks the view model to open the picker. The view model answers through
 * addressesLiveData, which shows the bottom sheet, and a selection updates the card and the local
 * fields. Next is enabled once both a date and an address are set, and this is re-checked after
 * each pick. When navigateLiveData emits true, the fragment returns to dest_autoFill.
 */
package com.dorleza.customers.ui.features.primeorder.fragments

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.AutoFillItem
import com.dorleza.customers.databinding.FragmentAddAutoFillStepOneBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.home.widgets.AddressBottomSheet
import com.dorleza.customers.ui.features.primeorder.AddStepOneViewModel
import com.dorleza.customers.ui.features.primeorder.dialogs.DatePickerBottomSheet
import com.google.gson.Gson

class AddStepTwoF : BaseFragment<FragmentAddAutoFillStepOneBinding, AddStepOneViewModel>(AddStepOneViewModel::class) {

    /**
     * Set only from the address sheet's callback and sent to saveAutoFill on Next.
     */
    private var selectedAddress: AddressModel? = null
    /**
     * Raw value from the date sheet, kept apart from the formatted text shown on screen.
     */
    private var deliveryDate:    String?       = null
    /**
     * Mirrors the switch and is passed as the last argument to saveAutoFill.
     */
    private var switchChecked:   Boolean       = false
    override fun getLayoutId() = R.layout.fragment_add_auto_fill_step_one

    override fun setupListeners() {
        bindChangeAddressClick()
        bindAddressCardClick()
        bindDeliveryDateClick()
        bindSwitchListener()
        bindNextClick()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.navigateLiveData?.observe(viewLifecycleOwner) {
            // With inclusive false, dest_autoFill stays on the stack and becomes the visible
            // screen again; false emissions are ignored.
            if (it) findNavController().popBackStack(R.id.dest_autoFill, false)
        }

        // Each emission opens a new picker sheet, so one openAddressPicker request shows one
        // sheet.
        viewModel?.addressesLiveData?.observe(viewLifecycleOwner) { addresses ->
            showAddressPicker(addresses)
        }
    }

    // ─── Refresh Next button state ───────────────────────────────────────────

    private fun refreshNextButton() {
        // Both values must be chosen; a date alone or an address alone leaves Next disabled.
        binding.nextButton.isEnabled = deliveryDate != null && selectedAddress != null
    }

    // ─── Address card — tap whole card when no address selected ─────────────

    private fun bindAddressCardClick() {
        binding.addressCard.setOnClickListener {
            viewModel?.openAddressPicker()
        }
    }

    // ─── Change Address button ───────────────────────────────────────────────

    private fun bindChangeAddressClick() {
        binding.changeAddress.setOnClickListener {
            viewModel?.openAddressPicker()
        }
    }

    // ─── Delivery date picker ────────────────────────────────────────────────

    private fun bindDeliveryDateClick() {
        binding.deliveryDateCard.setOnClickListener {
            // If the view model is null, the sheet gets 0 as its limit.
            val sheet = DatePickerBottomSheet(viewModel?.getDateLimit() ?: 0)
            sheet.setOnDateSelected { raw, formatted ->
                binding.deliveryDate.text = formatted
                binding.deliveryDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                // The raw value is stored for saving, while the formatted string is only
                // displayed.
                deliveryDate = raw
                refreshNextButton()
            }
            sheet.show(childFragmentManager)
        }
    }

    // ─── Switch listener ─────────────────────────────────────────────────────

    private fun bindSwitchListener() {
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            switchChecked = isChecked
        }
    }

    // ─── Address picker sheet ────────────────────────────────────────────────

    private fun showAddressPicker(addresses: List<AddressModel>) {
        // -1 is passed when nothing has been chosen yet, so no id from a prior pick is sent.
        val sheet = AddressBottomSheet(addresses, selectedAddress?.id ?: -1)
        sheet.setDismissible(false)
        sheet.setOnAddressSelected { address ->
            binding.addressTitle.text = address.title
            binding.changeAddress.visibility = View.VISIBLE
            // After the first pick the card stops opening the picker, and only changeAddress (made
            // visible above) reopens it.
            binding.addressCard.setOnClickListener(null)
            binding.addressStreet.text = address.addressLine
            binding.addressStreet.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            selectedAddress = address
            refreshNextButton()
        }
        sheet.setOnAddNewAddress {
            // The new address is added in a separate activity flagged with isAddFromSheet; this
            // sheet's list is not refreshed here.
            startActivity(Intent(requireActivity(), AddressA::class.java).apply {
                putExtra("isAddFromSheet", true)
            })
        }
        sheet.show(childFragmentManager)
    }

    // ─── Next button ─────────────────────────────────────────────────────────

    private fun bindNextClick() {
        binding.nextButton.setOnClickListener {
            // Items arrive as a JSON array string in the fragment arguments and are parsed into
            // AutoFillItem objects on each click.
            val items = Gson().fromJson(AddStepTwoFArgs.fromBundle(requireArguments()).itemsJson,
                    Array<AutoFillItem>::class.java)

            val list = items.asList()
            // A null date is sent as an empty string.
            viewModel?.saveAutoFill(list, selectedAddress, deliveryDate.orEmpty(), switchChecked)
        }
    }
}
