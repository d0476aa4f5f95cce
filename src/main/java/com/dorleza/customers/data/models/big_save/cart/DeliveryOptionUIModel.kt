/*
 * Holds one delivery option's display data as a Java-serializable value; every field is nullable,
 * including the untyped labelMessage.
 */
package com.dorleza.customers.data.models.big_save.cart

import java.io.Serializable

data class DeliveryOptionUIModel(
    val description: List<String>?,
    val id: Int?,
    val isDisabled: Boolean?,
    val isSelected: Boolean?,
    val labelMessage: Any?,
    val minSubTotal: Int?,
    val newSubTotal: Double?,
    val time: String?,
    val title: String?
) : Serializable
