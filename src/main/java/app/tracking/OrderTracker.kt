/*
 * Turns a one-time checkout model into a single purchase analytics event.
 */
package app.tracking

import app.analytics.EventTracker
import com.dorleza.customers.data.models.OneTimeCheckoutModel

/** Reports a placed one-time (prescription) order as a purchase. */
object OrderTracker {
    fun track(order: OneTimeCheckoutModel) {
        // Missing fees or coupon count as 0.0, and value sums product prices, so 10.0 and 15.5
        // give 25.5. orderType is insurance when isInsurance is set, otherwise rx.
        EventTracker.trackPurchase(
            shipping = order.deliveryFees ?: 0.0,
            coupon = order.couponModel?.couponDiscount ?: 0.0,
            value = order.products.sumOf { it.price },
            orderType = if (order.isInsurance) "insurance" else "rx",
            couponName = order.couponModel?.value.orEmpty(),
            numItem = order.products.size,
            itemsIds = order.products.map { it.id },
            itemsNames = order.products.map { it.title }
        )
    }
}
