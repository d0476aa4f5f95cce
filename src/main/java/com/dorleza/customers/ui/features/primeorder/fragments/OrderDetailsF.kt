/*
 * Shows one auto-fill order and wires the actions a user can take on it. initViews sets up every
 * button and then asks the view model to load the order whose id came in the navigation arguments.
 * observeData stores each loaded or updated order in autoFillModel and binds it to the layout. The
 * help, cancel, edit and reorder handlers all read autoFillModel, so they rely on an order having
 * arrived first. A navigate-up event closes the screen, and an item-updated event refreshes the
 * binding and shows the delivery date.
 */
package com.dorleza.customers.ui.features.primeorder.fragments

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.data.models.AutoFillModel
import com.dorleza.customers.databinding.FragmentAutoFillDetailsBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.primeorder.AddStepOneViewModel
import com.dorleza.customers.ui.features.primeorder.adapters.OrderDetailsAdapter
import com.dorleza.customers.ui.features.primeorder.dialogs.CancelOrderDialog
import com.dorleza.customers.ui.features.primeorder.dialogs.DeliveryDateDialog
import com.dorleza.customers.ui.features.primeorder.dialogs.EditOptionsDialog
import com.dorleza.customers.ui.features.primeorder.dialogs.ReorderDialog
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import com.dorleza.customers.utils.BrowserLauncher
import com.dorleza.customers.utils.FreshChatUtils
import com.google.android.material.appbar.AppBarLayout

class OrderDetailsF : BaseFragment<FragmentAutoFillDetailsBinding, AddStepOneViewModel>(AddStepOneViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_auto_fill_details

    private var cache: HashMap<Any, Any>? = null

    override fun clearCache() {
        cache?.clear()
    }

    private val itemAdapter = OrderDetailsAdapter()
    /**
     * Set by the autoFill and itemUpdated observers and read by the click handlers; reading it
     * before either has emitted throws UninitializedPropertyAccessException.
     */
    private lateinit var autoFillModel: AutoFillModel

    /**
     * The toolbar belongs to the host activity, not this layout. It is looked up once, on the
     * first getToolbar call, and that result is kept, even when it is null.
     */
    private val toolbarLazy: CenteredTitleToolbar? by lazy { requireActivity().findViewById<CenteredTitleToolbar>(R.id.toolbar_autofill) }

    private fun getToolbar(): CenteredTitleToolbar? {
        return toolbarLazy
    }

    /**
     * Runs on every autoFill emission and rebinds the model, the title behaviour and the item
     * list, which is set to read-only VIEW mode.
     */
    private fun bindModel(model: AutoFillModel) {
        setupToolbarTitle(model)
        binding.model = model
        binding.nestedScrollView.visibility = View.VISIBLE

        binding.recyclerView.adapter = itemAdapter

        itemAdapter.mode = OrderDetailsAdapter.ItemListMode.VIEW
        itemAdapter.setItems(model.items)
    }

    private fun loadArguments() {
        // The order is requested by its id. The loaded result arrives through autoFillLiveData in
        // observeData.
        viewModel?.loadOrder(OrderDetailsFArgs.fromBundle(requireArguments()).autoFillId)
    }

    private fun setupHelpClick() {
        binding.helpButton.setOnClickListener {
            val message = String.format(
                getString(R.string.autofill_need_need_help_msg),
                autoFillModel.name
            )

            FreshChatUtils.prefill(message)
            FreshChatUtils.show(requireActivity())
        }
    }

    private fun setupCancelClick() {
        binding.cancelButton.setOnClickListener {
            // show dialog
            val dialog = CancelOrderDialog()
            dialog.setOnConfirm {
                viewModel?.cancelOrder(autoFillModel.id)
            }

            dialog.show(childFragmentManager)
        }
    }

    private fun setupEditClick() {
        binding.editButton.setOnClickListener {
            // show dialog
            val dialog = EditOptionsDialog()
            // Both edit destinations receive the whole model serialized under the "autofillModel"
            // key, so they must read that same key.
            dialog.setOnEditItems {
                // edit Items
                findNavController().navigate(R.id.action_dest_details_to_dest_edit_items,
                    Bundle().apply { putSerializable("autofillModel", autoFillModel) })
            }

            dialog.setOnEditInfo {
                findNavController().navigate(R.id.action_dest_details_to_dest_edit_info,
                    Bundle().apply { putSerializable("autofillModel", autoFillModel) })
            }

            dialog.show(childFragmentManager)
        }
    }

    private fun setupDialogClick() {
        binding.reorderButton.setOnClickListener {
            // show dialog
            val dialog = ReorderDialog()
            dialog.setOnConfirm {
                // Copies the list position passed in by the list screen into the model before it
                // is handed to reorder.
                autoFillModel.adapterPos = OrderDetailsFArgs.fromBundle(requireArguments()).adapterPos
                viewModel?.reorder(autoFillModel)
            }

            dialog.show(childFragmentManager)
        }
    }

    private fun setupTermsClick() {
        binding.termsAndCondtions.setOnClickListener {
            BrowserLauncher.open(requireActivity(),
                requireActivity().intent,
                Uri.parse("https://shop.example/page/terms-of-service"))
        }
    }

    /**
     * Shows the order name only while the app bar is fully collapsed. For example, with
     * totalScrollRange 300, an offset of -300 gives 300 + -300 = 0, so the title becomes the name.
     * Any other offset blanks the title once and clears isShow, so later callbacks do not reset
     * it.
     */
    private fun setupToolbarTitle(model: AutoFillModel) {
        var isShow = true
        var scrollRange = -1

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // -1 marks the range as not yet read, so it is captured from the first callback
                // only.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.totalScrollRange!!
                }
                if (scrollRange + verticalOffset == 0) {
                    getToolbar()?.setTitle(model.name)
                    isShow = true
                } else if (isShow) {
                    getToolbar()?.setTitle(" ")
                    isShow = false
                }
            }
        })
    }

    override fun initViews() {
        setupDialogClick()
        setupCancelClick()
        setupEditClick()
        setupTermsClick()
        setupHelpClick()
        // Called after the listeners are set, so the buttons are already wired when data arrives.
        loadArguments()
        binding.termsAndCondtions.paintFlags = binding.termsAndCondtions.paintFlags or  Paint.UNDERLINE_TEXT_FLAG
        binding.pharmacyName.text = viewModel?.getPharmacyName()
    }

    override fun observeData() {
        super.observeData()

        // Null emissions are ignored, which leaves the view in its previous state.
        viewModel?.autoFillLiveData()?.observe(viewLifecycleOwner, { model ->
            model?.let {
                autoFillModel = model
                bindModel(model)
            }
        })

        viewModel?.navigateUpLiveData()?.observe(viewLifecycleOwner, {
            it?.let {
                findNavController().navigateUp()
            }
        })

        // Swaps in the updated order and flushes the binding right away, so the screen shows the
        // new values before the delivery date dialog opens.
        viewModel?.itemUpdatedLiveData()?.observe(viewLifecycleOwner, {
            it?.let {
                autoFillModel = it
                binding.model = it
                binding.executePendingBindings()

                DeliveryDateDialog(it.orderDeliveryDate).show(childFragmentManager)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
