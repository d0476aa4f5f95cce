/*
 * Holds one shipment of an order as an immutable value. It carries identity and status, seller and
 * pharmacy, price, discount and wallet amounts, kept and removed product lists, payment state and
 * messages, delivery details, and optional prescription, insurance and currency data. Its only
 * behaviour is what a Kotlin data class generates: equality, hashing, toString, copy and component
 * functions.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel
import com.dorleza.customers.data.models.wasfaty.WasfatyInfoResponse

/**
 * Every property is a val, so a changed shipment must be built with copy(). Nullable fields need
 * null checks before use. deliveryFees is typed Any, so callers must check its runtime type before
 * treating it as a number or text. Only insuranceProvider has a default, so every other
 * constructor argument must be supplied.
 */
data class OrderShipmentModel(
    val id: Int,
    val cancelReason: String?,
    val isDebt: Boolean,
    val pharmacyName: String,
    val event: Int,
    val statusId: Int,
    val walletCharge: Double,
    val orderNumber: String,
    val active: Boolean,
    val isRated: Boolean,
    val price: Double,
    val discount: Double,
    val couponDiscount: Double,
    val deliveryFees: Any,
    val deliveryTime: String?,
    val sellerImage: String?,
    val products: List<NewProductModel>,
    val removedProducts: List<NewProductModel>,
    val sellerName: String?,
    val deliveryDate: String,
    val orderType: String,
    val totalPrice: Double,
    val isRejected: Boolean,
    val status: String,
    val numberOfShipments: Int,
    val type: String,
    val paymentType: String?,
    val paymentStatus: String?,
    val paymentMessage: String?,
    val payNow : Boolean?,
    val tryPayAgain : Boolean?,
    val payMessage : String?,
    val orderPaymentMethod : String?,
    val paidBy: String?,
    val remainingSlaTime: Double,
    val feedback: Feedback?,
    val createdAt: CreatedAt?,
    val insuranceProvider : String? = "",
    val wasfatyInfo: WasfatyInfoResponse?,
    val paymentSummary: List<PaymentSummaryUIModel>?,
    val deliveryOption:String?,
    val selteTorDiscountMsg: String?,
    val currency: CurrencyUIModel?,
    val youSaved: Double,
    val deliveryOptionId:Int,
)
