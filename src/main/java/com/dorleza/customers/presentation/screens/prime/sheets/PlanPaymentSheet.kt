package com.dorleza.customers.presentation.screens.prime.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import bottomsheet.BaseBottomSheet
import com.dorleza.customers.data.models.PackageModel
import org.koin.java.KoinJavaComponent

/**
 * Shows one plan with its price and lets the user pay for it or enter a promo code. After a promo
 * code is accepted, [applyDiscount] shows the discounted price and the plan handed to the pay
 * listener carries it; the promo row then clears the discount again.
 */
class PlanPaymentSheet(
    private val sheetContext: Context = KoinJavaComponent.get(Context::class.java),
    private val plan: PackageModel = PackageModel(null, emptyList(), 0.0, null, 0, null, 0, "", 0.0, emptyList(), "")
) : BaseBottomSheet() {

    private var onPay: ((PackageModel) -> Unit)? = null
    private var onPlanSelected: ((PackageModel) -> Unit)? = null
    private var onPromoClick: (() -> Unit)? = null
    private var discountedPrice: Double? = null
    private var coupon: String? = null

    fun setOnPay(listener: (PackageModel) -> Unit) {
        onPay = listener
    }

    fun setOnPlanSelected(listener: (PackageModel) -> Unit) {
        onPlanSelected = listener
    }

    fun setOnPromoClick(listener: () -> Unit) {
        onPromoClick = listener
    }

    fun show(manager: FragmentManager) = show(manager, PlanPaymentSheet::class.java.name)

    fun applyDiscount(finalPrice: Double, coupon: String?) {
        discountedPrice = finalPrice
        this.coupon = coupon
        bindPrice()
    }

    /** Tells the user that the plan needs an active subscription. */
    fun showSubscriptionRequired() {
        view?.findViewById<TextView>(R.id.planMessage)?.apply {
            text = sheetContext.getString(R.string.plan_subscription_required)
            visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its plan and listeners.
        if (savedInstanceState != null) dismiss()
        return inflater.inflate(R.layout.sheet_plan_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.planName).text = plan.name
        bindPrice()
        view.findViewById<View>(R.id.planPayButton).setOnClickListener {
            onPay?.invoke(discountedPrice?.let { plan.copy(discounted_price = it) } ?: plan)
        }
        view.findViewById<View>(R.id.planPromoButton).setOnClickListener {
            if (coupon == null) {
                onPlanSelected?.invoke(plan)
            } else {
                discountedPrice = null
                coupon = null
                bindPrice()
                onPromoClick?.invoke()
            }
        }
    }

    private fun bindPrice() {
        val view = view ?: return
        view.findViewById<TextView>(R.id.planPrice).text =
            sheetContext.getString(R.string.plan_price, discountedPrice ?: plan.discounted_price)
        view.findViewById<TextView>(R.id.planPromoButton).text =
            sheetContext.getString(if (coupon == null) R.string.plan_add_promo else R.string.plan_remove_promo, coupon)
    }
}
