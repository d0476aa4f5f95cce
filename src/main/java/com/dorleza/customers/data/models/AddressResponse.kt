/*
 * Holds one address record parsed by Gson, including nested area and city objects and optional
 * coordinates.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the is_main key to isMain; every other key matches its property name.
 */
data class AddressResponse(
	val address: String,
	val apartment_no: String,
	val area_id: Int,
	val building_no: String,
	val floor_no: String,
	val city_id: Int,
	val country_id: Int,
	val id: Int,
	val landmark: String,
	var latitude: String?,
	var longitude: String?,
	val title: String,
	val user_id: Int,
	var area: CityAreaResponse?,
	var city: CityAreaResponse?,
	var is_online_fennovo_allowed: Boolean?,
	@SerializedName("is_main")
	val isMain: Boolean?
)
