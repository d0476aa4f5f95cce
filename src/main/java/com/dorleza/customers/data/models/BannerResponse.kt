/*
 * Banner record whose nullable mediaUrl and mediaType fields Gson fills from the media_url and
 * media_type keys.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    val id: Int,
    val url: String,
    val title: String,
    @SerializedName("media_url")
    val mediaUrl: String?,
    @SerializedName("media_type")
    val mediaType: String?
)
