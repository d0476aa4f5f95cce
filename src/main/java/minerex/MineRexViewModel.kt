/*
 * Loads paged landing-page offers and publishes them through LiveData. loadOffers requests the
 * page held in page on the IO scheduler. mapResponse advances page and hasMore from the response
 * metadata, and the list is then delivered on the main thread. Each success replaces the published
 * list with that page's items, and errors go to processError.
 */
package minerex

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.HomeOfferDataResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.remote.CartRepository
import app.remote.LandingPageApi
import app.remote.StoreRepository
import app.util.ResourceWrapper

class MineRexViewModel(private val offersRepo: LandingPageApi, private val ordersRepo: CartRepository, private val productsRepo: StoreRepository, private val resourcesUtil: ResourceWrapper) : BaseViewModel() {

    private val offersLiveData: MutableLiveData<List<Any>?> = MutableLiveData()
    val offers get() = offersLiveData
    var hasMore = false
    var page = 1

    fun loadOffers(){
        addToDisposable(
            offersRepo.getLandingPage(page)
                .map { mapResponse(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@MineRexViewModel::onSuccess, this@MineRexViewModel::onError)
        )
    }

    private fun mapResponse(response: HomeOfferDataResponse): List<Any> {
        // Runs on the IO thread; e.g. current_page 2 and last_page 5 give hasMore true and page 3,
        // so the next load asks for page 3.
        hasMore = response.meta.current_page < response.meta.last_page
        page = response.meta.current_page + 1
        return response.data
    }

    private fun onSuccess(offers: List<Any>) {
        this.offers.value = offers
    }
    private fun onError(e: Throwable) {
        processError(e)
    }
}
