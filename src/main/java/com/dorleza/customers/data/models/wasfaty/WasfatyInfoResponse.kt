package com.dorleza.customers.data.models.wasfaty

import fq.c_2

/**
 * id and phone carry no c_2 key, unlike the other fields; timestamps stay plain Strings.
 */
data class WasfatyInfoResponse(

	@field:c_2("created_at")
	val createdAt: String,

	val id: Int,

	@field:c_2("national_id")
	val nationalId: String,

	@field:c_2("order_id")
	val orderId: Int,

	val phone: String,

	@field:c_2("reference_number")
	val referenceNumber: String,

	@field:c_2("updated_at")
	val updatedAt: String
)
