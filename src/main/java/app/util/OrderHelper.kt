/*
 * Reports a placed order to analytics and the support chat, and restarts the host screen for a
 * deep link. trackOrderPlaced walks the cart's shipments once, sending one product event per
 * product while summing totals. It then sends a single purchase event and a chat message built
 * from the order number. openDeepLink hands the link to HostA as an extra and sets session
 * preference flags before starting it. Both methods use the user session, which is resolved lazily
 * from Koin.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics.EventTracker
import app.com.chefaa.R
import app.session.UserSessionManager
import com.dorleza.customers.data.models.PurchaseData
import com.dorleza.customers.data.models.big_save.cart.CartItemsUIModel
import com.dorleza.customers.ui.features.host.HostA
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import com.dorleza.customers.utils.FreshChatUtils
import org.koin.java.KoinJavaComponent

abstract class OrderHelper {

    companion object {

        /**
         * Resolved on the first getSession call, not when the companion is set up, so the Koin
         * module must be loaded before either method runs.
         */
        private val sessionLazy: Lazy<UserSessionManager> = KoinJavaComponent.inject(UserSessionManager::class.java)
        private fun getSession() = sessionLazy.value

        fun trackOrderPlaced(
            activity: Activity,
            orderSuccessModel: OrderSuccessModel,
            cartModel: CartItemsUIModel,
            promoCode: String
        ) {
            // numItem counts product entries, not quantities: a shipment holding one product with
            // quantity 3 adds 1.
            var numItem = 0
            var total = 0.0
            var shipping = 0.0
            var discount = 0.0
            var products_id = arrayListOf<Int>()
            var products_title = arrayListOf<String>()
            cartModel.shipments?.forEach { shipment ->
                numItem += shipment.products?.size ?: 0
                shipment.products?.forEach { product ->
                    EventTracker.trackProductPurchase(
                        product.id ?: 0,
                        product.quantity ?: 0,
                        product.finalPrice?.toDouble() ?: 0.0,
                        product.title ?: ""
                    )
                    // Products with a null id or title are left out of these lists, so the two
                    // lists can differ in length and need not line up by index. The per-product
                    // event above still sends them, with 0 or an empty title.
                    product.id?.let { products_id.add(it) }
                    product.title?.let { products_title.add(it) }
                }

                // Missing shipment info adds 0. For example, shipments with finalTotal 100.0 and
                // 50.0 and delivery fees 10.0 and 0.0 give a total of 150.0 and shipping of 10.0.
                total += shipment.shipmentInfo?.finalTotal ?: 0.0
                discount += shipment.shipmentInfo?.discount ?: 0.0
                shipping += shipment.shipmentInfo?.deliveryFees ?: 0.0
            }
            // Arguments are positional, so their order must match the PurchaseData constructor.
            val purchaseData = PurchaseData(
                shipping,
                discount,
                numItem,
                orderSuccessModel.orderType,
                promoCode,
                total

            )
            EventTracker.trackPurchase(
                purchaseData.shipping,
                purchaseData.coupon,
                purchaseData.value,
                purchaseData.orderType,
                purchaseData.coupon_name,
                purchaseData.numItem,
                products_id,
                products_title
            )
            val rs = activity.resources
            // Only "seltetor" gets its own text. Every other order type uses the instant message.
            // Both formats take the order number.
            val msg = if (orderSuccessModel.orderType == "seltetor")
                String.format(
                    rs.getString(R.string.fresh_chat_seltetor_order_created),
                    orderSuccessModel.orderNumber
                )
            else
                String.format(
                    rs.getString(R.string.fresh_chat_instant_order_created),
                    orderSuccessModel.orderNumber
                )
            // The message goes to the support chat with the current session user attached.
            FreshChatUtils.sendHelpMessage(msg, getSession().getUser())
        }

        fun openDeepLink(activity: Activity, uriString: String) {
            val intent = Intent(activity, HostA::class.java)
            // Clears the existing task so HostA starts as the only screen; the calling activity is
            // also finished below.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            val deepLinkUri = Uri.parse(uriString)
            if (deepLinkUri != null) {
                intent.putExtra("DEEP_LINK_KEY", deepLinkUri)
                // Written before startActivity, so the flag is already stored when HostA starts.
                getSession().preferences.putBoolean("useDeepLinkInHost", true)
                // This is a plain substring test over the whole URI, so "scan" anywhere in the
                // path or query sets app_type to "now".
                if (deepLinkUri.toString().contains("scan")) {
                    getSession().preferences.putString("app_type", "now")
                }
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

}
