/*
 * Base for the older product-list view models: it holds the repositories the subclasses use and
 * the cart and favourite calls their rows share. Each call ignores success and sends failures to
 * errorMessage. Every subscription joins the disposable bag, so it ends with the view model.
 */
package com.dorleza.customers.ui.features.store

import app.remote.CartRepository
import app.remote.StoreRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** What the older product lists (store, brands, seller, best selling, landing page) share: a row's cart and favourite changes. */
open class LegacyProductsViewModel(
    protected val productsRepo: StoreRepository,
    protected val cartRepo: CartRepository
) : BaseViewModel() {

    fun addToCart(item: CartItem) {
        addToDisposable(cartRepo.updateItemQuantity(item).subscribe({}, { errorMessage.value = mapErrorMessage(it) }))
    }

    fun removeFromCart(item: CartItem) {
        addToDisposable(cartRepo.addItemToServer(item).subscribe({}, { errorMessage.value = mapErrorMessage(it) }))
    }

    /** Puts one of the product in the cart. */
    protected fun addOne(product: NewProductModel) {
        // Sets the product's own cart_quantity to 1 before the request, and nothing here resets
        // it, so a row bound to this model shows 1 even if the request fails.
        product.cart_quantity = 1
        addToCart(CartItem(product.id, 1, "", product))
    }

    fun toggleFavorite(product: NewProductModel) {
        addToDisposable(
            productsRepo.toggleFavoriteProduct(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { errorMessage.value = mapErrorMessage(it) })
        )
    }
}
