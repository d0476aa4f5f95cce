/*
 * Loads a customer's orders and related data from remote repositories, and exposes the results to
 * the UI as LiveData and LiveEvent values. Each request subscribes on the io scheduler and
 * delivers on the main thread. On success it writes one observable value; on error it hands the
 * throwable to processError. Request subscriptions go through the inherited addToDisposable, while
 * countdown subscriptions sit in their own container so stopTimer can cancel them without touching
 * requests. Paging state lives in hasNextPage and currentPage, which both list loaders rewrite
 * from the response's meta block.
 */
package orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mapper.OrderMapper
import app.remote.CartRepository
import app.remote.PaymentApi
import app.remote.OrderApi
import app.remote.UserRemoteRepository
import app.ui.base.OnlinePaymentViewModel
import app.util.PreferenceStore
import com.dorleza.customers.data.models.MainStoreOrderModel
import com.dorleza.customers.data.models.OneTimeOrderModel
import com.dorleza.customers.data.models.track_countdown.ChangeOrderStatusModel
import com.dorleza.customers.data.models.track_countdown.PendingOrdersResponse
import com.dorleza.customers.data.models.track_countdown.SubmitOrderReviewModel
import com.dorleza.customers.ui.features.online_fennovo_ksa.model.InvoiceModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.hadilq.liveevent.LiveEvent

