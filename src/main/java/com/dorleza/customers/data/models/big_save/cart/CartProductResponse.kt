package com.dorleza.customers.data.models.big_save.cart

import com.dorleza.customers.data.models.BuyWithModel
import com.dorleza.customers.data.models.PivotModel
import com.dorleza.customers.data.models.SpecificationsItem
import com.dorleza.customers.data.models.brands.BrandModel
import fq.c_2

/**
 * Every property, including the mutable var flags and counters, sits in the primary constructor,
 * so equals, hashCode and copy all include them. Toggling a loading flag or changing adapterPos
 * therefore makes an otherwise identical product compare unequal. Non-null parameters without
 * defaults, such as brand, discount and isAddedToCart, must always be supplied, while most
 * response fields may be null. price is Int whereas finalPrice and discount are Double.
 */
data class CartProductResponse(
    val active: Boolean?,
    @c_2("bundle_tag")
    val bundleTag: String?,
    @c_2("cart_discount")
    val cartDiscount: Double?,
    @c_2("cart_quantity")
    val cartQuantity: Int?,
    val category: String?,
    @c_2("coupon_description")
    val couponDescription: String?,
    @c_2("delivery_time")
    val deliveryTime: String?,
    @c_2("final_price")
    val finalPrice: Double?,
    @c_2("flow_type")
    val flowType: String?,
    @c_2("full_url")
    val fullUrl: String?,
    @c_2("gameball_points")
    val gameballPoints: Any,
    val id: Int?,
    val images: List<String>?,
    @c_2("in_stock")
    val inStock: Boolean?,
    @c_2("is_favorite")
    val isFavorite: Boolean?,
    @c_2("is_notified")
    val isNotified: Boolean?,
    @c_2("low_stock")
    val lowStock: Boolean?,
    @c_2("max_quantity")
    val maxQuantity: Int?,
    @c_2("need_prescription")
    val needPrescription: Boolean?,
    @c_2("need_prescription_msg")
    val needPrescriptionMsg: Any,
    @c_2("out_of_stock")
    val outOfStock: Boolean?,
    val price: Int?,
    val quantity: Int?,
    val seller: Any?,
    val slug: String?,
    val title: String?,
    @c_2("validation_error")
    val validationError: String?,
    @c_2("zone_availability")
    val zoneAvailability: Boolean?,
    val brand: Int,
    val discount: Double,
    val description: String?="",
    val brands: BrandModel?,
    val pivot: PivotModel?,
    var isAddedToAutoFill: Boolean,
    var autoFillCount: Int=0,
    var isAddedToInstallment: Boolean,
    var  installmentProductCount:Int,
    var isAddedToCart: Boolean,
    var addToCartBtnLoading: Boolean,
    var addToCartCountBtnLoading: Boolean,
    var notifyLoading: Boolean,
    var addToFavLoading: Boolean,
    var adapterPos: Int=0,
    var main_category_id:Int=0,
    var  sold_by:String?="",
    var  not_return:String?="",
     var  highlights:String?="",
     var  buy_with:ArrayList<BuyWithModel>?=null,
     var  specifications:ArrayList<SpecificationsItem>?=null,
    )
