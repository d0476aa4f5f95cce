/*
 * Holds one record's order, delivery, pricing and item values as a data class. Most properties are
 * var, so they can change in place, and equals and hashCode follow their current values.
 */
package com.dorleza.customers.data.models

import java.io.Serializable
import java.util.Collections

/**
 * Java serialization succeeds only if the held AddressModel and AutoFillItem objects are
 * serializable too; callers may omit isPricing, adapterPos and items to get false, 0 and an empty
 * list.
 */
data class AutoFillModel (

    val id                        : Int,
    var lastOrderId               : Int,
    var orderStatus               : String,
    var deliveryFees              : Double,
    val upToDeliveryFees          : String?,
    val repeatDuration            : String,
    var isPricing                 : Boolean = false,
    var firstDeliveryDate         : String,
    var orderDeliveryDate         : String,
    var adapterPos                : Int = 0,
    val address                   : AddressModel?,
    var name                      : String?,
    var items                     : List<AutoFillItem> = Collections.emptyList(),
    var isDelivered               : Boolean,
    var totalItems                : Int,
    var subTotal                  : Double,
    var orderTotalPrice           : Double,
    var orderDiscountPrice        : Double,


) : Serializable
