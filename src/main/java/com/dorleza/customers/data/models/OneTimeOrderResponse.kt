package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.insurance.CardData
import com.dorleza.customers.data.models.wasfaty.WasfatyInfoResponse
import fq.c_2

/**
 * Snake_case properties keep the key names as written, while camelCase ones carry their key in the
 * annotation, so a rename must keep that string unchanged. No parameter has a default, so every
 * constructor call must pass all fields, including non-null ones such as address, order_number,
 * total_price and remainingSlaTime. Equality compares every field, including images and
 * paymentSummary.
 */
data class OneTimeOrderResponse(
    val id: Int,
    val event : Int,
    val status_id: Int,
    val is_debt: Boolean,
    val admin_cancel_reason: String?,
    val order_details: String?,
    val note_item: String?,
    val address: AddressResponse,
    val order_number: String,
    val payment_method: String?,
    val active: Boolean,
    val number_of_shipments: Int,
    val type: String,
    val images: List<String>?,
    val delivery_time: String?,
    val pharmacy: SellerResponse?,
    val delivery_fees: Double?,
    val coupon_discount: Double,
    val wallet_charge: Double,
    val total_price: Double,
    val price: Double,
    @c_2("payment_type")
    val paymentType: String?,
    @c_2("payment_status")
    val paymentStatus: String?,
    @c_2("payment_message")
    val paymentMessage: String?,
    @c_2("pay_now")
    val payNow: Boolean?,
    @c_2("try_pay_again")
    val tryPayAgain: Boolean?,
    @c_2("pay_message")
    val payMessage: String?,
    @c_2("order_payment_method")
    val orderPaymentMethod: String?,
    @c_2("paid_by")
    val paidBy: String?,
    @c_2("is_insurance")
    val isInsurance: Boolean?,
    @c_2("insurance_card")
    val insuranceCard: CardData?,
    @c_2("feedback")
    val feedback: Feedback?,
    @c_2("created_at")
    val createdAt: CreatedAt?,
    @c_2("remaining_sla_time_mins")
    val remainingSlaTime: Double,
    @c_2("insurance_provider")
    val insuranceProvider: String?,
    @c_2("wasfaty_info")
    val wasfatyInfo: WasfatyInfoResponse?,
    @c_2("payment_summary")
    val paymentSummary: List<PaymentSummaryResponse>?,
    @c_2("delivery_option")
    val deliveryOption : String?,
    @c_2("seltetor_discount_message")
    val selteTorDiscountMsg: String?,
    @c_2("currency")
    val currency : CurrencyResponse?,
    @c_2("you_saved")
    val youSaved:Double?,
    @c_2("delivery_option_id")
    val deliveryOptionId:Int?,
)
