/*
 * Holds one prescription option; only id is declared non-null, and Gson maps JSON label_message
 * onto labelMessage.
 */
package com.dorleza.customers.data.models.big_save

import com.google.gson.annotations.SerializedName

data class PrescriptionOptionsResponseItem(
    val caption: String?,
    val description: String?,
    val id: Int,
    @SerializedName("label_message")
    val labelMessage: String?,
    val order: Int?,
    val time: String?,
    val title: String?,
    val type: String?
)
