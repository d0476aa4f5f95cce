/*
 * Groups the embedded author, featured media and term lists that Gson reads from JSON.
 */
package com.dorleza.customers.data.models.blog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Embedded(
    val author: List<Author>,
    @SerializedName("wp:featuredmedia")
    val featuredmedia: List<WpFeaturedmedia>?,
    @SerializedName("wp:term")
    val term: List<List<WpTerm>>
):Serializable
