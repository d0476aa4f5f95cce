/*
 * Serializable wrapper around a list of CardData; each element is Serializable, so the whole list
 * can be serialized.
 */
package com.dorleza.customers.data.models.insurance

import java.io.Serializable

data class InsuranceCardModel(
    val data: List<CardData>
) : Serializable
