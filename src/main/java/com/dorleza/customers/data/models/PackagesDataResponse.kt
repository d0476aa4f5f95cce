/*
 * Wraps a list of PackageResponse entries under one data field.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PackagesDataResponse(
    val data: List<PackageResponse>
):Serializable{}
