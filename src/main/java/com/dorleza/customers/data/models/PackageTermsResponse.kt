package com.dorleza.customers.data.models

import java.io.Serializable

/** One line of a package's terms as the server sends it (PackageResponse.terms); PrimeMapper reads its text. */
data class PackageTermsResponse(val text: String?) : Serializable
