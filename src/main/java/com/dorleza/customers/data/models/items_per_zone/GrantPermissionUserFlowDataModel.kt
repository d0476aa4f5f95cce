/*
 * Serializable holder of a required type string with an optional address, default address and
 * current location, all null by default.
 */
package com.dorleza.customers.data.models.items_per_zone

import com.dorleza.customers.data.models.AddressModel
import java.io.Serializable

data class GrantPermissionUserFlowDataModel(
    val type: String,
    val addressModel: AddressModel? = null,
    val defAddress: AddressModel? = null,
    val currentLocation: LocationWithAddressId? = null
) : Serializable
