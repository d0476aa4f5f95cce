/*
 * Serializable banner record whose id, title, image and url are all non-null.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class WafferBanner(
    val id:Int,
    val title:String,
    val image:String,
    val url:String
):Serializable
