/*
 * Handles each coupon text change by clearing an applied coupon once the field is emptied, marking
 * apply as selected for non-empty input, and wiring apply to the current code.
 */
package com.dorleza.customers.ui.features.cart.fragments

import app.databinding.OptionPairBinding
import app.ui.extensions.setSafeOnClickListener

class ApplyInputListener(
    private val couponApplied: Boolean,
    private val fragment: CartFragment,
    private val binding: OptionPairBinding
) : (String) -> Unit {
    override fun invoke(couponCode: String) {

        // Resets only when a coupon was applied, pushing an empty code to the coupon subject.
        if (couponCode.isEmpty() && couponApplied) {
            fragment.binding.optionPair.secondaryView.isApplied = false
            fragment.viewModel?.couponSubject?.accept("")
        }
        binding.secondaryView.isSelected = couponCode.isNotEmpty()
        // The handler captures this call's text, and blank text is ignored on tap.
        binding.secondaryView.tvApply.setSafeOnClickListener {
            if (couponCode.isNotBlank()) {
                fragment.onCouponApplied(couponCode)
            }
        }

    }

}
