/*
 * Gson wrapper that takes one AddressResponse from the JSON key "data".
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

data class AddressDataResponse(

    @SerializedName("data")
    val data: AddressResponse
)
