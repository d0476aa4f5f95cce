/*
 * Drives the older store screen. loadInitialData fetches the category tree and brands together;
 * fetchProducts then pages through a category's products under the current filters. Pages build up
 * in a private list, and each update publishes a fresh copy, so observers always get the whole
 * list so far. Callers check canLoadMore before a load and call setPage(1) to start over, which
 * also drops what was loaded. The cart counter follows CartPreferences for the view model's
 * lifetime.
 */
package com.dorleza.customers.ui.features.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartPreferences
import app.remote.CartRepository
import app.remote.StoreRepository
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.brands.BrandsResponse
import com.dorleza.customers.data.models.categories.CategoriesResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The older store screen: the category tree and brands it filters by, a category's products page
 * by page under the chosen filters, and the cart counter.
 */
class StoreViewModel(
    productsRepo: StoreRepository,
    cartRepo: CartRepository,
    cartPreferences: CartPreferences
) : LegacyProductsViewModel(productsRepo, cartRepo) {

    /**
     * Every product loaded since the last restart; observers only ever receive copies of it.
     */
    private val loaded = mutableListOf<NewProductModel>()
    private val products = MutableLiveData<List<NewProductModel>?>()
    private val initialLoad = MutableLiveData<Boolean>()
    private var page = 1
    private var lastPage = false
    private var loadingMore = false

    val categoriesLiveData = MutableLiveData<CategoriesResponse?>()
    val brandsLiveData = MutableLiveData<BrandsResponse?>()
    val cartCount = MutableLiveData<Int>()

    /** 1 while a page is on its way, 2 once it came. */
    var fetchState = 0
        private set

    init {
        viewModelScope.launch {
            cartPreferences.counterFlow().collect { cartCount.value = it }
        }
    }

    fun categories(): LiveData<CategoriesResponse?> = categoriesLiveData
    fun brands(): LiveData<BrandsResponse?> = brandsLiveData
    fun products(): MutableLiveData<List<NewProductModel>?> = products

    /** Null until loadInitialData ran; true once the categories and brands came. */
    fun isLoading(): LiveData<Boolean> = initialLoad

    /** Fetches the category tree and the brands together, then tells isLoading. */
    fun loadInitialData() {
        // zip waits for both requests and emits one pair. If either request fails, the whole
        // result fails and neither LiveData is set.
        addToDisposable(
            Observable.zip(productsRepo.getCategoryTree(), productsRepo.getBrands()) { categories, brands -> categories to brands }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (categories, brands) ->
                    categoriesLiveData.value = categories
                    brandsLiveData.value = brands
                    initialLoad.value = true
                }, {
                    initialLoad.value = false
                    errorMessage.value = mapErrorMessage(it)
                })
        )
    }

    fun setPage(page: Int) {
        this.page = page
        lastPage = false
        // Restarting at page 1 drops the loaded products at once; any other page keeps them.
        if (page == 1) loaded.clear()
    }

    fun setLoadingMore(loading: Boolean) {
        loadingMore = loading
    }

    fun canLoadMore(): Boolean = !lastPage && !loadingMore

    fun fetchProducts(
        mainCategoryId: Int,
        subCategoryId: Int,
        brandIds: List<Int>,
        offersOnly: Boolean,
        sortType: String,
        minPrice: String,
        maxPrice: String
    ) {
        loadingMore = true
        // Stays 1 until the request ends. The error path also sets 2, so 2 means finished, not
        // succeeded.
        fetchState = 1
        // Captured so the reply is matched to the page it answers, even if setPage moves the
        // cursor before it arrives.
        val requested = page
        addToDisposable(
            productsRepo.getFilteredProducts(requested, mainCategoryId, subCategoryId, brandIds, offersOnly, sortType, minPrice, maxPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingMore = false }
                .subscribe({
                    // A page-1 reply clears the list again, so a reload never appends to products
                    // loaded before it.
                    if (requested == 1) loaded.clear()
                    lastPage = it.meta.current_page >= it.meta.last_page
                    page = it.meta.current_page + 1
                    loaded.addAll(it.data)
                    fetchState = 2
                    products.value = loaded.toList()
                }, {
                    fetchState = 2
                    // On failure, the list so far is published again unchanged, so observers still
                    // get an update.
                    products.value = loaded.toList()
                    errorMessage.value = mapErrorMessage(it)
                })
        )
    }

    fun addItem(product: NewProductModel) = addOne(product)
}
