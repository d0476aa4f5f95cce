/*
 * Serves the brand list, the category tree and one brand's products page by page, plus a cart
 * counter that follows CartPreferences. Brands and categories are fetched on their first request
 * and then kept in their LiveData. A failed load leaves the value null, so the next get asks
 * again. Product paging runs on page, lastPage and loadingPage: setPage resets them, and
 * getBrandsBasedProductsListing asks for the current page and moves past it. The rows' cart and
 * wish-list calls go to the base class's addToCart and toggleFavorite.
 */
package com.dorleza.customers.ui.features.brands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartPreferences
import app.remote.CartRepository
import app.remote.StoreRepository
import com.dorleza.customers.ui.features.store.LegacyProductsViewModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.brands.BrandsResponse
import com.dorleza.customers.data.models.categories.CategoriesResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The older brands screens: the brand list (or a category's brands), one brand's products page by
 * page, and the cart counter.
 */
class BrandsViewModel(
    productsRepo: StoreRepository,
    cartRepo: CartRepository,
    cartPreferences: CartPreferences
) : LegacyProductsViewModel(productsRepo, cartRepo) {

    private val brands = MutableLiveData<BrandsResponse?>()
    private val categories = MutableLiveData<CategoriesResponse?>()
    /** Each loaded page of a brand's products, one page per value. */
    private val products = MutableLiveData<List<NewProductModel>?>()
    private var page = 1
    private var lastPage = false
    /**
     * Stays true while a page request is in flight; canLoadMoreSpecialProducts reads it so a
     * second request for the same page is not started.
     */
    private var loadingPage = false

    val cartCount = MutableLiveData<Int>()

    init {
        viewModelScope.launch {
            cartPreferences.counterFlow().collect { cartCount.value = it }
        }
    }

    fun getBrands(): LiveData<BrandsResponse?> {
        if (brands.value == null) loadBrands()
        return brands
    }

    /** The same brand list, which the brand's products screen searches by slug. */
    fun getBrandProductsLiveData(): LiveData<BrandsResponse?> = getBrands()

    fun getCategories(): LiveData<CategoriesResponse?> {
        if (categories.value == null) {
            addToDisposable(
                productsRepo.getCategoryTree()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ categories.value = it }, { errorMessage.value = mapErrorMessage(it) })
            )
        }
        return categories
    }

    fun getProducts(): MutableLiveData<List<NewProductModel>?> = products

    fun setPage(page: Int) {
        this.page = page
        lastPage = false
    }

    /**
     * Callers must check this before each load, because getBrandsBasedProductsListing tests
     * neither flag itself.
     */
    fun canLoadMoreSpecialProducts(): Boolean = !lastPage && !loadingPage

    fun getBrandsBasedProductsListing(brandIds: MutableList<Int>) {
        loadingPage = true
        addToDisposable(
            productsRepo.getProductsByBrands(page, brandIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingPage = false }
                .subscribe({
                    lastPage = it.meta.current_page >= it.meta.last_page
                    page = it.meta.current_page + 1
                    // Each value is this page alone, not a running total. Example: current_page 2
                    // of last_page 5 sets page to 3 and leaves lastPage false.
                    products.value = it.data
                }, {
                    // An error posts an empty page instead of leaving the previous page as the
                    // current value.
                    products.value = emptyList()
                    errorMessage.value = mapErrorMessage(it)
                })
        )
    }

    /** A row's add: the cart item carries the new quantity. */
    fun notifyProductFavorite(item: CartItem) = addToCart(item)

    /** A row's quantity change. */
    fun notifyProductSelected(item: CartItem) = addToCart(item)

    fun addProductToWishList(product: NewProductModel) = toggleFavorite(product)

    /**
     * Adding and removing both toggle, so the outcome depends on the product's current favourite
     * state, not on which of the two is called.
     */
    fun removeProductFromWishList(product: NewProductModel) = toggleFavorite(product)

    private fun loadBrands() {
        addToDisposable(
            productsRepo.getBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ brands.value = it }, {
                    brands.value = null
                    errorMessage.value = mapErrorMessage(it)
                })
        )
    }
}
