package com.dorleza.customers.data.models.waffar_plus

import com.dorleza.customers.data.models.CreatedAt
import com.dorleza.customers.data.models.CurrencyResponse
import com.dorleza.customers.data.models.Feedback
import com.dorleza.customers.data.models.PaymentSummaryResponse

import json.JsonKey

import java.io.Serializable

/**
 * Response model for one Waffar Plus order, bound field by field through JsonKey names. Because it
 * implements java.io.Serializable, every nested type here must also be Serializable, or writing an
 * instance fails at runtime with NotSerializableException. Only the properties declared nullable
 * accept null. remainingSlaTime holds the key's minutes as a Double, so fractional values are
 * kept.
 */
data class PelreVoOrderDetailsData(
    @JsonKey("address") val address: PelreVoOrderDetailsAddress,
    @JsonKey("cancel_reason")
    val cancelReason: String,
    @JsonKey("dorleza_copay")
    val dorlezaCopay: Double?,
    @JsonKey("partner_copay")
    val partnerCopay: String?,
    @JsonKey("delivery_date") val deliveryDate: String,
    @JsonKey("delivery_fees") val deliveryFees: Double,
    @JsonKey("delivery_time") val deliveryTime: String,
    @JsonKey("delivery_note") val deliveryNote: String,
    @JsonKey("id") val id: Int,
    @JsonKey("items") val items: List<PelreVoOrderDetailsItem>,
    @JsonKey("order_number") val orderNumber: String,
    @JsonKey("payment") val payment: String,
    @JsonKey("pharmacy_name") val pharmacyName: String,
    @JsonKey("status") val status: Int,
    @JsonKey("sub_total") val subTotal: Double,
    @JsonKey("total_price") val totalPrice: Double,
    @JsonKey("payment_type") val paymentType: String,
    @JsonKey("payment_status") val paymentStatus: String,
    @JsonKey("payment_message") val paymentMessage: String,
    @JsonKey("feedback") val feedback: Feedback?,
    @JsonKey("created_at") val createdAt: CreatedAt?,
    @JsonKey("remaining_sla_time_mins") val remainingSlaTime: Double,
    @JsonKey("payment_summary") val paymentSummary: List<PaymentSummaryResponse>?,
    @JsonKey("delivery_option") val deliveryOption: String?,
    @JsonKey("seltetor_discount_message") val selteTorDiscountMsg: String?,
    @JsonKey("currency") val currency: CurrencyResponse?,
    @JsonKey("you_saved") val youSaved: Double?,
    @JsonKey("delivery_option_id") val deliveryOptionId: Int?,
    @JsonKey("attachments") val attachments: MonthlyAttachments?,
    @JsonKey("removed_items") val removedItems: List<RemovedProductModel>?
) : Serializable
