package com.dorleza.customers.data.models.waffar_plus

import com.google.gson.annotations.SerializedName

/**
 * Holds exactly one SettingsData under the SerializedName key "data", declared non-null.
 */
data class PelreVoSettingResponse(

	@field:SerializedName("data")
	val data: SettingsData
)
