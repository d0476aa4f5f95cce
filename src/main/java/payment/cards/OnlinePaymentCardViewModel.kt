/*
 * Backs the saved-card list. loadCards fetches the cards, and removeCard deletes one by id. Both
 * call PaymentApi on the io scheduler and deliver results on the main thread. Each sets the
 * inherited loading flag while its request runs, sends failures to processError and hands its
 * subscription to addToDisposable.
 */
package payment.cards

import androidx.lifecycle.MutableLiveData
import app.remote.PaymentApi
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.savedcard.RemoveSavedCardResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class OnlinePaymentCardViewModel(private val onlinePaymentCardRepo: PaymentApi) : BaseViewModel() {

    val cardsLiveData = MutableLiveData<List<com.dorleza.customers.data.models.savedcard.SavedCard>?>()
    val removeResultLiveData = MutableLiveData<RemoveSavedCardResponse>()

    /**
     * Only removeResultLiveData receives the server response; cardsLiveData keeps its current list
     * until loadCards runs again.
     */
    fun removeCard(cardId: String) {
        addToDisposable(
                onlinePaymentCardRepo.deleteCard(cardId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { loading.value = true }
                        .doFinally { loading.value = false }
                        .subscribe(
                                { removeResultLiveData.value = it },
                                { processError(it) }
                        )
        )
    }

    /**
     * doFinally clears loading on success, on error and on disposal, and a successful response
     * replaces cardsLiveData's whole list.
     */
    fun loadCards() {
        addToDisposable(
                onlinePaymentCardRepo.getSavedCards()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { loading.value = true }
                        .doFinally { loading.value = false }
                        .subscribe(
                                { cardsLiveData.value = it },
                                { processError(it) }
                        )
        )
    }
}
