/*
 * Holds a user's profile, token, wallet total and optional subscription. The phone, country code,
 * wallet total and chat id are var, so they can change in place, and a no-argument constructor
 * builds a placeholder instance.
 */
package com.dorleza.customers.data.models

data class UserModel(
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
    var total_wallet: Double,
    var fresh_chat_id: String?,
    val subscriber: UserPackagePlanModel?,
    val createdAt : String?,
    val nowDelivered : Int?,
    val waffarDelivered : Int?,
    val publicKey : String?
) {
    /**
     * Passes zero, empty string or null to each of the 22 parameters by position, so adding or
     * reordering fields in the primary constructor means updating this call too.
     */
    constructor() : this(0,0,"",0,0,null,"",0,0,"","","",0,null,"",
        0.0,"",null,null,0,0,"")
}
