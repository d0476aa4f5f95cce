/*
 * Loads the brand list and a paged, brand-filtered product list for the screen, and sends
 * favorite, cart-quantity, cart-item and stock-notification requests to the repositories. Results
 * reach the UI through LiveData fields, plus a plain `products` list that `productsLoaded`
 * signals. Every subscription is passed to `addToDisposable` from `BaseViewModel`. Paging state
 * lives in `page` and `hasNextPage`: `loadProducts` updates both before its subscriber reads them.
 */
package app.products.viewmodel

import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import app.remote.CartRepository
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import app.ui.base.BaseViewModel
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.brands.BrandsResponse
import retrofit2.HttpException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ProductsViewModel(
    private val productsRepo: StoreRepository,
    private val ordersRepo: CartRepository,
    private val resourcesUtil: ResourceWrapper,
    private val preferencesUtil: PreferenceStore,
    private val userRepo: UserRemoteRepository
) : BaseViewModel() {

    /**
     * Stays null until brands arrive, and is set back to null when the brand request fails with
     * HTTP 404.
     */
    val brands = MutableLiveData<BrandsResponse?>()
    val productsLoaded = MutableLiveData(false)
    /**
     * Grows across successive pages. Because it is not observable, callers read it after
     * `productsLoaded` fires.
     */
    val products = ArrayList<NewProductModel>()
    /**
     * Holds the next page to request. It starts at 1 and is reset only from server metadata inside
     * `loadProducts`.
     */
    var page = 1
    var hasNextPage = false
    var isRefreshing = false

    init {
        // At construction `brands` has no value yet, so the brand load starts as soon as the view
        // model is created.
        if (brands.value == null) {
            loadBrands()
        }
    }

    /**
     * Errors are only logged, with no call to `processError`, so the user sees no message on
     * failure.
     */
    fun addProduct(product: NewProductModel) {
        val disposable =
            productsRepo.toggleFavoriteProduct(product).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onProductAdded() },
                    Timber::e
                )
        addToDisposable(disposable)
    }

    private fun onProductAdded() {
    }


    fun updateCartItem(cartItem: CartItem) {
        ordersRepo.updateItemQuantity(cartItem).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCartItemAdded() }, { Timber.e(it) }).also {
                addToDisposable(it)
            }
    }

    private fun onCartItemAdded() {

    }

    fun loadProducts(storeSelectedBrands: MutableList<Int>) {
        // The `map` step runs before the subscriber, so `page` has already advanced when the
        // subscriber tests `page == 2`. That test therefore means the response was for page 1.
        productsRepo.getProductsByBrands(page, storeSelectedBrands).map {
            // If `current_page` is 1 and `last_page` is 3, `hasNextPage` becomes true and `page`
            // becomes 2. If both are 3, `hasNextPage` is false and `page` becomes 4.
            hasNextPage = it.meta.current_page < it.meta.last_page
            page = it.meta.current_page + 1
            it.data
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // first page loaded or nothing returned: start the list over
                if (page == 2 || it.isEmpty()) {
                    products.clear()
                }
                products.addAll(it)
                // Set to true after every page, so observers are notified each time, including
                // when the value is already true.
                productsLoaded.value = true

            }) { error ->
                if (error is HttpException) {
                    // When code() returns 404, productsLoaded is still set to true, as on success. Other
                    // HTTP errors go to processError, as non-HTTP errors do.
                    if (error.code() == 404) {
                        productsLoaded.value = true
                    } else
                        processError(error)
                } else
                    processError(error)
            }.also { addToDisposable(it) }
    }

    private fun loadBrands() {

        // The stored flag decides the source: when it is false, brands come from `getBrands`;
        // otherwise they come from `getCachedBrands`.
        if (!preferencesUtil.getBoolean("first_time_key")) {
            productsRepo.getBrands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    brands.postValue(it)
                }) { error ->
                    if (error is HttpException) {
                        if (error.code() == 404) {
                            brands.value = null
                        } else
                            processError(error)
                    } else
                        processError(error)
                }.also { addToDisposable(it) }
        } else {
            productsRepo.getCachedBrands()
                .flatMap {
                    productsRepo.getCachedBrands()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    brands.postValue(it)
                }) { error ->
                    if (error is HttpException) {
                        if (error.code() == 404) {
                            brands.value = null
                        } else
                            processError(error)
                    } else
                        processError(error)
                }.also { addToDisposable(it) }
        }

    }

    fun notifyWhenInStock(product: NewProductModel) {
        productsRepo.notifyProductAvailable(product)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The success message appears only when the response confirms `is_notified`.
                // Otherwise nothing is shown.
                if (it.data.is_notified) {
                    infoMessage.value =
                        resourcesUtil.getString(R.string.outofstock_notify_success)
                }
            }, { error ->
                processError(error)
            }).also { addToDisposable(it) }
    }

    fun removeFromCart(cartItem: CartItem) {
        // Failures are only logged through Timber, just as in `addProduct`.
        ordersRepo.addItemToServer(cartItem).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onCartRemoved() },
                Timber::e
            ).also { addToDisposable(it) }
    }

    private fun onCartRemoved() {

    }


}
