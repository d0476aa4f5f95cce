package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.wasfaty.WasfatyInfoResponse

import fq.c_2

/**
 * Only insuranceProvider has a default, so Kotlin callers may leave it out and get an empty
 * string. Every other parameter must be passed, and null is accepted only where the type ends in
 * ?. As a data class, equality and copy() cover all of these properties, so two responses
 * differing only in feedback are not equal.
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
    @c_2("removed_products")
    val removedProducts: List<NewProductModel>?,
    val pharmacy: SellerResponse?,
    val delivery_date: String,
    val order_type: String,
    val total_price: Double,
    val is_rejected: Boolean,
    val status: String,
    val number_of_shipments: Int,
    val type: String,
    @c_2("payment_type") val paymentType: String?,
    @c_2("payment_status") val paymentStatus: String?,
    @c_2("payment_message") val paymentMessage: String?,
    @c_2("pay_now") val payNow: Boolean?,
    @c_2("try_pay_again") val tryPayAgain: Boolean?,
    @c_2("pay_message") val payMessage: String?,
    @c_2("order_payment_method") val orderPaymentMethod: String?,
    @c_2("paid_by") val paidBy: String?,
    @c_2("flow_type") val flowType: String?,
    @c_2("remaining_sla_time_mins") val remainingSlaTime: Double,
    @c_2("feedback") val feedback: Feedback?,
    @c_2("created_at") val createdAt: CreatedAt?,
    @c_2("insurance_provider") val insuranceProvider: String? = "",
    @c_2("wasfaty_info") val wasfatyInfo:WasfatyInfoResponse?,
    @c_2("payment_summary") val paymentSummary:List<PaymentSummaryResponse>?,
    @c_2("delivery_option") val deliveryOption: String?,
    @c_2("seltetor_discount_message") val selteTorDiscountMsg: String?,
    @c_2("currency") val currency: CurrencyResponse?,
    @c_2("you_saved") val youSaved:Double?,
    @c_2("delivery_option_id") val deliveryOptionId:Int?
)
