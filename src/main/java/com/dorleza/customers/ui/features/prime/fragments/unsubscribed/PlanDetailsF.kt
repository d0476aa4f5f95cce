/*
 * Shows the package with id 4 from the shared view model's categories and lets a logged-in user
 * apply or remove a promo code before going on to payment. onStart fetches the categories when
 * none are cached, and the categories observer fills packageModel, binds it and reveals the scroll
 * view. Applying a code opens a PromoCodeDialog whose entry is sent to applyPromoCode. The result
 * observer dismisses the dialog and shows the discounted price, while the error observer marks the
 * entry invalid. Subscribing reads the coupon from promoCodeResult, and both promo values are
 * cleared when the view is destroyed.
 */
package com.dorleza.customers.ui.features.prime.fragments.unsubscribed

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.prime.adapters.PackageDescriptionAdapter
import app.prime.adapters.PackageTermsAdapter
import app.com.chefaa.R
import app.ui.base.BaseSharedViewModelFragment
import app.bindingadapters.setPriceWithUnit
import com.dorleza.customers.data.models.PackageModel
import com.dorleza.customers.data.models.StripePromoCodeModel
import app.databinding.PackageDetailBinding
import app.dialogs.PromoCodeDialog
import prime.viewmodel.PrimeViewModel

class PlanDetailsF : BaseSharedViewModelFragment<PackageDetailBinding, PrimeViewModel>(PrimeViewModel::class) {

    private val plansAdapter = PackageDescriptionAdapter()
    private val promoAdapter = PackageTermsAdapter()
    private lateinit var packageModel: PackageModel
    /**
     * This is assigned only in showPromoCodeSheet, so the promo observers assume the dialog has
     * already been opened.
     */
    private lateinit var promoCodeSheet: PromoCodeDialog

    override val layoutId: Int
        get() = R.layout.fragment_plan_details

    override fun initViews() {
        binding.addButton.setOnClickListener { onSubscribeClicked(it) }
        binding.infoLayout.setOnClickListener { onApplyPromoClicked(it) }
        binding.notesView.setOnClickListener { onRemovePromoClicked(it) }
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel?.categories?.observe(viewLifecycleOwner) {
            // A list with no package with id 4 is skipped. The click handlers read
            // packageModel, so they depend on this observer having run first.
            packageModel = it.firstOrNull { item -> item.id == 4 } ?: return@observe

            binding.setPackageModel(packageModel)
            binding.itemsList.adapter = plansAdapter
            binding.extrasList.adapter = promoAdapter

            // The apply-promo entry shows only when discounted_price is non-zero; a price of 0.0
            // hides it.
            binding.infoLayout.isVisible = packageModel.discounted_price != 0.0

            promoAdapter.submitList(packageModel.terms_and_condition)
            plansAdapter.submitList(packageModel.description)

            binding.scrollView.visibility = View.VISIBLE
        }

        viewModel?.promoCodeResult?.observe(viewLifecycleOwner) { it: StripePromoCodeModel? ->
            // Removing the promo publishes null; onRemovePromoClicked has already put the plan's price back.
            if (it == null) return@observe
            // The dialog held here is the one most recently created by showPromoCodeSheet.
            promoCodeSheet.dismiss()

            // Set the new price and informative info message
            setPriceWithUnit(binding.oldPriceView, it.finalDiscountedPrice,
                false, packageModel.period)
            binding.descriptionView.setText(it.coupon)
            binding.notesView.visibility = View.VISIBLE
        }

        viewModel?.promoCodeError?.observe(viewLifecycleOwner) {
            // The error message is passed to the open dialog so it can show the entry as invalid.
            promoCodeSheet.setValidationState(true, msg = it)
        }
    }

    private fun onSubscribeClicked(view: View) {
        val selectedPackage = packageModel
        // The coupon comes from the last successful promo result; it is an empty string when none
        // was applied or after it was removed.
        val promoCode = viewModel?.promoCodeResult?.value?.coupon ?: ""
        // A null view model or user manager counts as logged out.
        val isUserLoggedIn = viewModel?.userManager?.isSessionActive() == true
        if (isUserLoggedIn) {
            // The package id and coupon are passed as bundle entries to the payment destination.
            findNavController().navigate(R.id.action_dest_plans_to_dest_payment, bundleOf(
                "plan_id" to selectedPackage.id,
                "promo_code" to promoCode
            ))
        } else {
            navigateToAuth()
        }
    }

    private fun onApplyPromoClicked(view: View) {
        val selectedPackage = packageModel
        val isUserLoggedIn = viewModel?.userManager?.isSessionActive() == true
        if (isUserLoggedIn) {
            showPromoCodeSheet(selectedPackage)
        } else {
            navigateToAuth()
        }
    }

    private fun onRemovePromoClicked(view: View) {
        // Set default price and default informative info message
        setPriceWithUnit(binding.oldPriceView, packageModel.discounted_price,
            false, packageModel.period)
        binding.descriptionView.setText(getString(R.string.label_apply_your_promo_code))
        binding.notesView.visibility = View.GONE

        // Reset the promo code data
        viewModel?.promoCodeResult?.value = null
    }

    private fun showPromoCodeSheet(packageModel: PackageModel) {
        // A fresh dialog is created on each click and replaces the reference that the observers
        // use.
        promoCodeSheet = PromoCodeDialog()
        promoCodeSheet.setOnApplyPromoCodeClickedListener { promoCode ->
            viewModel?.applyPromoCode(promoCode, subType = packageModel.id)
        }.showDialog(childFragmentManager)
    }

    override fun onDestroyView() {
        // Reset the promo code data
        viewModel?.promoCodeResult?.value = null
        viewModel?.promoCodeError?.value = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Fetch categories when needed
        if (viewModel?.categories?.value == null) {
            viewModel?.fetchCategories()
        }
    }
}
