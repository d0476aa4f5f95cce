package com.dorleza.customers.data.models

import java.io.Serializable

/** One line of a subscription package's terms and conditions. */
data class PackageTermsModel(
    val text: String?
) : Serializable
