/*
 * Holds one order as Gson deserializes it from JSON. Properties with a SerializedName annotation
 * read the quoted snake_case key, and the rest read a key spelled like their own name. Nested
 * types hold the address, seller, insurance card, feedback, creation time, payment summary lines
 * and currency.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.insurance.CardData
import com.dorleza.customers.data.models.wasfaty.WasfatyInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson's default reflective mapping fills these properties without running this constructor. A
 * non-null type such as address or order_number therefore does not stop a missing or null key from
 * leaving null in it, and reading that property can then throw. Absent numeric or Boolean keys
 * leave zero or false.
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
    @SerializedName("payment_type")
    val paymentType: String?,
    @SerializedName("payment_status")
    val paymentStatus: String?,
    @SerializedName("payment_message")
    val paymentMessage: String?,
    @SerializedName("pay_now")
    val payNow: Boolean?,
    @SerializedName("try_pay_again")
    val tryPayAgain: Boolean?,
    @SerializedName("pay_message")
    val payMessage: String?,
    @SerializedName("order_payment_method")
    val orderPaymentMethod: String?,
    @SerializedName("paid_by")
    val paidBy: String?,
    @SerializedName("is_insurance")
    val isInsurance: Boolean?,
    @SerializedName("insurance_card")
    val insuranceCard: CardData?,
    @SerializedName("feedback")
    val feedback: Feedback?,
    @SerializedName("created_at")
    val createdAt: CreatedAt?,
    @SerializedName("remaining_sla_time_mins")
    val remainingSlaTime: Double,
    @SerializedName("insurance_provider")
    val insuranceProvider: String?,
    @SerializedName("wasfaty_info")
    val wasfatyInfo: WasfatyInfoResponse?,
    @SerializedName("payment_summary")
    val paymentSummary: List<PaymentSummaryResponse>?,
    @SerializedName("delivery_option")
    val deliveryOption : String?,
    @SerializedName("seltetor_discount_message")
    val selteTorDiscountMsg: String?,
    @SerializedName("currency")
    val currency : CurrencyResponse?,
    @SerializedName("you_saved")
    val youSaved:Double?,
    @SerializedName("delivery_option_id")
    val deliveryOptionId:Int?,
)
