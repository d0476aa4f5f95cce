/*
 * Gson maps the JSON status key onto this single non-null Boolean.
 */
package com.dorleza.customers.data.models.items_per_zone

import com.google.gson.annotations.SerializedName

data class SetAddressAsMainResponse(
    @field:SerializedName("status")
    val status: Boolean
)
