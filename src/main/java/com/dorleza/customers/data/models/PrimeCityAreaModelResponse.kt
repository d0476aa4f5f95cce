/*
 * Holds two separate lists, cities and areas, both of PrimeCityAreaModel.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PrimeCityAreaModelResponse(
    val cities: List<PrimeCityAreaModel>,
    val areas: List<PrimeCityAreaModel>
):Serializable
