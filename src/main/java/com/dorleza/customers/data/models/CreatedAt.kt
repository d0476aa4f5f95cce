/*
 * Holds nullable date and timezone strings that Gson fills from matching JSON keys.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreatedAt(
    @SerializedName("date")
    val date: String?,
    @SerializedName("timezone")
    val timezone: String?
) : Serializable
