/*
 * Holds one order shipment as the server returns it and is filled in by Gson. Snake_case
 * properties take their JSON keys from their own names, and camelCase ones take them from
 * @SerializedName. Nested models carry the products, the pharmacy, the payment summary, the
 * currency and the Wasfaty details.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.wasfaty.WasfatyInfoResponse

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode and copy use every constructor property.
 * removedProducts is read from its own key as a separate list from products, and it may be null.
 * The payment-related fields are nullable, including paymentType, paymentStatus, payNow and
 * tryPayAgain, so callers must handle them being absent. Money amounts are stored as Double.
 */
data class OrderShipmentResponse(
    val id: Int,
    val admin_cancel_reason:String?,
    val is_debt:Boolean,
    val event: Int,
    val status_id: Int,
    val wallet_charge: Double,
    val order_number: String,
    val active: Boolean,
    val is_rated: Boolean,
    val price: Double,
    val discount: Double,
    val coupon_discount: Double,
    val delivery_fees: Double?,
    val delivery_time: String?,
    val images: String,
    val products: List<NewProductModel>,
    @SerializedName("removed_products")
    val removedProducts: List<NewProductModel>?,
    val pharmacy: SellerResponse?,
    val delivery_date: String,
    val order_type: String,
    val total_price: Double,
    val is_rejected: Boolean,
    val status: String,
    val number_of_shipments: Int,
    val type: String,
    @SerializedName("payment_type") val paymentType: String?,
    @SerializedName("payment_status") val paymentStatus: String?,
    @SerializedName("payment_message") val paymentMessage: String?,
    @SerializedName("pay_now") val payNow: Boolean?,
    @SerializedName("try_pay_again") val tryPayAgain: Boolean?,
    @SerializedName("pay_message") val payMessage: String?,
    @SerializedName("order_payment_method") val orderPaymentMethod: String?,
    @SerializedName("paid_by") val paidBy: String?,
    @SerializedName("flow_type") val flowType: String?,
    @SerializedName("remaining_sla_time_mins") val remainingSlaTime: Double,
    @SerializedName("feedback") val feedback: Feedback?,
    @SerializedName("created_at") val createdAt: CreatedAt?,
    @SerializedName("insurance_provider") val insuranceProvider: String? = "",
    @SerializedName("wasfaty_info") val wasfatyInfo:WasfatyInfoResponse?,
    @SerializedName("payment_summary") val paymentSummary:List<PaymentSummaryResponse>?,
    @SerializedName("delivery_option") val deliveryOption: String?,
    @SerializedName("seltetor_discount_message") val selteTorDiscountMsg: String?,
    @SerializedName("currency") val currency: CurrencyResponse?,
    @SerializedName("you_saved") val youSaved:Double?,
    @SerializedName("delivery_option_id") val deliveryOptionId:Int?
)
