/*
 * Backs one seller's product list. Paging uses a page cursor and a last-page flag, which the
 * caller checks through canLoadMore before each loadProducts. Each response replaces the products
 * value with that page alone, so the screen has to append pages itself. The cart counter follows
 * CartPreferences for as long as the view model lives. Favourite, notify-when-available and
 * notification-opened calls each run as a separate request held in the disposable bag.
 */
package com.dorleza.customers.ui.features.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartPreferences
import app.com.chefaa.R
import app.remote.CartRepository
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import com.dorleza.customers.ui.features.store.LegacyProductsViewModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The older seller screen: one seller's products page by page under the chosen filters, one page
 * per value; the cart counter; and the report that the notification which opened it was opened.
 */
class SellerProductsViewModel(
    productsRepo: StoreRepository,
    cartRepo: CartRepository,
    private val userRepo: UserRemoteRepository,
    cartPreferences: CartPreferences
) : LegacyProductsViewModel(productsRepo, cartRepo) {

    private val products = MutableLiveData<List<NewProductModel>?>()
    private val cartCount = MutableLiveData<Int>()
    /**
     * Starts at 1 and, after each success, becomes the server's current_page + 1. setPage does not
     * touch lastPage, so restarting the list also needs setLastPage(false).
     */
    private var page = 1
    private var lastPage = false
    /**
     * Stays true from the start of loadProducts until the request ends either way, so canLoadMore
     * blocks a second request for the same page.
     */
    private var pageLoading = false

    init {
        viewModelScope.launch {
            // Collected in viewModelScope, so collection stops when the view model is cleared.
            cartPreferences.counterFlow().collect { cartCount.value = it }
        }
    }

    fun getProductsLiveData(): LiveData<List<NewProductModel>?> = products
    fun getCartCount(): LiveData<Int> = cartCount

    /** The page the next load asks for. */
    fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    fun setLastPage(last: Boolean) {
        lastPage = last
    }

    fun canLoadMore(): Boolean = !lastPage && !pageLoading

    fun loadProducts(
        categoryId: Int,
        subCategoryId: Int,
        brandIds: List<Int>,
        offersOnly: Boolean,
        sortType: String,
        minPrice: String,
        maxPrice: String,
        sellerId: String?
    ) {
        pageLoading = true
        addToDisposable(
            productsRepo.getFilteredProducts(page, categoryId, subCategoryId, brandIds, offersOnly, sortType, minPrice, maxPrice, sellerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { pageLoading = false }
                .subscribe({
                    // With current_page 3 of last_page 3, lastPage becomes true and page becomes
                    // 4. With 2 of 5, page becomes 3 and more can load.
                    lastPage = it.meta.current_page >= it.meta.last_page
                    page = it.meta.current_page + 1
                    products.value = it.data
                }, { errorMessage.value = mapErrorMessage(it) })
        )
    }

    fun addToFavorites(product: NewProductModel) = toggleFavorite(product)

    fun notifyWhenAvailable(product: NewProductModel) {
        addToDisposable(
            productsRepo.notifyProductAvailable(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A reply whose is_notified is false shows nothing.
                    if (it.data.is_notified) infoMessage.value = resourceProvider.getString(R.string.outofstock_notify_success)
                }, { errorMessage.value = mapErrorMessage(it) })
        )
    }

    /** Reports that the notification with this id was opened (notifications/{id}/opened). */
    fun onNotificationOpened(notificationId: Int) {
        // Not observed on the main thread, so errors go through postValue; a success is ignored.
        addToDisposable(
            userRepo.notifyOpened(notificationId, "notifications")
                .subscribeOn(Schedulers.io())
                .subscribe({}, { errorMessage.postValue(mapErrorMessage(it)) })
        )
    }
}
