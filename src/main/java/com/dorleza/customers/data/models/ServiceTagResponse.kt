/*
 * A serializable tag in which title and image are both non-null, unlike the optional image in
 * ServiceTagModel.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class ServiceTagResponse(
    val id: Int,
    val title: String,
    val image: String,
) : Serializable
