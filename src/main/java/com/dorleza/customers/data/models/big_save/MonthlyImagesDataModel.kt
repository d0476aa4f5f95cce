/*
 * Wraps a list of image strings in one Java-Serializable object.
 */
package com.dorleza.customers.data.models.big_save

import java.io.Serializable

data class MonthlyImagesDataModel (
    val images: List<String>
) : Serializable
