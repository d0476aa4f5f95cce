/*
 * Serializable holder of a required type string plus an optional default address and flow type,
 * both null unless supplied.
 */
package com.dorleza.customers.data.models.items_per_zone

import com.dorleza.customers.data.models.AddressModel
import app.locationaccess.FlowType
import java.io.Serializable

data class DeniedPermissionUserFlowDataModel(
    val type: String,
    val defaultAddress: AddressModel? = null,
    val flowType: FlowType? = null
) : Serializable
