/*
 * Holds a location the user picked as optional ids, names, text coordinates and address;
 * Serializable, so Java serialization can write it whole.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class UserSelectedLocation(
    val addressId: Int?,
    val cityId: Int?,
    val areaId: Int?,
    val cityName: String?,
    val areaName: String?,
    val latitude: String?,
    val longitude: String?,
    val addressModel: AddressModel? = null,
    val mapAddressLine: String? = null,
    var isOnlinePaymentAllowed:Boolean
) : Serializable
