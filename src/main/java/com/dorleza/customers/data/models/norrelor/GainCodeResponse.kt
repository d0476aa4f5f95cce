/*
 * Wraps exactly one GainCodeValues object in a non-null data property.
 */
package com.dorleza.customers.data.models.norrelor

data class GainCodeResponse (
    val data: GainCodeValues
)
