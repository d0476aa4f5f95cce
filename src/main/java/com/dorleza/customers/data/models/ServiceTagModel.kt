/*
 * A serializable tag with an optional image; isSelected starts false unless given and can be
 * changed later.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class ServiceTagModel(
    val id: Int,
    val title: String,
    val image: String?,
    var isSelected: Boolean = false
):Serializable
