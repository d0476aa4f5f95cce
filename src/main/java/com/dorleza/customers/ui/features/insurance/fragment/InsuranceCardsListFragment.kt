/*
 * Lists the user's insurance cards, shows an empty view when there are none, and opens an edit or
 * delete sheet when a card is tapped. initViews builds the adapter, requests a load and installs a
 * back handler, and onViewsReady then observes both the card list and the delete result. A delete
 * result triggers a fresh load, which is how the list reflects a removed card. Back always writes
 * a preference and finishes the whole activity. On Android 13+ that callback is registered by hand
 * and must be removed in onDestroyView.
 */
package com.dorleza.customers.ui.features.insurance.fragment

import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.EmptyListBinding
import app.insurance.viewmodel.InsuranceCardDetailsViewModel
import app.ui.base.BaseFragment
import app.util.PreferenceStore
import com.dorleza.customers.data.models.insurance.CardData
import org.koin.android.ext.android.inject
import payment.sheets.PaymentSheet
import savedcards.InsuranceCardsAdapter
import bottomsheet.BottomSheet.SheetBuilder

class InsuranceCardsListFragment : BaseFragment<EmptyListBinding, InsuranceCardDetailsViewModel>(InsuranceCardDetailsViewModel::class),
    InsuranceCardsAdapter.Listener {
    private val preferencesUtil by inject<PreferenceStore>(mode = LazyThreadSafetyMode.NONE)
    private lateinit var insuranceCardAdapter: InsuranceCardsAdapter
    /**
     * Kept so onDestroyView can unregister this same instance; it stays null below Android 13.
     */
    private var backInvokedCallback: android.window.OnBackInvokedCallback? = null
    override fun getLayoutId(): Int = R.layout.fragment_insurance_cards_list

    override fun initViews() {
        setupAdapter()
        viewModel?.loadInsuranceCard()
        registerBackHandler()
    }

    override fun onViewsReady() {
        super.onViewsReady()

        viewModel?.card?.observe(viewLifecycleOwner) { dataState ->

            if (dataState == null) return@observe

            val list = dataState.data

            // An empty list only hides the RecyclerView and submits nothing, so after the last
            // card is deleted the adapter still holds that card while hidden.
            if (list.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            } else {

                binding.emptyView.visibility = View.GONE
                binding.list.visibility = View.VISIBLE

                // Submitting through the differ compares against the current items rather than
                // rebinding every row.
                insuranceCardAdapter.differ.submitList(list)
            }
        }

        // Any non-null delete result, whatever it holds, triggers a full reload instead of
        // removing the card locally.
        viewModel?.deleteResult?.observe(viewLifecycleOwner) { dataState ->
            if (dataState == null) return@observe
            viewModel?.loadInsuranceCard()
        }

    }

    // Android 13+ routes back through the invoked-callback dispatcher instead of onBackPressed
    private fun registerBackHandler() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback = android.window.OnBackInvokedCallback {

                finishWithTracking()
            }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
            )
        } else {
            // Passing the view as lifecycle owner ties this callback to the view's lifecycle, so
            // it goes with the view as the Android 13+ one does.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishWithTracking()
                }
            })
        }
    }

    override fun onDestroyView() {
        // Without this the activity dispatcher keeps the callback after the view is gone, and a
        // later back press would still run finishWithTracking for this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback?.let {
                requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
            }
        }
        backInvokedCallback = null
        super.onDestroyView()
    }

    private fun finishWithTracking() {
        // Writes the fixed value "now" under "app_type" on every back press here, then finishes
        // the activity instead of popping the navigation stack.
        dataService.preferences.putString("app_type", "now")
        requireActivity().finish()
    }

    private fun setupAdapter() {
        insuranceCardAdapter = InsuranceCardsAdapter(this)

        binding.list.adapter = insuranceCardAdapter
    }

    private fun editCard(card: CardData, bottomSheet: SheetBuilder) {
        // Without an active session it goes to authentication and leaves the sheet open; nothing
        // is edited.
        if (!dataService.isSessionActive()) {
            navigateToAuthentication(true)
            return
        }

        val navigationAction = InsuranceCardsListFragmentDirections.toEditInsuranceCard(card)

        findNavController()
            .navigate(navigationAction)
        // Dismissed only after navigate, so the sheet closes once the edit destination has been
        // requested.
        bottomSheet.dismiss()

    }

    private fun deleteCard(card: CardData, bottomSheet: SheetBuilder) {
        if (!dataService.isSessionActive()) {
            navigateToAuthentication(true)
            return
        }

        // The list does not change here; it refreshes when deleteResult emits and its observer
        // reloads.
        viewModel?.deleteInsuranceCard(card.id)
        bottomSheet.dismiss()
    }

    override fun onCardClicked(cardData: CardData) {
        // Each action's icon and label share one handler, so tapping either does the same thing.
        // The sheet comes in as method, and editCard or deleteCard dismisses it.
        PaymentSheet.initWithLayout(requireContext(), R.layout.edit_delete_insurance_sheet)
            .setOnClickListener(R.id.ivEditCard) { _, method ->
                editCard(cardData, method)
            }
            .setOnClickListener(R.id.tvEditCardLabel) { _, method ->
                editCard(cardData, method)
            }
            .setOnClickListener(R.id.ivDeleteCard) { _, method ->
                deleteCard(cardData, method)
            }
            .setOnClickListener(R.id.tvDeleteCardLabel) { _, method ->
                deleteCard(cardData, method)
            }.show()
    }


}
