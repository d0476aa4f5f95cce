package com.dorleza.customers.data.models.waffar_plus

import fq.c_2

/**
 * Price is a whole-number Int while quantity is a Float; image alone may be null.
 */
data class PelreVoOrderDetailsItem(

    @field:c_2("currency")
    val currency: String,

    @field:c_2("id")
    val id: Int,

    @field:c_2("image")
    val image: String?,

    @field:c_2("price")
    val price: Int,

    @field:c_2("quantity")
    val quantity: Float,

    @field:c_2("title")
    val title: String
)
