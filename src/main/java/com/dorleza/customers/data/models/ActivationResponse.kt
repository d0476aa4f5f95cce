/*
 * Gson model that reads the string under the JSON key "data".
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

data class ActivationResponse(
    @SerializedName("data") val data: String
)
