package com.dorleza.customers.data.models.waffar_plus

import com.dorleza.customers.data.models.CreatedAt
import com.dorleza.customers.data.models.CurrencyResponse
import com.dorleza.customers.data.models.Feedback
import com.dorleza.customers.data.models.PaymentSummaryResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Response model for one Waffar Plus order, bound field by field through SerializedName names. Because it
 * implements java.io.Serializable, every nested type here must also be Serializable, or writing an
 * instance fails at runtime with NotSerializableException. Only the properties declared nullable
 * accept null. remainingSlaTime holds the key's minutes as a Double, so fractional values are
 * kept.
 */
data class PelreVoOrderDetailsData(
    @SerializedName("address") val address: PelreVoOrderDetailsAddress,
    @SerializedName("cancel_reason")
    val cancelReason: String,
    @SerializedName("dorleza_copay")
    val dorlezaCopay: Double?,
    @SerializedName("partner_copay")
    val partnerCopay: String?,
    @SerializedName("delivery_date") val deliveryDate: String,
    @SerializedName("delivery_fees") val deliveryFees: Double,
    @SerializedName("delivery_time") val deliveryTime: String,
    @SerializedName("delivery_note") val deliveryNote: String,
    @SerializedName("id") val id: Int,
    @SerializedName("items") val items: List<PelreVoOrderDetailsItem>,
    @SerializedName("order_number") val orderNumber: String,
    @SerializedName("payment") val payment: String,
    @SerializedName("pharmacy_name") val pharmacyName: String,
    @SerializedName("status") val status: Int,
    @SerializedName("sub_total") val subTotal: Double,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("payment_type") val paymentType: String,
    @SerializedName("payment_status") val paymentStatus: String,
    @SerializedName("payment_message") val paymentMessage: String,
    @SerializedName("feedback") val feedback: Feedback?,
    @SerializedName("created_at") val createdAt: CreatedAt?,
    @SerializedName("remaining_sla_time_mins") val remainingSlaTime: Double,
    @SerializedName("payment_summary") val paymentSummary: List<PaymentSummaryResponse>?,
    @SerializedName("delivery_option") val deliveryOption: String?,
    @SerializedName("seltetor_discount_message") val selteTorDiscountMsg: String?,
    @SerializedName("currency") val currency: CurrencyResponse?,
    @SerializedName("you_saved") val youSaved: Double?,
    @SerializedName("delivery_option_id") val deliveryOptionId: Int?,
    @SerializedName("attachments") val attachments: MonthlyAttachments?,
    @SerializedName("removed_items") val removedItems: List<RemovedProductModel>?
) : Serializable
