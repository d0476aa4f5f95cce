/*
 * Holds one banner's id, image string, link URL and title as immutable data.
 */
package com.dorleza.customers.data.models

data class BannerModel(
    val id: Int,
    val image: String,
    val url: String,
    val title: String,
)
