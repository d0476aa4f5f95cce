/*
 * Lists the supported media kinds, each with the lowercase string stored in type fields.
 */
package com.dorleza.customers.data.models.ad_spaces

import java.io.Serializable

enum class MediaType(val type: String) : Serializable {
    IMAGE("image"),
    VIDEO("video")
}
