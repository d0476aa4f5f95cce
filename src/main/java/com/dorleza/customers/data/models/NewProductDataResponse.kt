/*
 * Bundles a list of products with its ProductsMeta and optional ad spaces.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.ad_spaces.AdSpacesModel
import com.google.gson.annotations.SerializedName

data class NewProductDataResponse(
    val products: List<NewProductModel>,
    val meta: ProductsMeta,
    @SerializedName("ads_spaces")
    val adSpaces:AdSpacesModel ?
)
