/*
 * Holds one product's catalog, pricing and stock data, flags such as favorite, notified, cart,
 * auto-fill and installment, and optional brand, seller and pivot objects. It implements
 * Serializable, so each nested object type must also be Serializable for an instance to serialize.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.brands.BrandModel
import java.io.Serializable

/**
 * Fields declared var can change after construction, and since data-class equals and hashCode
 * cover every constructor property, mutating one changes equality.
 */
data class ProductResponse(
    val status: String?,
    var is_favorite: Boolean,
    val brand_id: Int,
    val brands: BrandModel?,
    val main_category_id: Int,
    val category_id: Int,
    val bundle_tag: String?,
    val description: String?,
    val category_name_en: String?,
    val sub_category_name_en: String?,
    val discount: Double,
    var coupon_description: String?,
    val discount_type: String?,
    var quantity: Int,
    var is_outofstock: Int,
    var stockCondition: Int,
    val id: Int,
    var cartQuantity: Int,
    val images: List<String>,
    val price: Double,
    val final_discount: Double,
    val purchase_count: Int,
    val title: String,
    val title_en: String,
    val full_url: String,
    val views: Int,
    var finalDiscount: Double,
    var is_notified: Boolean,
    var finalPrice: Double,
    var isAddedToAutoFill: Boolean,
    var autoFillCount: Int = 0,
    var isAddedToInstallment: Boolean,
    var installmentProductCount: Int,
    var isAddedToCart: Boolean,
    var cartValidation:String?="",
    val seller: SellerResponse?,
    val pivot: PivotModel?,
) : Serializable
