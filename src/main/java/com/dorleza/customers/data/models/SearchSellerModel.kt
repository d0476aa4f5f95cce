/*
 * Seller result with paired _en and _ar text fields; every field is non-null, and is_seller is an
 * Int.
 */
package com.dorleza.customers.data.models

data class SearchSellerModel(
    val id: Int,
    val title_en: String,
    val title_ar: String,
    val image: String,
    val slug: String,
    val delivery_time_en: String,
    val delivery_time_ar: String,
    val parent_pharmacy_ar: String,
    val parent_pharmacy_en: String,
    val is_seller: Int
)
