package com.dorleza.customers.data.models

/** One line of a package's terms, built by PrimeMapper from PackageTermsResponse.text. */
data class PackageTermsModel(val text: String?) : java.io.Serializable
