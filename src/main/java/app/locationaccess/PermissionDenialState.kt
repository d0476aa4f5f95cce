/*
 * Models the outcomes when location permission is refused, split by whether the refusal is
 * permanent and whether the user has an address. The cases with an address carry a default address
 * that may be null. The cases without one carry a FlowType instead.
 */
package app.locationaccess

import com.dorleza.customers.data.models.AddressModel

sealed class PermissionDenialState {
    data class DeniedWithAddress(val defaultAddress: AddressModel?) : PermissionDenialState() {
        override fun toString(): String = "DeniedPermissionAndHasAddress(defaultAddress=$defaultAddress)"
    }

    data class DeniedWithoutAddress(val flowType: FlowType) : PermissionDenialState() {
        override fun toString(): String = "DeniedPermissionAndNoAddress(flowType=$flowType)"
    }

    data class DeniedPermanentlyWithAddress(val defaultAddress: AddressModel?) : PermissionDenialState() {
        override fun toString(): String = "DeniedPermissionPermanentlyAndHasAddress(defaultAddress=$defaultAddress)"
    }

    data class DeniedPermanentlyWithoutAddress(val flowType: FlowType) : PermissionDenialState() {
        override fun toString(): String = "DeniedPermissionPermanentlyAndNoAddress(flowType=$flowType)"
    }

}