open class OrdersViewModel(
    private val ordersRepo: CartRepository,
    private val userRepo: UserRemoteRepository,
    private val ordersMapper: OrderMapper,
    preferencesUtil: PreferenceStore,
    onlinePaymentCardRepo: PaymentApi,
    private val trackCountDownRepo: OrderApi
) : OnlinePaymentViewModel(
    onlinePaymentCardRepo = onlinePaymentCardRepo,
    preferencesUtil = preferencesUtil
) {

    private val loadingLiveData = MutableLiveData<Boolean>()

    var hasNextPage = false

    var filterText: String = ""

    var loadEnabled = true

    var invoice: InvoiceModel? = null

    var mainStoreOrderModel: MainStoreOrderModel? = null

    var orderItems = listOf<com.dorleza.customers.data.models.ksa_payment.Method>()

    var oneTimeOrderModel: OneTimeOrderModel? = null

    var selectedTabIndex = 0

    var promoCode: String? = null
    var currentPage = 1
    var retryCount: Int? = null


    var orderNumber: String = ""
    /**
     * A LiveEvent hands each value to observers once, so a list already delivered is not replayed
     * after a configuration change.
     */
    val ordersListLiveData = LiveEvent<List<Any?>>()
    val mainStoreOrderLiveData = LiveEvent<MainStoreOrderModel>()
    val oneTimeOrderLiveData = LiveEvent<OneTimeOrderModel>()
    val feedbackMessageLiveData = LiveEvent<CharSequence>()
    /**
     * Kept apart from the inherited disposables so that stopping the countdown leaves in-flight
     * requests running.
     */
    private val timerDisposables = CompositeDisposable()
    private var pendingOrders = MutableLiveData<PendingOrdersResponse>()
    val pendingOrdersLiveData: LiveData<PendingOrdersResponse>
        get() = pendingOrders
    val statusMessageLiveData = LiveEvent<CharSequence>()
    private val timer: MutableLiveData<Pair<Long, Long>> = MutableLiveData()
    val timerLiveData: LiveData<Pair<Long, Long>>
        get() = timer

    init {
        // Runs once when the ViewModel is created; the profile result is discarded and only
        // failures are reported.
        loadUser()
    }

    private fun loadUser() {
        userRepo.fetchProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //take no action
            }, {
                processError(it)
            }).let { addToDisposable(it) }
    }


    fun loadFirstPage() {
        ordersRepo.fetchOrders(1)
            .map { response ->
                response.apply {
                    // True while the server's current page is below its last page; for example,
                    // meta current_page 2 and last_page 3 gives true.
                    hasNextPage = meta.current_page < meta.last_page
                    // Points at the page after the one the server reported, so page 1 makes
                    // currentPage 2 for the next loadMoreOrders call.
                    currentPage = meta.current_page + 1
                }
                ordersMapper.toOrderModels(response.orders)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Emits only this page's mapped orders; loadMoreOrders emits to the same event
                // with just the next page, never a merged list.
                ordersListLiveData.value = it
            }, {
                processError(it)
            }).let { addToDisposable(it) }
    }
    fun changeOrderStatus(changeOrderStatusModel: ChangeOrderStatusModel) {
        trackCountDownRepo.changeOrderStatus(changeOrderStatusModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null response or an empty message emits nothing; otherwise the text goes out
                // once through statusMessageLiveData.
                it?.message?.takeIf { it.isNotEmpty() }?.let { wishMessage ->
                    statusMessageLiveData.value = wishMessage
                }
            }, {
                processError(it)
            }).let { addToDisposable(it) }
    }

    /**
     * interval emits 0 at once, then one value per minute, and take(total + 1) stops after the
     * zero value; for 90, the emissions run 90, 89 … 0 over 90 minutes. A second call without
     * stopTimer starts a second countdown writing to the same timer.
     */
    fun startTimer(totalTimeInMinutes: Long) {
        timerDisposables.add(
            Observable.interval(0, 1, TimeUnit.MINUTES)
                .take(totalTimeInMinutes + 1)
                .map { elapsedMinutes ->
                    totalTimeInMinutes - elapsedMinutes
                }
                .map { remainingMinutes ->
                    val hours = remainingMinutes / 60
                    // Splits the remaining minutes; 125 becomes 2 hours and 5 minutes.
                    val minutes = remainingMinutes % 60
                    Pair(hours, minutes)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    val (hours, minutes) = pair
                    println("Hours: $hours, Minutes: $minutes")
                    // timer is plain MutableLiveData, so a new observer receives the latest pair,
                    // unlike the LiveEvent fields.
                    timer.value = Pair(hours, minutes)
                }, {
                    processError(it)
                })
        )
    }
    fun submitOrderReview(submitOrderReviewModel: SubmitOrderReviewModel) {
        trackCountDownRepo.submitOrderReview(submitOrderReviewModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Same rule as changeOrderStatus, but the message goes to feedbackMessageLiveData.
                it?.message?.takeIf { it.isNotEmpty() }?.let { wishMessage ->
                    feedbackMessageLiveData.value = wishMessage
                }
            }, {
                processError(it)
            }).let { addToDisposable(it) }
    }

    fun stopTimer() {
        // clear disposes the running countdowns but leaves the container usable, so startTimer can
        // be called again afterwards.
        timerDisposables.clear()
    }

    override fun onCleared() {
        // dispose, unlike clear, makes the container dispose any later additions at once, which is
        // correct once the ViewModel is finished.
        timerDisposables.dispose()
        super.onCleared()
    }

    fun loadMoreOrders() {
        // Requests the page stored by the last load, so loadFirstPage or an earlier loadMoreOrders
        // must have run first for paging to advance.
        ordersRepo.fetchOrders(currentPage).map { response ->
            response.apply {
                hasNextPage = meta.current_page < meta.last_page
                currentPage = meta.current_page + 1
            }
            ordersMapper.toOrderModels(response.orders)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ordersListLiveData.value = it
        }, {
            processError(it)
        }).let { addToDisposable(it) }
    }

    fun fetchOneTimeOrder(orderId: Int) {
        ordersRepo.fetchOneTimeOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Set on subscribe and reset in doFinally, which runs after success, error or
                // disposal, so the indicator cannot stay stuck on.
                loading.value = true
            }
            .doFinally {
                loading.value = false
            }
            .subscribe({
                oneTimeOrderLiveData.value = it
            }, {
                processError(it)
            }).let { addToDisposable(it) }
    }

    fun fetchPendingOrders() {
        trackCountDownRepo.getPendingOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null response keeps the previous value; as MutableLiveData, the latest
                // response stays available to new observers.
                it?.let { pendingOrders.value=it }
            }, {
                processError(it)
            }).let { addToDisposable(it) }
    }

    fun fetchMainStoreOrder(id: Int) {
        ordersRepo.fetchStoreOrder(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Same loading bracket as fetchOneTimeOrder, around the store order request.
                loading.value = true
            }
            .doFinally {
                loading.value = false
            }
            .subscribe({
                mainStoreOrderLiveData.value = it
            }, {
                processError(it)
            }).let { addToDisposable(it) }
    }
}
