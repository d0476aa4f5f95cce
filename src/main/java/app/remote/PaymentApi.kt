/*
 * Wraps the payment endpoints: voiding a payment, managing saved cards, HyperPay checkout and
 * status, listing payment methods and cancelling paid orders. Each method puts its arguments in a
 * map and hands it, with the response class, to ApiClient.getJson or postJson, returning the
 * decoded reply as an Observable. Only getSavedCards does more: it caches the card list in
 * PreferenceStore and emits the list instead of the whole response.
 */
package app.remote

import app.network.api.ApiClient
import app.util.PreferenceStore
import com.dorleza.customers.data.models.ksa_payment.CancelShipmentResponse
import com.dorleza.customers.data.models.ksa_payment.KSACheckoutIdResponse
import com.dorleza.customers.data.models.ksa_payment.KSAOnlinePaymentResponse
import com.dorleza.customers.data.models.ksa_payment.KSAPaymentStatus
import com.dorleza.customers.data.models.savedcard.OnlinePaymentResponse
import com.dorleza.customers.data.models.savedcard.RemoveSavedCardResponse
import com.dorleza.customers.data.models.savedcard.SavedCardResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

class PaymentApi(
    private val networkManager: ApiClient,
    private val preferencesUtil: PreferenceStore,
) {
    private val gson = Gson()
    /**
     * The parameter map is empty, so the request itself carries nothing that picks out a payment.
     */
    fun voidPayment(): Observable<OnlinePaymentResponse> {
        val params = hashMapOf<String, Any>()
        return networkManager.postJson(
            "make/void/payment",
            hashMapOf(),
            params,
            OnlinePaymentResponse::class.java
        )
    }


    fun getSavedCards(): Observable<List<com.dorleza.customers.data.models.savedcard.SavedCard>> {
        return networkManager.getJson(
            "user/get/saved/cards",
            hashMapOf(),
            hashMapOf(),
            SavedCardResponse::class.java
        ).map {
            // Each successful response overwrites the "saved_cards" preference with the list as
            // JSON before the list is emitted; a failed request leaves the earlier stored value in
            // place.
            preferencesUtil.putString("saved_cards", Gson().toJson(it.data))
            it.data
        }
    }

    /**
     * The card id goes out as a String here but as an Int in setMainCard, both under "card_id".
     */
    fun deleteCard(cardId: String): Observable<RemoveSavedCardResponse> {
        val params = HashMap<String, Any?>()
        params["card_id"] = cardId

        return networkManager.postJson(
            "user/delete/card",
            hashMapOf(),
            params,
            RemoveSavedCardResponse::class.java
        )
    }


    fun setMainCard(cardId: Int): Observable<OnlinePaymentResponse> {
        val params: HashMap<String, Any?> = hashMapOf()
        params["card_id"] = cardId
        return networkManager.postJson(
            "user/make/card/main",
            hashMapOf(),
            params,
            OnlinePaymentResponse::class.java
        )
    }

    /**
     * Passes the checkout id under "id" to learn the status of that HyperPay checkout.
     */
    fun getHyperpayStatus(checkoutId: String): Observable<KSAPaymentStatus> {
        return networkManager.getJson(
            "hyperpay/mobile/callback",
            hashMapOf(),
            hashMapOf(
                "id" to checkoutId
            ),
            KSAPaymentStatus::class.java
        )
    }
    fun getPaymentMethods() : Observable<KSAOnlinePaymentResponse>{
        return networkManager.getJson(
            "payments/methods",
            hashMapOf(),
            hashMapOf(),
            KSAOnlinePaymentResponse::class.java
        )
    }
    /**
     * order_id and order_type are always sent; order_payment_method is added only when non-null,
     * so a null leaves the key out rather than sending an empty value.
     */
    fun checkoutHyperpay(orderId: Int, orderType: String, orderPaymentMethod: String?): Observable<KSACheckoutIdResponse> {
        return networkManager.postJson(
            "hyperpay/checkout",
            hashMapOf(),
            hashMapOf<String, Any>(
                "order_id" to orderId,
                "order_type" to orderType
            ).apply {
                if (orderPaymentMethod != null)
                    put("order_payment_method", orderPaymentMethod)
            },
            KSACheckoutIdResponse::class.java
        )
    }

    /**
     * Both cancel methods post the same "order_id" body and decode CancelShipmentResponse; only
     * the path differs, store orders here and one-time orders below.
     */
    fun cancelStoreOrder(orderId: Int): Observable<CancelShipmentResponse> {
        return networkManager.postJson(
            "store-orders/after-payment/cancel", hashMapOf(),
            hashMapOf("order_id" to orderId),
            CancelShipmentResponse::class.java
        )
    }

    fun cancelOneTimeOrder(orderId: Int): Observable<CancelShipmentResponse> {
        return networkManager.postJson(
            "one-time-orders/after-payment/cancel", hashMapOf(),
            hashMapOf("order_id" to orderId),
            CancelShipmentResponse::class.java
        )
    }

}
