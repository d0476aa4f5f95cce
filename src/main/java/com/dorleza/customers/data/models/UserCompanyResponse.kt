/*
 * Has the same three fields as UserCompanyModel, but does not implement Serializable.
 */
package com.dorleza.customers.data.models

data class UserCompanyResponse(
    val id:Int,
    val name:String?,
    val phone_contact:String
)
