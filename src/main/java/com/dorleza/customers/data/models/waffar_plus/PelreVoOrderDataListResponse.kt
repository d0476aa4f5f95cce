package com.dorleza.customers.data.models.waffar_plus

/**
 * Response wrapper for a list of Waffar Plus orders; not Serializable, unlike
 * PelreVoOrderDetails.
 */
data class PelreVoOrderDataListResponse(
    val data: List<OrderPelreVoListModel>
)
