package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One row of a product's specifications table: a label and its value. */
data class SpecificationsItem(
    val key: String? = null,
    val value: String? = null
) : Serializable
