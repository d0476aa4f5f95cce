/*
 * Holds Wasfaty order input, and every field has a default.
 */
package com.dorleza.customers.data.models.wasfaty

import java.io.Serializable

/**
 * images defaults to null, and wasfatyOrder defaults to 1.
 */
data class WasfatyDataModel(
    val wasfatyOrder : Int = 1,
    val nationalId : String = "",
    val phone : String = "",
    val referenceNumber : String = "",
    val images: MutableList<String>? = null,
) : Serializable
