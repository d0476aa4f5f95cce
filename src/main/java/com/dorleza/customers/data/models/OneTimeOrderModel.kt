/*
 * Holds one order's status, seller, delivery, pricing and payment values as an immutable Kotlin
 * data class, with nested models for address, coupon, insurance card, Wasfaty info and payment
 * summary lines. It has no logic of its own beyond the equals, hashCode, copy and toString
 * generated from its constructor properties.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel
import com.dorleza.customers.data.models.insurance.CardData
import com.dorleza.customers.data.models.wasfaty.WasfatyInfoResponse

/**
 * Only coupon and insuranceProvider have defaults, so every other property must be passed. Because
 * deliveryFees is typed Any, readers must check its runtime type before using it. Nullable flags
 * such as payNow need a null case as well as true and false.
 */
data class OneTimeOrderModel(
    val id: Int,
    val event: Int,
    val statusId: Int,
    val isDebt: Boolean,
    val cancelReason: String?,
    val pharmacyName: String,
    val orderDetails: String?,
    val noteItem: String?,
    val address: AddressModel?,
    val orderNumber: String,
    val paymentMethod: String?,
    val active: Boolean,
    val numberOfShipments: Int,
    val type: String,
    val images: List<String>?,
    val sellerName: String?,
    val sellerImage: String?,
    val deliveryTime: String?,
    val deliveryFees: Any,
    val couponDiscount: Double,
    val walletCharge: Double,
    val totalPrice: Double,
    val price: Double,
    val paymentType: String?,
    val paymentStatus: String?,
    val paymentMessage: String?,
    val coupon: CouponModel? = null,
    val payNow: Boolean?,
    val tryPayAgain: Boolean?,
    val payMessage: String?,
    val orderPaymentMethod: String?,
    val paidBy: String?,
    val isInsurance: Boolean?,
    val insuranceCard: CardData?,
    val feedback: Feedback?,
    val createdAt: CreatedAt?,
    val remainingSlaTime: Double,
    val insuranceProvider: String? = "",
    val wasfatyInfo: WasfatyInfoResponse?,
    val paymentSummary: List<PaymentSummaryUIModel>?,
    val deliveryOption: String?,
    val selteTorDiscountMsg: String?,
    val currency : CurrencyUIModel?,
    val youSaved: Double?,
    val deliveryOptionId: Int
)
