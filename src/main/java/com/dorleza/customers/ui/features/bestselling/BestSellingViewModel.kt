/*
 * Loads the shop's product list page by page and publishes the rows gathered so far, along with a
 * cart counter that follows CartPreferences for the view model's lifetime. setPage resets paging,
 * and page 1 also drops the gathered rows. loadProducts then asks for currentPage with an empty
 * brand list and appends the answer. It moves currentPage past the page it got and stops further
 * loads once that page is the last one.
 */
package com.dorleza.customers.ui.features.bestselling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartPreferences
import app.remote.CartRepository
import app.remote.StoreRepository
import com.dorleza.customers.ui.features.store.LegacyProductsViewModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The older best-selling list: the shop's product listing page by page (no brand filter), the
 * cart counter, and cart/favourite changes of its rows.
 */
class BestSellingViewModel(
    productsRepo: StoreRepository,
    cartRepo: CartRepository,
    cartPreferences: CartPreferences
) : LegacyProductsViewModel(productsRepo, cartRepo) {

    /**
     * Holds every row received since the last reset to page 1. Both result branches publish a
     * copy, so observers do not share this mutable list.
     */
    private val loaded = mutableListOf<NewProductModel>()
    private var currentPage = 1
    private var lastPage = false

    val products = MutableLiveData<List<NewProductModel>>()
    val cartCount = MutableLiveData<Int>()

    /** The page the next load asks for; 1 until the first page came. */
    val page: Int get() = currentPage

    init {
        viewModelScope.launch {
            cartPreferences.counterFlow().collect { cartCount.value = it }
        }
    }

    fun setPage(page: Int) {
        currentPage = page
        lastPage = false
        if (page == 1) loaded.clear()
    }

    fun hasMorePages(): Boolean = !lastPage

    fun loadProducts() {
        if (lastPage) return
        addToDisposable(
            productsRepo.getProductsByBrands(currentPage, mutableListOf())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Example: meta current_page 3 with last_page 3 sets lastPage true and
                    // currentPage 4, so the next loadProducts returns at once.
                    lastPage = it.meta.current_page >= it.meta.last_page
                    currentPage = it.meta.current_page + 1
                    loaded.addAll(it.data)
                    products.value = loaded.toList()
                }, {
                    // On failure the rows loaded so far are published again, so the list keeps its
                    // content while errorMessage carries the mapped error.
                    products.value = loaded.toList()
                    errorMessage.value = mapErrorMessage(it)
                })
        )
    }

    fun addProduct(product: NewProductModel) = addOne(product)
}
