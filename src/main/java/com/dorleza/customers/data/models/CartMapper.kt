/*
 * Converts cart network responses into the app's cart models, and cart items to and from database
 * entities. toCartModel drives the response path: it maps the shipments, checkout totals and
 * coupon, and builds the coupon text from Koin-provided string resources and the stored currency
 * preference. Entities hold each product as Gson JSON text.
 */
package com.dorleza.customers.data.models

import app.com.chefaa.R
import com.dorleza.customers.data.db.entities.CartEntity
import com.google.gson.Gson
import app.ui.extensions.MoneyRounder
import org.koin.core.component.KoinComponent
import app.util.PreferenceStore
import app.util.ResourceWrapper

object CartMapper : KoinComponent {
    /**
     * Both helpers are resolved from Koin on first use; LazyThreadSafetyMode.NONE means no locking
     * around that first resolution.
     */
    val resourcesUtil: ResourceWrapper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    val preferencesUtil: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /**
     * Maps each shipment, in order, to one model with converted products and info; the third
     * constructor argument is always 0.
     */
    private fun toCarShipmentsModelList(response: List<CartShipmentsResponse>): List<CartShipmentModel> {
        val result = mutableListOf<CartShipmentModel>()
        response.forEach { item ->
            result.add(
                CartShipmentModel(
                    products = toCartItemsModelList(item.products).toMutableList(),
                    shipmentInfo = toCartShipmentInfoModel(item.shipment_info),
                    0
                )
            )
        }
        return result
    }


    /**
     * Builds one CartItem per response item, taking the id from the nested product and keeping its
     * validation error.
     */
    fun toCartItemsModelList(response: List<CartItemResponse>): List<CartItem> {
        val result = mutableListOf<CartItem>()
        response.forEach { item ->
            result.add(CartItem(item.product.id, item.quantity, item.validation_error, item.product))
        }
        return result
    }

    private fun toCartCheckoutModel(response: CartCheckoutDataResponse): CartCheckoutDataModel {
        return CartCheckoutDataModel(
            wallet = response.wallet,
            finalPrice = response.final_price

        )
    }

    /**
     * Totals are copied unchanged, but a null or empty name or delivery time becomes a localized
     * default, so name "" shows the default seller name.
     */
    private fun toCartShipmentInfoModel(response: CartShipmentInfoResponse): CartShipmentInfoModel {
        return CartShipmentInfoModel(
            name = response.name.takeIf { !it.isNullOrEmpty() }
                ?: resourcesUtil.getString(R.string.cart_default_seller_name),
            totalPrice = response.total_price,
            discount = response.discount,
            deliveryTime = response.delivery_time.takeIf { !it.isNullOrEmpty() }
                ?: resourcesUtil.getString(R.string.cart_default_delivery_time),
            image = response.image,
            deliveryFees = response.delivery_fees,
            finalPrice = response.final_price,
            walletCharged = response.wallet_charged
        )
    }

    /**
     * A null response still yields a CouponModel, with every field null and an empty description.
     */
    private fun toCouponModel(response: CouponResponse?): CouponModel {

        // "cash" gives the rounded discount plus currency, "percent" the percentage, and any other
        // or null type gives an empty string. Currency comes from the "currency" preference, or
        // else the default currency string.
        val valueTxt = when (response?.coupon_type) {
            "cash" -> "${resourcesUtil.getString(R.string.cart_coupon_msg)} ${response.coupon_discount?.run { MoneyRounder.round(this) }} ${
                preferencesUtil.getStringWithDefault(
                    "currency",
                    resourcesUtil.getString(R.string.default_currency)
                )
            }"

            "percent" -> {
                // toInt truncates, so a discount of 12.7 shows as 12%.
                var text =
                    "${resourcesUtil.getString(R.string.cart_coupon_msg)} ${response.coupon_discount?.toInt()}%"
                // A null limit counts as 0, so the up-to part appears only for a positive limit.
                if ((response.percentage_limit ?: 0.0) > 0.0) {
                    text += " ${resourcesUtil.getString(R.string.upto)} ${response.percentage_limit?.run { MoneyRounder.round(this) }} ${
                        preferencesUtil.getStringWithDefault(
                            "currency",
                            resourcesUtil.getString(R.string.default_currency)
                        )
                    }"
                }
                text
            }

            else -> ""
        }
        return CouponModel(
            id = response?.id,
            value = response?.value,
            couponDiscount = response?.coupon_discount,
            areaId = response?.area_id,
            couponType = response?.coupon_type,
            percentageLimit = response?.percentage_limit,
            couponDescription = valueTxt
        )
    }

    /**
     * Gson turns each product into JSON text for the entity, and the Int id widens to Long.
     */
    fun fromCartItemsToEntities(items: List<CartItem>): List<CartEntity> {
        return items.map { item ->
            CartEntity(
                id = item.id.toLong(),
                quantity = item.quantity,
                product = Gson().toJson(item.product) // Serialize NewProductModel into string
            )
        }
    }

    // Map CartEntity to CartItem
    fun fromCartEntityToItems(entity: List<CartEntity>): List<CartItem> {
        // Reverses fromCartItemsToEntities by parsing the product JSON back and narrowing the id
        // to Int; validationError is empty because the entity keeps none.
        return entity.map { entity ->
            CartItem(
                id = entity.id.toInt(),
                quantity = entity.quantity,
                validationError = "",
                product = Gson().fromJson(entity.product, NewProductModel::class.java)
            )
        }
    }

    // Map CartItem to CartEntity
    fun fromCartItemToEntity(item: CartItem): CartEntity {
        // Single-item form of fromCartItemsToEntities, with the same id and product handling.
        return CartEntity(
            id = item.id.toLong(),
            quantity = item.quantity,
            product = Gson().toJson(item.product) // Serialize product into a string
        )
    }

    /**
     * Entry point for a whole response; the result's coupon is never null, even when the response
     * has no coupon.
     */
    fun toCartModel(response: CartResponse): CartModel {
        return CartModel(
            data = toCarShipmentsModelList(response.data),
            checkoutData = toCartCheckoutModel(response.check_out_shipments),
            coupon = toCouponModel(response.coupon)
        )

    }
}
