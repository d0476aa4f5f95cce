/*
 * Edits the address of an existing auto-fill entry passed in the navigation arguments, while
 * showing its first delivery date without letting it change. bindArguments runs first in
 * setupListeners and fills the card and selectedAddress from the model, so Next can be enabled
 * right away. Address changes use the view model's picker request and addressesLiveData, the same
 * flow as when adding. Save sends the original model and the chosen address to saveEditInfo, and a
 * non-null autoFillLiveData result pops this screen.
 */
package com.dorleza.customers.ui.features.primeorder.fragments

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.AutoFillModel
import com.dorleza.customers.databinding.FragmentAutoFillEditInfoBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.address.activities.AddressA
import com.dorleza.customers.ui.features.home.widgets.AddressBottomSheet
import com.dorleza.customers.ui.features.primeorder.AddStepOneViewModel

class EditInfoF : BaseFragment<FragmentAutoFillEditInfoBinding, AddStepOneViewModel>(AddStepOneViewModel::class) {

    private var selectedAddress: AddressModel?  = null
    private var switchChecked:   Boolean        = false
    /**
     * Entry being edited, read from the arguments and passed back unchanged to saveEditInfo.
     */
    private var autoFillModel:   AutoFillModel? = null

    override fun getLayoutId() = R.layout.fragment_auto_fill_edit_info

    override fun setupListeners() {
        // Must run before bindBackClick, because that call then puts back the card listener that
        // this step clears.
        bindArguments()
        bindChangeAddressClick()
        bindBackClick()
        bindNoOpClick()
        bindSwitchListener()
        bindNextClick()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.autoFillLiveData?.observe(viewLifecycleOwner) { result ->
            if (result != null) findNavController().popBackStack()
        }

        viewModel?.addressesLiveData?.observe(viewLifecycleOwner) { addresses ->
            showAddressPicker(addresses)
        }
    }

    // ─── Arguments ───────────────────────────────────────────────────────────

    private fun bindArguments() {
        val args = EditInfoFArgs.fromBundle(requireArguments())
        autoFillModel = args.autoFillModel



        // If the arguments carry no model, the card stays empty and Next stays disabled.
        autoFillModel?.let { model ->
            binding.addressTitle.text = model.address?.title
            binding.addressStreet.text = model.address?.addressLine
            binding.changeAddress.visibility = View.VISIBLE
            binding.addressCard.setOnClickListener(null)
            // Seeds the selection so the picker marks the current address and Next is enabled
            // without a new pick.
            selectedAddress = model.address
            // The date is shown as stored and has no handler that could change it.
            binding.deliveryDate.text  = model.firstDeliveryDate
        }

        refreshNextButton()

    }

    // ─── Refresh Next button state ───────────────────────────────────────────

    private fun refreshNextButton() {
        // Only the address matters here, because the date is not editable.
        binding.nextButton.isEnabled = selectedAddress != null
    }

    // ─── Change Address button ───────────────────────────────────────────────

    private fun bindChangeAddressClick() {
        binding.changeAddress.setOnClickListener {
            viewModel?.openAddressPicker()
        }
    }

    // ─── Address card — tap whole card to open picker ────────────────────────

    private fun bindBackClick() {
        // Runs after bindArguments, so the card opens the picker even when an address is already
        // loaded.
        binding.addressCard.setOnClickListener {
            viewModel?.openAddressPicker()
        }
    }

    // ─── Delivery date card — click does nothing ─────────────────────────────

    private fun bindNoOpClick() {
        // An empty handler, so taps on the date card do nothing.
        binding.deliveryDateCard.setOnClickListener { }
    }

    // ─── Switch listener ─────────────────────────────────────────────────────

    private fun bindSwitchListener() {
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            switchChecked = isChecked
        }
    }

    // ─── Address picker sheet ────────────────────────────────────────────────

    private fun showAddressPicker(addresses: List<AddressModel>) {
        // -1 is used when the model has no address.
        val sheet = AddressBottomSheet(addresses, selectedAddress?.id?:-1)
        sheet.setDismissible(false)
        sheet.setOnAddressSelected { address ->
            binding.addressTitle.text = address.title
            binding.changeAddress.visibility = View.VISIBLE
            // After a pick, the card no longer opens the picker; changeAddress still does.
            binding.addressCard.setOnClickListener(null)
            binding.addressStreet.text = address.addressLine
            binding.addressStreet.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            selectedAddress = address
            refreshNextButton()
        }
        sheet.setOnAddNewAddress {
            startActivity(Intent(requireActivity(), AddressA::class.java).apply {
                putExtra("isAddFromSheet", true)
            })
        }
        sheet.show(childFragmentManager)
    }

    // ─── Next / Save button ───────────────────────────────────────────────────

    private fun bindNextClick() {
        binding.nextButton.setOnClickListener {
            // autoFillModel may be null if the arguments had none; switchChecked is not sent.
            viewModel?.saveEditInfo(autoFillModel, selectedAddress)
        }
    }
}
