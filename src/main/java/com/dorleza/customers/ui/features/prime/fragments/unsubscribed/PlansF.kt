/*
 * Lists the prime packages from PrimeViewModel.categories. Tapping one opens a PlanPaymentSheet,
 * and both its pay and plan-selected actions require a subscribed user. Paying passes the
 * discounted price to selectPlan, which either starts a free plan through the view model or
 * navigates to payment with the plan id and any applied coupon. Promo codes go from
 * PromoCodeDialog to applyPromoCode. The promoCodeResult and promoCodeError observers then close
 * the dialog and apply the discount, or show the error in the dialog. promoCodeResult is shared
 * state that is cleared on promo clicks and when the view is destroyed.
 */
package com.dorleza.customers.ui.features.prime.fragments.unsubscribed

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import com.dorleza.customers.data.models.PackageModel
import com.dorleza.customers.databinding.PlansBinding
import prime.viewmodel.PrimeViewModel
import com.dorleza.customers.presentation.screens.prime.adapters.PackagesAdapter
import com.dorleza.customers.presentation.screens.prime.sheets.PlanPaymentSheet
import app.dialogs.PromoCodeDialog
import com.dorleza.customers.ui.base.BaseFragment

class PlansF : BaseFragment<PlansBinding, PrimeViewModel>(PrimeViewModel::class) {

    private val adapter: PackagesAdapter = PackagesAdapter()
    private var planPaymentSheet: PlanPaymentSheet? = null
    /**
     * Assigned only in showPromoCodeSheet. The promo observers touch it only when a non-null
     * result or error arrives.
     */
    private lateinit var promoCodeSheet: PromoCodeDialog

    private fun selectPlan(price: Double, id: String) {
        // Free plans are started directly, paid plans go through the payment screen
        if (price == 0.0) {
            // The id string is converted back to Int, so "12" becomes 12, and a non-numeric id
            // throws.
            viewModel?.fetchUserInfo(id.toInt(), null, null)
        } else {
            val bundle = Bundle()
            bundle.putSerializable("plan_id", id)
            // The coupon is null when no promo code result is held.
            bundle.putSerializable("promo_code", viewModel?.promoCodeResult?.value?.coupon)
            findNavController().navigate(R.id.action_dest_plans_to_dest_payment, bundle)
        }
    }

    private fun setupPackagesList() {
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClick { data, position ->
            showPlanSheet(data)
        }
    }

    private fun showPlanSheet(data: PackageModel) {
        planPaymentSheet = PlanPaymentSheet(requireContext(), data).apply {
            setOnPay {
                // Both sheet actions check the subscription first and otherwise show the
                // subscription-required message.
                if (viewModel?.userManager!!.isSubscribed()) {
                    planPaymentSheet?.dismiss()
                    selectPlan(it.discounted_price, it.id.toString())
                } else {
                    showSubscriptionRequired()
                }
            }
            setOnPlanSelected {
                if (viewModel?.userManager!!.isSubscribed()) {
                    showPromoCodeSheet(it)
                } else {
                    showSubscriptionRequired()
                }
            }
            setOnPromoClick {
                // Clearing the result drops the applied coupon, so a later payment carries none
                // and the observer ignores the null.
                viewModel?.promoCodeResult!!.value = null
            }
            show(this@PlansF.childFragmentManager)
        }
    }

    private fun showPromoCodeSheet(data: PackageModel) {
        promoCodeSheet = PromoCodeDialog().apply {
            setOnApplyPromoCodeClickedListener { code ->
                viewModel?.applyPromoCode(code, data.id)
            }
            showDialog(this@PlansF.childFragmentManager)
        }
    }

    override fun onStart() {
        super.onStart()
        // Categories are fetched only while the view model holds none, so returning to the screen
        // reuses the loaded list.
        if (viewModel?.categories!!.value == null) viewModel?.fetchCategories()
    }

    override fun onDestroyView() {
        // LiveData replays its last value to new observers, so clearing it stops a recreated view
        // from re-applying an old discount or error.
        viewModel?.promoCodeResult?.value = null
        viewModel?.promoCodeError?.value = null
        super.onDestroyView()
    }

    override val layoutId: Int get() = R.layout.fragment_dorleza_plus_packages

    override fun initViews() {
        setupPackagesList()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.run {
            categories?.observe(viewLifecycleOwner, Observer {
                // Null lists are ignored, which keeps the current items on screen.
                if (it != null) adapter.submitList(it)
            })

            promoCodeResult?.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    promoCodeSheet.dismiss()
                    planPaymentSheet?.applyDiscount(it.finalDiscountedPrice, it.coupon)
                }
            })

            promoCodeError?.observe(viewLifecycleOwner, Observer {
                if (it != null)
                    promoCodeSheet.setValidationState(true, it)
            })
        }
    }
}
