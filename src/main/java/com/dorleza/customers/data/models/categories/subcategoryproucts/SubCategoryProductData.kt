/*
 * Holds one product record; unlike the other models here, no field has a default, so every value
 * must be given at construction.
 */
package com.dorleza.customers.data.models.categories.subcategoryproucts

data class SubCategoryProductData(
    val brand_id: Int,
    val category_id: Int,
    val coupon_description: String,
    val description: String,
    val discount: Int,
    val discount_type: String,
    val id: Int,
    val images: List<String>,
    val price: Int,
    val purchase_count: Int,
    val title: String,
    val views: Int
)
