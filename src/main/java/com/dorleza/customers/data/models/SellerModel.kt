/*
 * A seller record that can be passed by Java serialization; only delivery_time can be reassigned
 * after construction.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class SellerModel(
    val id: Int,
    val slug: String?,
    val parent_pharmacy: String?,
    var delivery_time: String?
): Serializable
