/*
 * Turns a one-time coupon response into OneTimeCouponModel. It copies the coupon fields across and
 * builds a localized discount message whose wording depends on the coupon type, the discount
 * amount and, for percentage coupons, an optional cap in the stored currency.
 */
package com.dorleza.customers.data.models

import app.com.chefaa.R
import app.bindingadapters.localizer
import app.ui.extensions.round
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util.ResourceWrapper

object OneTimeMapper : KoinComponent{
    /**
     * Injected lazily by Koin. This object's own instance is read only for the default currency in
     * cash messages.
     */
    val resourcesUtil: ResourceWrapper by inject()

    fun toOneTimeCouponModel(oneTimeCouponDataResponse: OneTimeCouponDataResponse): OneTimeCouponModel {
        val couponResponse = oneTimeCouponDataResponse.data
        val couponMessage = oneTimeCouponDataResponse.message
        // For any coupon type other than cash or percent, the message stays empty.
        var couponDiscountMessage = ""
        if (couponResponse.coupon_type == "cash") {
            // The currency comes from the currency preference; if it is unset, the default
            // currency resource is used.
            couponDiscountMessage =
                CartMapper.resourcesUtil.getString(R.string.cart_coupon_msg) + " " + couponResponse.coupon_discount?.round() + " " + (CartMapper.preferencesUtil.getStringWithDefault(
                    "currency",
                    resourcesUtil.getString(R.string.default_currency)
                ))
        } else if (couponResponse.coupon_type == "percent") {
            // toInt truncates the discount, so 12.7 shows as 12%.
            couponDiscountMessage =
                CartMapper.resourcesUtil.getString(R.string.cart_coupon_msg) + " " +
                        couponResponse.coupon_discount?.toInt() + "%"
            // A null limit counts as 0.0, so the "up to" cap text is appended only for a positive
            // limit.
            if ((couponResponse.percentage_limit ?: 0.0) > 0)
                couponDiscountMessage = CartMapper.resourcesUtil.getString(R.string.cart_coupon_msg) + " " +
                        couponResponse.coupon_discount?.toInt() + "% " + CartMapper.resourcesUtil.getString(R.string.upto) + " " + couponResponse.percentage_limit?.round() + " " + (CartMapper.preferencesUtil.getStringWithDefault(
                    "currency",
                    localizer.getString(R.string.default_currency)
                ))

        }

        return OneTimeCouponModel(
            couponResponse.coupon_discount,
            couponResponse.percentage_limit,
            couponResponse.coupon_type,
            couponResponse.area_id,
            couponResponse.id,
            couponResponse.value,
            couponDiscountMessage,
            couponMessage
        )
    }
}
