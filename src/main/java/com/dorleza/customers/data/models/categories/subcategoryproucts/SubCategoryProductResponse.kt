/*
 * Pairs a mutable list of NewProductModel items with Links and Meta; every field defaults to an
 * empty value.
 */
package com.dorleza.customers.data.models.categories.subcategoryproucts

import com.dorleza.customers.data.models.NewProductModel

data class SubCategoryProductResponse(
    val data: MutableList<NewProductModel> = mutableListOf(),
    val links: Links = Links(),
    val meta: Meta = Meta()
)
