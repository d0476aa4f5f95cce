/*
 * Holds one package's name, prices, icon and integration URLs, description and terms lists, and
 * period as a serializable value.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

/**
 * Unlike PackageResponse, period here must be a non-null String.
 */
data class PackageModel(
    val start_date_time:String?,
    val description: List<PackageDescription>,
    val discounted_price:Double,
    val icon_url:String?,
    val id:Int,
    val integration_url:String?,
    val is_best_value:Int,
    val name:String,
    val price:Double,
    val terms_and_condition: List<PackageTermsModel>,
    val period : String,
):Serializable{

}
