/*
 * Gson model of one delivery option in which SerializedName maps sub_total into newSubTotal, and
 * labelMessage is typed Any? so Gson picks its runtime type from whatever JSON value arrives.
 */
package com.dorleza.customers.data.models.big_save.cart

import com.google.gson.annotations.SerializedName

data class DeliveryOptionResponse(
    val description: List<String>?,
    val id: Int?,
    @SerializedName("is_disabled")
    val isDisabled: Boolean?,
    @SerializedName("is_selected")
    val isSelected: Boolean?,
    @SerializedName("label_message")
    val labelMessage: Any?,
    @SerializedName("min_sub_total")
    val minSubTotal: Int?,
    @SerializedName("sub_total")
    val newSubTotal: Double?,
    val time: String?,
    val title: String?
)
