package com.dorleza.customers.data.models.waffar_plus

import fq.c_2

/**
 * Holds exactly one SettingsData under the c_2 key "data", declared non-null.
 */
data class PelreVoSettingResponse(

	@field:c_2("data")
	val data: SettingsData
)
