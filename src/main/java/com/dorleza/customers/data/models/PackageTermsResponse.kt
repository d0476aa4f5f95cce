package com.dorleza.customers.data.models

/** One entry of a plan's `terms_and_condition` list in the `plans` response. */
data class PackageTermsResponse(val text: String)
