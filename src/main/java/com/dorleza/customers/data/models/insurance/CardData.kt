package com.dorleza.customers.data.models.insurance

import fq.c_2
import java.io.Serializable

/**
 * Serializable works only while every field type, including Provider, stays Serializable.
 */
data class CardData(
    val id: Int,

    @c_2("image_back")
    val imageBack: String,

    @c_2("image_front")
    val imageFront: String,

    val name: String,

    val provider: Provider
) : Serializable
