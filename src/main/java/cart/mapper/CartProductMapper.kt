/*
 * Copies one cart product response into a CartProductUIModel, field for field with the same names.
 * CartProductsMapper calls it once per product, and ShipmentMapper calls CartProductsMapper. Only
 * active and bundleTag get defaults here, false and "", so every other field keeps its nulls.
 * CartItemMapper, when it converts back, is where most of the remaining defaults are filled in.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.CartProductResponse
import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel

class CartProductMapper {
    fun toCartProductUIModel(input: CartProductResponse): CartProductUIModel {
        return CartProductUIModel(
            active = (input.active ?: false),
            bundleTag = (input.bundleTag ?: ""),
            cartDiscount = input.cartDiscount,
            cartQuantity = input.cartQuantity,
            category = input.category,
            couponDescription = input.couponDescription,
            deliveryTime = input.deliveryTime,
            finalPrice = input.finalPrice?.toInt(),
            flowType = input.flowType,
            fullUrl = input.fullUrl,
            gameballPoints = input.gameballPoints,
            id = input.id,
            images = input.images,
            inStock = input.inStock,
            isFavorite = input.isFavorite,
            isNotified = input.isNotified,
            lowStock = input.lowStock,
            maxQuantity = input.maxQuantity,
            needPrescription = input.needPrescription,
            needPrescriptionMsg = input.needPrescriptionMsg,
            outOfStock = input.outOfStock,
            price = input.price,
            quantity = input.quantity,
            seller = input.seller,
            slug = input.slug,
            title = input.title,
            validationError = input.validationError,
            zoneAvailability = input.zoneAvailability,
            brand = input.brand,
            discount = input.discount,
            description = input.description,
            brands = input.brands,
            pivot = input.pivot,
            isAddedToAutoFill = input.isAddedToAutoFill,
            autoFillCount = input.autoFillCount,
            isAddedToInstallment = input.isAddedToInstallment,
            installmentProductCount = input.installmentProductCount,
            isAddedToCart = input.isAddedToCart,
            addToCartBtnLoading = input.addToCartBtnLoading,
            addToCartCountBtnLoading = input.addToCartCountBtnLoading,
            notifyLoading = input.notifyLoading,
            addToFavLoading = input.addToFavLoading,
            adapterPos = input.adapterPos,
            main_category_id = input.main_category_id,
            sold_by = input.sold_by,
            not_return = input.not_return,
            highlights = input.highlights,
            buy_with = input.buy_with,
            specifications = input.specifications
        )
    }
}
