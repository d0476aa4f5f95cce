/*
 * Holds one cart product for display: mostly nullable catalog and price fields that may be absent,
 * plus mutable flags for loading states, auto-fill and installment selection, and adapter position
 * that screens change in place.
 */
package com.dorleza.customers.data.models.big_save.cart

import com.dorleza.customers.data.models.BuyWithModel
import com.dorleza.customers.data.models.PivotModel
import com.dorleza.customers.data.models.SpecificationsItem
import com.dorleza.customers.data.models.brands.BrandModel
import java.io.Serializable

/**
 * Because this is a data class, equals, hashCode and copy include every constructor property, var
 * flags too, so toggling a loading flag in place changes its equality and hash. Java serialization
 * also needs every referenced value, such as the Any? fields and nested models, to be Serializable
 * at runtime, or it throws NotSerializableException.
 */
data class CartProductUIModel(
    val active: Boolean?,
    val bundleTag: String?,
    val cartDiscount: Double?,
    val cartQuantity: Int?,
    val category: String?,
    val couponDescription: String?,
    val deliveryTime: String?,
    val finalPrice: Int?,
    val flowType: String?,
    val fullUrl: String?,
    val gameballPoints: Any?,
    val id: Int?,
    val images: List<String>?,
    val inStock: Boolean?,
    val isFavorite: Boolean?,
    val isNotified: Boolean?,
    val lowStock: Boolean?,
    val maxQuantity: Int?,
    val needPrescription: Boolean?,
    val needPrescriptionMsg: Any?,
    val outOfStock: Boolean?,
    val price: Int?,
    val quantity: Int?,
    val seller: Any?,
    val slug: String?,
    val title: String?,
    val validationError: String?,
    val zoneAvailability: Boolean?,
    val brand: Int,
    val discount: Double,
    val description: String? = "",
    val brands: BrandModel?,
    val pivot: PivotModel?,
    var isAddedToAutoFill: Boolean,
    var autoFillCount: Int = 0,
    var isAddedToInstallment: Boolean,
    var installmentProductCount: Int,
    var isAddedToCart: Boolean,
    var addToCartBtnLoading: Boolean,
    var addToCartCountBtnLoading: Boolean,
    var notifyLoading: Boolean,
    var addToFavLoading: Boolean,
    var adapterPos: Int = 0,
    var main_category_id: Int = 0,
    var sold_by: String? = "",
    var not_return: String? = "",
    var highlights: String? = "",
    var buy_with: ArrayList<BuyWithModel>? = null,
    var specifications: ArrayList<SpecificationsItem>? = null
) : Serializable
