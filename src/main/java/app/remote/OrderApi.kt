/*
 * Sends order-tracking requests: fetching pending orders, changing an order's status, confirming
 * delivery and submitting a review. changeOrderStatus and submitOrderReview read from model
 * objects and include order_id and order_type only when those fields are non-null.
 * confirmDeliveryStatus always sends both. No state is kept between calls.
 */
package app.remote

import app.network.api.ApiClient
import com.dorleza.customers.data.models.track_countdown.ChangeOrderStatusModel
import com.dorleza.customers.data.models.track_countdown.ChangeOrderStatusResponse
import com.dorleza.customers.data.models.track_countdown.ConfirmDeliveryStatusResponse
import com.dorleza.customers.data.models.track_countdown.OrderFeedBackResponse
import com.dorleza.customers.data.models.track_countdown.PendingOrdersResponse
import com.dorleza.customers.data.models.track_countdown.SubmitOrderReviewModel
import io.reactivex.rxjava3.core.Observable

class OrderApi(private val networkManager: ApiClient)
{
    companion object

    fun getPendingOrders(): Observable<PendingOrdersResponse>
    {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        return networkManager.getJson(
            "get/user/pending/orders",
            headers,
            params,
            PendingOrdersResponse::class.java
        )
    }

    /**
     * The model's shipmentId is sent under the key order_id. If a field is null its key is
     * omitted, so the request can go out with no parameters.
     */
    fun changeOrderStatus(changeOrderStatusModel: ChangeOrderStatusModel): Observable<ChangeOrderStatusResponse>
    {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        changeOrderStatusModel.shipmentId?.let {
            params["order_id"] = it.toInt()
        }
        changeOrderStatusModel.orderType?.let {
            params["order_type"] = it
        }
        return networkManager.postJson(
            "order/change/status",
            headers,
            params,
            ChangeOrderStatusResponse::class.java
        )
    }

    /**
     * Unlike the model-based calls, both values are required here and always sent.
     */
    fun confirmDeliveryStatus(orderId: Int, orderType: String): Observable<ConfirmDeliveryStatusResponse>
    {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        params["order_id"] = orderId
        params["order_type"] = orderType
        return networkManager.postJson(
            "order/confirm/delivery/status",
            headers,
            params,
            ConfirmDeliveryStatusResponse::class.java
        )
    }


    fun submitOrderReview(
        submitOrderReviewModel: SubmitOrderReviewModel
    ): Observable<OrderFeedBackResponse>
    {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()

        submitOrderReviewModel.shipmentId?.let {
            params["order_id"] = it.toInt()
        }
        submitOrderReviewModel.orderType?.let {
            params["order_type"] = it
        }

        // The rating is always sent, whatever the other fields hold.
        params["rating"] = submitOrderReviewModel.rate

        // Only an empty string is skipped; a comment of just spaces such as "  " is still sent as
        // the review.
        if (submitOrderReviewModel.reviewComment.isNotEmpty()) {
            params["review"] = submitOrderReviewModel.reviewComment
        }
        return networkManager.postJson(
            "submit/order/feedback",
            headers,
            params,
            OrderFeedBackResponse::class.java
        )
    }

}
