package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.ad_spaces.AdSpacesModel
import fq.c_2

data class NewProductDataResponse(
    val products: List<NewProductModel>,
    val meta: ProductsMeta,
    @c_2("ads_spaces")
    val adSpaces:AdSpacesModel ?
)
