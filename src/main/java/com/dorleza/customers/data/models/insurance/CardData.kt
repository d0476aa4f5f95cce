/*
 * Serializable card record; Gson maps the image_back and image_front JSON keys to imageBack and
 * imageFront, and the nested Provider is Serializable too.
 */
package com.dorleza.customers.data.models.insurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardData(
    val id: Int,

    @SerializedName("image_back")
    val imageBack: String,

    @SerializedName("image_front")
    val imageFront: String,

    val name: String,

    val provider: Provider
) : Serializable
