/*
 * Serializable category entry holding an id, image, slug, title and the brands listed under it.
 */
package com.dorleza.customers.data.models.categories

import com.dorleza.customers.data.models.brands.BrandModel
import java.io.Serializable

data class SubCategory(
    val id: Int,
    val image: String,
    val slug: String,
    val title: String,
    val brands: List<BrandModel>
) : Serializable
