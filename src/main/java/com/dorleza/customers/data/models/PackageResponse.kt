/*
 * Holds a package with the same fields as PackageModel, but its terms are PackageTermsResponse
 * items.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

/**
 * The period may be null, and it defaults to an empty string when the argument is omitted.
 */
data class PackageResponse(
    val start_date_time:String?,
    val description: List<PackageDescription>,
    val discounted_price:Double,
    val icon_url:String?,
    val id:Int,
    val integration_url:String?,
    val is_best_value:Int,
    val name:String,
    val price:Double,
    val terms_and_condition: List<PackageTermsResponse>,
    val period : String? = "",
    ):Serializable{
}
