/*
 * Holds one product as a Serializable data class that mixes server-side catalog values, such as
 * prices, discount, stock, images, brand and seller, with mutable client-side state such as cart
 * and installment counts, button loading flags and list position.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.brands.BrandModel
import java.io.Serializable

/**
 * The generated equals and hashCode cover every constructor property, including the mutable flags,
 * counts and adapterPos, so changing any of them changes equality and hashing. Java serialization
 * of an instance also needs any non-null BrandModel, SellerModel and PivotModel value to be
 * serializable.
 */
data class ProductModel(
    val status:Boolean=true,
    val priceBefore:Double,
    val priceAfter:Double,
    var is_favorite: Boolean,
    val brand_id:Int,
    val brands: BrandModel?,
    val main_category_id:Int,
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
    var stockCondition:Int,
    val id: Int,
    val images: List<String>?,
    val price: Double,
    val purchase_count: Int,
    val title: String,
    val title_en: String,
    val full_url: String,
    val views: Int,
    var finalDiscount: Double,
    var is_notified: Boolean,
    var finalPrice: Double,
    var cartQuantity: Int = 0,
    var isAddedToAutoFill:Boolean,
    var autoFillCount: Int = 0,
    var isAddedToInstallment: Boolean,
    var installmentProductCount:Int,
    var isAddedToCart:Boolean,
    var cartValidation:String?,
    var addToCartBtnLoading:Boolean,
    var addToCartCountBtnLoading:Boolean,
    var notifyLoading:Boolean,
    var addToFavLoading:Boolean,
    val seller: SellerModel?,
    val pivot: PivotModel?,
    var adapterPos:Int = 0

) : Serializable
