/*
 * Wraps the sub-service list in a data field; unlike its elements, it is not Serializable.
 */
package com.dorleza.customers.data.models

data class PrimeSubServicesDataResponse(
    val data : List<PrimeSubServiceResponse>
)
