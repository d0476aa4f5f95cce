/*
 * Serializable company record with an id, a nullable name and a required contact phone.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class UserCompanyModel(
        val id:Int,
        val name:String?,
        val phone_contact:String):Serializable {
}
