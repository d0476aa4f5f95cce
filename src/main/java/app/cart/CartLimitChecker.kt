package app.cart

import android.content.Context

/**
 * Tells whether one more unit may not be added: in the "now" flow a product with a maximum
 * quantity (above 0) stops at that maximum. The caller leaves the cart unchanged when it is reached.
 */
object CartLimitChecker {
    @Suppress("UNUSED_PARAMETER")
    fun isLimitReached(context: Context, quantity: Int, maxQuantity: Int, isNow: Boolean): Boolean =
        isNow && maxQuantity > 0 && quantity >= maxQuantity
}
