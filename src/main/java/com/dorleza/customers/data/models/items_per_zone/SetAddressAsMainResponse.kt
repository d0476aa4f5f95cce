package com.dorleza.customers.data.models.items_per_zone

import fq.JsonKey

data class SetAddressAsMainResponse(
    @field:JsonKey("status")
    val status: Boolean
)
