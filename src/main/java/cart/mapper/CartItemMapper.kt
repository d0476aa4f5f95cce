package cart.mapper

import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.SellerModel
import com.dorleza.customers.data.models.big_save.cart.CartItemUIModel

/**
 * Flattens a cart UI item back into the CartItem/NewProductModel shape. Missing product fields get
 * fixed defaults: 0 for ids and counts, 0.0 for money, "" for text and false for flags.
 */
object CartItemMapper {
    /**
     * quantityType is always "" here. Both discount and cartDiscount are filled from
     * cartProductUIModel.cartDiscount.
     */
    fun toCartItem(model: CartItemUIModel) : CartItem{
        // The as? casts give null instead of throwing when the stored value has another type. A
        // gameballPoints value held as an Int gives null rather than a converted Double.
        return CartItem(
            id = model.id,
            quantity = model.quantity,
            validationError = "",
            product = NewProductModel(
                id = model.cartProductUIModel.id ?: 0,
                brand = model.cartProductUIModel.brand,
                price = model.cartProductUIModel.price?.toDouble() ?: 0.0,
                discount = model.cartProductUIModel.cartDiscount ?: 0.0,
                final_price = model.cartProductUIModel.finalPrice?.toDouble() ?: 0.0,
                title = model.cartProductUIModel.title ?: "",
                description = model.cartProductUIModel.description,
                coupon_description = model.cartProductUIModel.couponDescription ?: "",
                slug = model.cartProductUIModel.slug ?: "",
                full_url = model.cartProductUIModel.fullUrl ?: "",
                images = (model.cartProductUIModel.images ?: emptyList()),
                brands = model.cartProductUIModel.brands,
                category = (model.cartProductUIModel.category ?: ""),
                is_notified = (model.cartProductUIModel.isNotified ?: false),
                out_of_stock = (model.cartProductUIModel.outOfStock ?: false),
                is_favorite = (model.cartProductUIModel.isFavorite ?: false),
                bundle_tag = (model.cartProductUIModel.bundleTag ?: ""),
                active = (model.cartProductUIModel.active ?: false),
                seller = model.cartProductUIModel.seller as? SellerModel?,
                pivot = model.cartProductUIModel.pivot,
                cart_quantity = (model.cartProductUIModel.cartQuantity ?: 0),
                cartDiscount = (model.cartProductUIModel.cartDiscount ?: 0.0),
                isAddedToAutoFill = model.cartProductUIModel.isAddedToAutoFill,
                autoFillCount = model.cartProductUIModel.autoFillCount,
                isAddedToInstallment = model.cartProductUIModel.isAddedToInstallment,
                installmentProductCount = model.cartProductUIModel.installmentProductCount,
                isAddedToCart = model.cartProductUIModel.isAddedToCart,
                addToCartBtnLoading = model.cartProductUIModel.addToCartBtnLoading,
                addToCartCountBtnLoading = model.cartProductUIModel.addToCartCountBtnLoading,
                notifyLoading = model.cartProductUIModel.notifyLoading,
                addToFavLoading = model.cartProductUIModel.addToFavLoading,
                adapterPos = model.cartProductUIModel.adapterPos,
                main_category_id = model.cartProductUIModel.main_category_id,
                need_prescription = (model.cartProductUIModel.needPrescription ?: false),
                needPrescriptionMsg = model.cartProductUIModel.needPrescriptionMsg as? String,
                low_stock = (model.cartProductUIModel.lowStock ?: false),
                sold_by = model.cartProductUIModel.sold_by,
                delivery_time = (model.cartProductUIModel.deliveryTime ?: ""),
                not_return = model.cartProductUIModel.not_return,
                highlights = model.cartProductUIModel.highlights,
                buy_with = model.cartProductUIModel.buy_with,
                specifications = model.cartProductUIModel.specifications,
                max_quantity = (model.cartProductUIModel.maxQuantity ?: 0),
                flowType = (model.cartProductUIModel.flowType ?: ""),
                gameballPoints = model.cartProductUIModel.gameballPoints as? Double,
                zoneAvailability = (model.cartProductUIModel.zoneAvailability ?: false)
            ),
        )
    }
}
