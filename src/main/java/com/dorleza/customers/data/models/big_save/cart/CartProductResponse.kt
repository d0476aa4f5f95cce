/*
 * Holds one cart product as the server returns it, together with mutable flags the app sets
 * afterwards. Annotated properties take snake_case keys such as cart_quantity. The rest are read
 * under their Kotlin names, so main_category_id and sold_by match their keys directly. The var
 * fields, such as addToCartBtnLoading and adapterPos, change in place on the same instance, so
 * every holder of that instance sees the update.
 */
package com.dorleza.customers.data.models.big_save.cart

import com.dorleza.customers.data.models.BuyWithModel
import com.dorleza.customers.data.models.PivotModel
import com.dorleza.customers.data.models.SpecificationsItem
import com.dorleza.customers.data.models.brands.BrandModel
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin generates no no-argument constructor, and Gson
 * creates the object without running this constructor. Keys missing from the JSON therefore leave
 * the JVM defaults (null, 0 or false) rather than the defaults written here. For example, a
 * response without description gives null, not an empty string.
 */
data class CartProductResponse(
    val active: Boolean?,
    @SerializedName("bundle_tag")
    val bundleTag: String?,
    @SerializedName("cart_discount")
    val cartDiscount: Double?,
    @SerializedName("cart_quantity")
    val cartQuantity: Int?,
    val category: String?,
    @SerializedName("coupon_description")
    val couponDescription: String?,
    @SerializedName("delivery_time")
    val deliveryTime: String?,
    @SerializedName("final_price")
    val finalPrice: Double?,
    @SerializedName("flow_type")
    val flowType: String?,
    @SerializedName("full_url")
    val fullUrl: String?,
    @SerializedName("gameball_points")
    val gameballPoints: Any,
    val id: Int?,
    val images: List<String>?,
    @SerializedName("in_stock")
    val inStock: Boolean?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean?,
    @SerializedName("is_notified")
    val isNotified: Boolean?,
    @SerializedName("low_stock")
    val lowStock: Boolean?,
    @SerializedName("max_quantity")
    val maxQuantity: Int?,
    @SerializedName("need_prescription")
    val needPrescription: Boolean?,
    @SerializedName("need_prescription_msg")
    val needPrescriptionMsg: Any,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean?,
    val price: Int?,
    val quantity: Int?,
    val seller: Any?,
    val slug: String?,
    val title: String?,
    @SerializedName("validation_error")
    val validationError: String?,
    @SerializedName("zone_availability")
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
