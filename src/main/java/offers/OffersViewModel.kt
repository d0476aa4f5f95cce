/*
 * Drives the offers screens on top of the search view model. It exposes the cart badge count,
 * loads the user's addresses, pages through an offer's landing page and hands slug-based offers to
 * the inherited facet loading. Each remote call runs on the io scheduler, sets the shared loading
 * flag while active, sends errors to processError and is registered with addToDisposable. The
 * inherited page and hasMore values are advanced inside loadOfferProducts, so each new call
 * requests the page after the last one loaded.
 */
package offers

import app.analytics.EventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.remote.CartRepository
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.LandingPageResponse
import com.dorleza.customers.data.models.OfferDetailsHeaderModel
import com.dorleza.customers.data.models.ProductsDataResponse
import com.dorleza.customers.data.repo.SearchRepo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.hadilq.liveevent.LiveEvent
import search.SearchViewModel

class OffersViewModel(
    ordersRepo: CartRepository,
    resourcesUtil: ResourceWrapper,
    productsRepo: StoreRepository,
    private val userRepo: UserRemoteRepository,
    preferencesUtil: PreferenceStore,
    searchRepo: SearchRepo,
    userManager: UserSessionManager,
    val addressLiveData: LiveEvent<List<AddressModel>> = LiveEvent()
) : SearchViewModel(resourcesUtil, productsRepo, ordersRepo, userManager, searchRepo, preferencesUtil) {

    var dataLiveData = MutableLiveData<List<LandingPageResponse>>()
        private set
    var offerHeader: OfferDetailsHeaderModel? = null
    private val offersLiveData = MutableLiveData<List<Any>>()

    val landingPageLiveData = MutableLiveData<ProductsDataResponse>()
    var hasNextPage = false

    /**
     * Taken once at construction, so every getCartCount call wraps this same flow in a new
     * LiveData.
     */
    private val cartCounter = ordersRepo.cartCounter()

    /** The cart badge's number, for the older offers container's toolbar (OffersContainer). */
    fun getCartCount(): LiveData<Int> = cartCounter.asLiveData()


    /**
     * When fetchAddresses returns null, the safe calls skip everything, so nothing is subscribed
     * and loading stays unchanged. Each result goes to addressLiveData, a LiveEvent.
     */
    fun loadUserOffers() {
        userRepo.fetchAddresses()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { loading.value = true }
            ?.doFinally { loading.value = false }
            ?.subscribe({ data -> addressLiveData.value = data }, { error -> processError(error) })?.let { disposable -> addToDisposable(disposable) }

    }

    fun loadOfferProducts(offerId: String) {
        // The request uses the current inherited page. Because map runs on the io scheduler, the
        // full response is sent with postValue, while the data list later reaches offersLiveData
        // on the main thread.
        productsRepo.getLandingPage(offerId, page)?.map {
            // With current_page 3 and last_page 5, hasMore becomes true and page becomes 4. With
            // current_page 5, hasMore becomes false and page becomes 6.
            hasMore = it.meta.current_page < it.meta.last_page
            page = it.meta.current_page + 1

            // The landing page is tracked once, right after the first page has been loaded
            if (page == 2) {
                // The first page has current_page 1, which sets page to 2, so only that response
                // reaches this check.
                it.landing_page?.let { landingPage -> EventTracker.trackLanding(landingName = landingPage.name) }
            }

            // The full response goes to landingPageLiveData, while only its data list reaches
            // offersLiveData.
            landingPageLiveData.postValue(it)
            it.data
        }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                // doOnSubscribe runs on the thread that calls subscribe, and setting loading.value
                // directly requires that thread to be the main thread.
                loading.value = true
            }
            ?.doFinally { loading.value = false }
            ?.subscribe({ data -> offersLiveData.value = data }, { error -> processError(error) })?.let { disposable -> addToDisposable(disposable) }

    }

    /**
     * Offers opened by slug skip the paged landing-page request and its tracking.
     */
    fun loadOfferBySlug(slug: String) {
        loadFacets(slug)
    }
}
