/*
 * Describes a user account with its token, wallet total and optional nested subscription. Gson
 * matches snake_case fields by their names, while SerializedName maps JSON keys onto the camelCase
 * properties.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

data class UserResponse(
    val city_id: Int,
    val country_id: Int,
    val email: String,
    val gender: Int,
    val id: Int,
    val image: String?,
    val birthday: String?,
    val is_active: Int,
    val is_verified: Int,
    val name: String,
    var phone: String,
    var country_code: String?,
    val register_way: Int,
    val social_image: String?,
    val token: String,
    val total_wallet: Double,
    val fresh_chat_id: String?,
    val subscriber: UserPackagePlanResponse?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("now_delivered") val nowDelivered: Int?,
    @SerializedName("waffar_delivered") val waffarDelivered: Int?,
    @SerializedName("public_key") val publicKey: String?
)
