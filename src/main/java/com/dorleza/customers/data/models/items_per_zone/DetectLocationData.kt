/*
 * Gathers both permission-flow models, the user's address list, the selected location, the zone
 * flag and vote data into one serializable value.
 */
package com.dorleza.customers.data.models.items_per_zone

import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.UserSelectedLocation
import java.io.Serializable

/**
 * A call with no arguments gives nulls, an empty address list and all three flags false.
 */
data class DetectLocationData(
    val grantPermissionUserFlow: GrantPermissionUserFlowDataModel? = null,
    val deniedPermissionUserFlow: DeniedPermissionUserFlowDataModel? = null,
    val userAddresses: List<AddressModel> = emptyList(),
    val selectedLocation: UserSelectedLocation? = null,
    val isInsideZone: Boolean = false,
    val userVoteData: UserVoteData? = null,
    val keepAddress: Boolean = false,
    val isSelteTorEnabled: Boolean = false
) : Serializable
