/*
 * Wraps a list of addresses under a top-level data key.
 */
package com.dorleza.customers.data.models

data class AddressesDataResponse(
	val data: List<AddressResponse>
)
