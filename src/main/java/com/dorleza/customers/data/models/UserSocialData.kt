/*
 * Holds an id, contact fields and socialType; name, email, phone and phoneCode can be reassigned
 * after construction.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class UserSocialData(
        val id: String,
        var name: String,
        var email: String?,
        val image: String?,
        var phone: String?,
        var phoneCode: String?,
        val socialType: String
) : Serializable
