/*
 * Converts between sealed permission-outcome states and flat data models in both directions, keyed
 * by a type string. The to-model functions write a fixed string for each state subclass and copy
 * only that subclass's fields. The to-state functions switch on the same string to rebuild the
 * state. The strings in each pair must match exactly, because any type the reverse mapping does
 * not know makes it throw IllegalArgumentException.
 */
package app.ui.extensions2

import app.locationaccess.FlowType
import app.locationaccess.GrantedLocationState
import app.locationaccess.PermissionDenialState
import com.dorleza.customers.data.models.items_per_zone.DeniedPermissionUserFlowDataModel
import com.dorleza.customers.data.models.items_per_zone.GrantPermissionUserFlowDataModel

/**
 * Each denial variant sets either defaultAddress or flowType, never both, so the model's other
 * field keeps its constructor default.
 */
fun PermissionDenialState.toDeniedModel(): DeniedPermissionUserFlowDataModel {
    return when (this) {
        is PermissionDenialState.DeniedWithAddress ->
            DeniedPermissionUserFlowDataModel(type = "DeniedPermissionAndHasAddress", defaultAddress = defaultAddress)

        is PermissionDenialState.DeniedWithoutAddress ->
            DeniedPermissionUserFlowDataModel(type = "DeniedPermissionAndNoAddress", flowType = flowType)

        is PermissionDenialState.DeniedPermanentlyWithAddress ->
            DeniedPermissionUserFlowDataModel(type = "DeniedPermissionPermanentlyAndHasAddress", defaultAddress = defaultAddress)

        is PermissionDenialState.DeniedPermanentlyWithoutAddress ->
            DeniedPermissionUserFlowDataModel(type = "DeniedPermissionPermanentlyAndNoAddress", flowType = flowType)
    }
}

/**
 * The away state's defaultAddress is stored under the model's defAddress field.
 */
fun GrantedLocationState.toGrantModel(): GrantPermissionUserFlowDataModel {
    return when (this) {
        is GrantedLocationState.GrantedNoAddress ->
            GrantPermissionUserFlowDataModel(type = "GrantPermissionAndNoAddress")

        is GrantedLocationState.GrantedLocationNear ->
            GrantPermissionUserFlowDataModel(
                type = "GrantPermissionAndLocationIsNear",
                addressModel = addressModel
            )

        is GrantedLocationState.GrantedLocationAway ->
            GrantPermissionUserFlowDataModel(
                type = "GrantPermissionAndLocationIsAway",
                defAddress = defaultAddress,
                currentLocation = currentLocation
            )
    }
}
/**
 * A null flowType falls back to FlowType.NOW, while defaultAddress is passed on exactly as stored.
 */
fun DeniedPermissionUserFlowDataModel.toDeniedState(): PermissionDenialState {
    return when (this.type) {
        "DeniedPermissionAndHasAddress" ->
            PermissionDenialState.DeniedWithAddress(this.defaultAddress)

        "DeniedPermissionAndNoAddress" ->
            PermissionDenialState.DeniedWithoutAddress(this.flowType ?: FlowType.NOW)

        "DeniedPermissionPermanentlyAndHasAddress" ->
            PermissionDenialState.DeniedPermanentlyWithAddress(this.defaultAddress)

        "DeniedPermissionPermanentlyAndNoAddress" ->
            PermissionDenialState.DeniedPermanentlyWithoutAddress(this.flowType ?: FlowType.NOW)

        else -> throw IllegalArgumentException("Unknown type")
    }
}

/**
 * The near case uses !! on addressModel, so a near-type model without one throws
 * NullPointerException.
 */
fun GrantPermissionUserFlowDataModel.toGrantState(): GrantedLocationState {
    return when (this.type) {
        "GrantPermissionAndNoAddress" ->
            GrantedLocationState.GrantedNoAddress

        "GrantPermissionAndLocationIsNear" ->
            GrantedLocationState.GrantedLocationNear(this.addressModel!!)

        "GrantPermissionAndLocationIsAway" ->
            GrantedLocationState.GrantedLocationAway(
                this.defAddress,
                this.currentLocation
            )

        else -> throw IllegalArgumentException("Unknown type")
    }
}
