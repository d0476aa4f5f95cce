/*
 * Wraps a list of PrimeServiceResponse entries under one data property.
 */
package com.dorleza.customers.data.models

     data class PrimeServicesDataResponse(val data: List<PrimeServiceResponse>)
