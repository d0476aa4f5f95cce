package com.dorleza.customers.data.models.big_save.cart

import fq.c_2

/**
 * All fields are nullable, and labelMessage is typed Any?, so its shape is not checked here.
 */
data class DeliveryOptionResponse(
    val description: List<String>?,
    val id: Int?,
    @c_2("is_disabled")
    val isDisabled: Boolean?,
    @c_2("is_selected")
    val isSelected: Boolean?,
    @c_2("label_message")
    val labelMessage: Any?,
    @c_2("min_sub_total")
    val minSubTotal: Int?,
    @c_2("sub_total")
    val newSubTotal: Double?,
    val time: String?,
    val title: String?
)
