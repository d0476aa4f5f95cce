/*
 * Describes one ad entry: its title, media type string, media URL and optional action link, with
 * Gson mapping the snake_case JSON keys.
 */
package com.dorleza.customers.data.models.ad_spaces

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdItemModel(
    val title: String,
    val type: String = MediaType.IMAGE.type,
    @SerializedName("media_url")
    val mediaUrl: String,
    @SerializedName("action_link")
    val actionLink: String?,
) : Serializable
