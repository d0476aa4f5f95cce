/*
 * Carries an address id and its coordinates; java.io.Serializable lets instances go through Java
 * serialization.
 */
package com.dorleza.customers.data.models.items_per_zone

import java.io.Serializable

data class UserVoteData(
    val addressId: Int, val latitude: Double, val longitude: Double,
):Serializable
