package com.dorleza.customers.data.models.wasfaty

import com.google.gson.annotations.SerializedName

/**
 * id and phone carry no SerializedName key, unlike the other fields; timestamps stay plain Strings.
 */
data class WasfatyInfoResponse(

	@field:SerializedName("created_at")
	val createdAt: String,

	val id: Int,

	@field:SerializedName("national_id")
	val nationalId: String,

	@field:SerializedName("order_id")
	val orderId: Int,

	val phone: String,

	@field:SerializedName("reference_number")
	val referenceNumber: String,

	@field:SerializedName("updated_at")
	val updatedAt: String
)
