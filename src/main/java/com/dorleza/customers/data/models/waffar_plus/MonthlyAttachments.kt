/*
 * Holds a nullable list of image strings and can be passed through Java serialization.
 */
package com.dorleza.customers.data.models.waffar_plus

import java.io.Serializable

data class MonthlyAttachments(
    val images: List<String>?
) : Serializable
