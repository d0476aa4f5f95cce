/*
 * Describes one order line item read from JSON through Gson field-name mappings; it can be written
 * with Java serialization.
 */
package com.dorleza.customers.data.models.waffar_plus

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only image is nullable; price is a whole Int, while quantity is a Float.
 */
data class PelreVoOrderDetailsItem(

    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("image")
    val image: String?,

    @field:SerializedName("price")
    val price: Int,

    @field:SerializedName("quantity")
    val quantity: Float,

    @field:SerializedName("title")
    val title: String
) : Serializable
