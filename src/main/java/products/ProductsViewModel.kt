/*
 * Loads a category level, the full category tree and one page of products for `slug`, and
 * publishes the results through LiveData. Pagination lives in `page` and `hasNextPage`, so
 * `loadCategoriesAndProducts` should run before `loadNextPage`, which requests whatever page that
 * state points to. Cart, wishlist and stock-notification calls go to the repositories on the io
 * scheduler and come back on the main thread, and every subscription is registered with
 * `addToDisposable`.
 */
package products

import com.dorleza.customers.data.models.ad_spaces.AdSpacesModel
import app.remote.CartRepository
import app.remote.StoreRepository
import app.ui.base.BaseViewModel
import app.util.ResourceWrapper
import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.NewProductsDataResponse
import com.dorleza.customers.data.models.categories.CategoriesResponse
import com.dorleza.customers.data.models.categories.CategoryModel
import com.dorleza.customers.data.models.categories.NewCategoriesResponse
import retrofit2.HttpException
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber
import io.reactivex.rxjava3.schedulers.Schedulers

class ProductsViewModel(private val productsRepo: StoreRepository, private val ordersRepo: CartRepository, private val resourcesUtil: ResourceWrapper) :BaseViewModel() {
    /**
     * Page number sent with the next product request; it starts at 1 and is moved forward only by
     * `updatePaginationState`.
     */
    var page = 1
    /**
     * Category slug used for all three requests and for choosing `selectedCategoryIndex`.
     */
    var slug = ""
    var hasNextPage = false
    val rawCategoriesLiveData = MutableLiveData<CategoriesResponse>()
    /**
     * Keeps its old value when no child's slug matches `slug`.
     */
    var selectedCategoryIndex = 0
    val categoriesLiveData = MutableLiveData<NewCategoriesResponse>()
    val adSpacesLiveData = MutableLiveData<AdSpacesModel?>()
    /** True while location permission is denied: the add button then asks for location first. */
    var shouldAskForLocation = false
        private set

    fun setLocationDisabled(disabled: Boolean) {
        shouldAskForLocation = disabled
    }
    /**
     * Filled only by appending, so each successful load adds after the entries already there.
     */
    val products = ArrayList<Any>()
    /**
     * Set to true when a product load finishes, including the 404 case in `loadNextPage`.
     */
    val loadingLiveData = MutableLiveData(false)

    /**
     * Success is ignored and failures are only logged, so the UI gets no signal either way.
     */
    fun addToWishlist(product: NewProductModel) {
        addToDisposable(productsRepo.toggleFavoriteProduct(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {},
                        {Timber.e(it)}
                ))
    }

    /**
     * Like `addToCart`, this only logs errors; nothing here changes `products` or any LiveData.
     */
    fun removeFromCart(CartItem: CartItem) {
        addToDisposable(ordersRepo.updateItemQuantity(CartItem
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    Timber.e(it)
                }
                ))
    }

    private fun onProductsResponse(response: NewProductsDataResponse) {
        updatePaginationState(response)
    }

    /**
     * Example: current_page 2 and last_page 5 give hasNextPage true and page 3. With current_page
     * 5 and last_page 5, hasNextPage becomes false and page stays where it was.
     */
    private fun updatePaginationState(response: NewProductsDataResponse) {
        // has next page
        hasNextPage = response.data.meta.current_page < response.data.meta.last_page
        if (hasNextPage) {
            page = response.data.meta.current_page + 1
        }
    }

    /**
     * Zip emits once both inner results have arrived, and an error from any of the three requests
     * goes to `processError`.
     */
    fun loadCategoriesAndProducts() {
        productsRepo.getCategoryLevel(slug)
                .zipWith<CategoriesResponse, NewCategoriesResponse>(productsRepo.getCategoryTree(),
                        BiFunction { respFlatList: NewCategoriesResponse, resp: CategoriesResponse ->
                    rawCategoriesLiveData.postValue(resp)
                    // Prepend an entry with id 0 for the whole category
                    if (respFlatList.data.children.isNotEmpty() && respFlatList.data.children.first().id != 0) {
                        (respFlatList.data.children as MutableList).add(0, CategoryModel(0, "",
                                respFlatList.data.slug,
                                respFlatList.data.banner_img,
                                respFlatList.data.banner_link,
                                children = ArrayList(),
                                title = resourcesUtil.getString(R.string.all), mediaUrl = respFlatList.data.mediaUrl, mediaType = respFlatList.data.mediaType))
                    }
                    // The "all" entry takes the level's own slug, so if `slug` is the parent
                    // category, index 0 is selected. Example: children [All, A(slug "x")] with
                    // slug "x" gives index 1.
                    respFlatList.data.children.forEachIndexed { index, category ->
                        if (category.slug == slug)
                            selectedCategoryIndex = index
                    }
                    categoriesLiveData.postValue(respFlatList)
                    // The category result is passed on only so that it can be zipped with the
                    // products request.
                    respFlatList
                }).zipWith<NewProductsDataResponse, NewProductsDataResponse>(productsRepo.getCategoryProducts(slug, page),
                                BiFunction { respCategories: NewCategoriesResponse, respProducts: NewProductsDataResponse ->
                    onProductsResponse(respProducts)
                    return@BiFunction respProducts
                }).map {
                    // This repeats the update already made in `onProductsResponse`. It gives the
                    // same state because both calls read only the response's meta.
                    updatePaginationState(it)
                    it.data
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // postValue is used here even though this callback runs on the
                                    // main thread, so observers see the ad spaces after the
                                    // current main-thread work has finished.
                                    adSpacesLiveData.postValue(it.adSpaces)
                                    products.addAll(it.products)
                                    loadingLiveData.value = true
                                },
                                {
                                    processError(it)
                                }
                        ).also { addToDisposable(it) }

    }
    var loading3 = false

    fun loadNextPage() {
        // Uses the current `page` without checking `hasNextPage`, so callers decide when another
        // page exists.
        addToDisposable(productsRepo.getCategoryProducts(slug, page)
                .map {
                    onProductsResponse(it)
                    it.data
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            adSpacesLiveData.postValue(it.adSpaces)
                            products.addAll(it.products)
                            loadingLiveData.value = true
                        },
                        {
                            // HTTP 404 ends loading without reporting an error
                            if (it is HttpException){
                                // Other HTTP codes go to processError.
                                if (it.code() == 404)
                                    loadingLiveData.value = true
                                else
                                    processError(it)
                            }else{
                                processError(it)
                            }
                        }
                ))
    }

    /**
     * An info message is shown only when the server reports `is_notified`; any other successful
     * reply does nothing visible.
     */
    fun notifyWhenInStock(product: NewProductModel) {
        addToDisposable(productsRepo.notifyProductAvailable(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.data.is_notified) {
                                infoMessage.value = resourcesUtil.getString(R.string.outofstock_notify_success)
                            }
                        }
                        ,
                        {
                            processError(it)
                        }
                ))
    }

    /**
     * The item is sent to the server through `ordersRepo`. Success is ignored and errors are only
     * logged.
     */
    fun addToCart(cartItem: CartItem) {
        addToDisposable(ordersRepo.addItemToServer(cartItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    Timber.e(it)
                }
                ))
    }
}
