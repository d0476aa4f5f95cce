package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One row of a product's specifications table: a label and its value. */
data class SpecificationsItem(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
