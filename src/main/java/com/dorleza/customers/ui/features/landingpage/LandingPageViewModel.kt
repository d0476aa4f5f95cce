/*
 * Pages through an offer's products, keeping every fetched page in loaded and publishing a fresh
 * copy after each response, along with the offer header, the user's addresses and the live cart
 * count. step holds the next page to request, lastPage and pageLoading gate hasMore, and a screen
 * resets paging with setStep(1) before loading again. Each request's result or failure is posted
 * on the main thread.
 */
package com.dorleza.customers.ui.features.landingpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartPreferences
import app.remote.CartRepository
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import com.dorleza.customers.ui.features.store.LegacyProductsViewModel
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.LandingPageModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.ProductsDataResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The older offer landing page: the offer's products page by page (landing-pages/{offer}), the
 * offer itself when only its key came, the user's addresses for the nearby-offers case, and the
 * cart counter.
 */
class LandingPageViewModel(
    productsRepo: StoreRepository,
    cartRepo: CartRepository,
    private val userRepo: UserRemoteRepository,
    cartPreferences: CartPreferences
) : LegacyProductsViewModel(productsRepo, cartRepo) {

    /**
     * Grows page by page and is cleared only when a page-1 response arrives, so the old rows stay
     * visible while the first page reloads.
     */
    private val loaded = mutableListOf<NewProductModel>()
    private val products = MutableLiveData<List<NewProductModel>?>()
    private val landingPages = MutableLiveData<List<LandingPageModel>?>()
    private val addresses = MutableLiveData<List<AddressModel>?>()
    private val cartCount = MutableLiveData<Int>()
    private var step = 1
    private var lastPage = false
    private var pageLoading = false

    init {
        viewModelScope.launch {
            // The count follows the cart store until the view model's scope is cancelled.
            cartPreferences.counterFlow().collect { cartCount.value = it }
        }
    }

    fun getCartCount(): LiveData<Int> = cartCount
    fun getProducts(): LiveData<List<NewProductModel>?> = products
    fun getLandingPages(): LiveData<List<LandingPageModel>?> = landingPages
    fun getAddresses(): LiveData<List<AddressModel>?> = addresses

    /** Back to the first page; the next load starts the list over. */
    fun setStep(step: Int) {
        this.step = step
        // Only a reset to page 1 reopens paging; any other step keeps lastPage as it is.
        if (step == 1) lastPage = false
    }

    fun setLoading(loading: Boolean) {
        pageLoading = loading
    }

    fun hasMore(): Boolean = !lastPage && !pageLoading

    fun loadOffers(offerId: Int) = loadPage(offerId.toString())

    /** Loads the offer named by its key (slug or id), telling its header through getLandingPages. */
    fun loadOffer(offerKey: String) = loadPage(offerKey)

    private fun loadPage(offerKey: String) {
        pageLoading = true
        // Captured before the request so the handler knows which page answered, even if step
        // changes meanwhile.
        val page = step
        addToDisposable(
            productsRepo.getLandingPage(offerKey, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { pageLoading = false }
                .subscribe({ onPage(page, it) }, {
                    // On failure the pages loaded so far are posted again, so the screen can stop
                    // its loader and keep its rows.
                    products.value = loaded.toList()
                    errorMessage.value = mapErrorMessage(it)
                })
        )
    }

    private fun onPage(page: Int, response: ProductsDataResponse) {
        if (page == 1) loaded.clear()
        response.landing_page?.let {
            // The header goes out as a one-element list, with 0 in the slot after the delivery
            // fees.
            landingPages.value = listOf(
                LandingPageModel(it.id, it.name, it.description, it.slug, it.deliveryFees, 0, it.deliveryTime, it.offer, it.image, it.mediaUrl, it.mediaType)
            )
        }
        // Example: meta current_page 3 and last_page 3 sets lastPage and step 4; current_page 1 of
        // 3 leaves paging open with step 2.
        lastPage = response.meta.current_page >= response.meta.last_page
        step = response.meta.current_page + 1
        loaded.addAll(response.data)
        products.value = loaded.toList()
    }

    /** Fetches the signed-in user's addresses, so one can be picked for the nearby offers. */
    fun openCart() {
        addToDisposable(
            userRepo.fetchAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addresses.value = it }, { errorMessage.value = mapErrorMessage(it) })
        )
    }

    fun addProduct(product: NewProductModel) = addOne(product)
}
