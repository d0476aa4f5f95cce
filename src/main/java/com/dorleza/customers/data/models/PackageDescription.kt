/*
 * Icon and text pair; Serializable so Java serialization can write it.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PackageDescription(
    val icon: String,
    val text: String
) : Serializable
