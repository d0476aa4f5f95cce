/*
 * Pairs a media URL with its type string, which defaults to image.
 */
package com.dorleza.customers.data.models.ad_spaces

import java.io.Serializable

data class MediaItemModel(
    val url: String,
    val type: String = MediaType.IMAGE.type
) : Serializable
