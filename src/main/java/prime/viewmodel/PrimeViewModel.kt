/*
 * Backs the prime subscription screens: each public method starts one PrimeApi call, runs it on
 * the IO scheduler, delivers on the main thread, and writes the outcome into one of the observable
 * fields. Every call toggles the shared loading flag around the request and registers its
 * subscription with addToDisposable. The UI sets selectedCity and bookService reads it, so a city
 * should be chosen before booking. Lists meant to be redisplayed use MutableLiveData, which keeps
 * the last value, while one-off outcomes use LiveEvent, which hands each value to observers once.
 */
package prime.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.java.KoinJavaComponent
import com.hadilq.liveevent.LiveEvent
import timber.log.Timber
import app.remote.PrimeApi
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.PackageModel
import com.dorleza.customers.data.models.PrimeCityAreaModel
import com.dorleza.customers.data.models.PrimeServiceModel
import com.dorleza.customers.data.models.PrimeSubServiceModel
import com.dorleza.customers.data.models.StripePromoCodeModel
import com.dorleza.customers.data.models.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PrimeViewModel(val userManager: UserSessionManager, private val primeRepo: PrimeApi) : BaseViewModel() {
    val selectedCity = MutableLiveData<PrimeCityAreaModel>()
    val categories = MutableLiveData<List<PackageModel>>()
    val brands = MutableLiveData<List<PrimeServiceModel>>()
    val products = LiveEvent<List<PrimeSubServiceModel>>()
    val promoCodeResult = LiveEvent<StripePromoCodeModel>()
    val promoCodeError = LiveEvent<String>()
    val userInfo = LiveEvent<UserModel>()
    val loadFailed = LiveEvent<Boolean>()
    val bookingSuccess = LiveEvent<Boolean>()
    /** PrimeA's user-property sink ("app_type" while the prime screens are open). */
    val analyticsManager: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(KoinJavaComponent.get(Context::class.java)) }

    @Suppress("unused")
    private val eventOne = LiveEvent<Any>()
    @Suppress("unused")
    private val eventTwo = LiveEvent<Any>()

    /**
     * Sends the subscription request with the given subType, pID and stripeToken and publishes the
     * returned UserModel to userInfo. Failures are only logged and reported as loadFailed = true;
     * they do not go through processError. Call this from the main thread: doOnSubscribe sits
     * below subscribeOn, so it runs on the calling thread and writes loading there.
     */
    fun fetchUserInfo(subType: Int, pID: String?, stripeToken: String?) {
        addToDisposable(
            primeRepo
                .subscribe(subType, pID, stripeToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    { result ->
                        userInfo.value = result
                    },
                    { error ->
                        Timber.d(error.message)
                        loadFailed.value = true
                    }
                )
        )
    }

    /**
     * Failures are turned into a message by mapErrorMessage and sent to promoCodeError rather than
     * going through processError.
     */
    fun applyPromoCode(promoCode: String, subType: Int) {
        addToDisposable(
            primeRepo
                .applyPromoCode(promoCode, subType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    { result ->
                        promoCodeResult.value = result
                    },
                    { error -> promoCodeError.value = mapErrorMessage(error) }
                )
        )
    }

    fun fetchCategories() {
        addToDisposable(
            primeRepo
                .getPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    { result -> categories.value = result },
                    { error -> processError(error) }
                )
        )
    }

    fun fetchBrands() {
        addToDisposable(
            primeRepo
                .getPrimeServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    { brandModels -> brands.value = brandModels },
                    { error -> processError(error) }
                )
        )
    }

    /**
     * products is a LiveEvent, so a list fetched for one planId and subTypeId reaches observers
     * once and is not replayed when the view is recreated.
     */
    fun fetchProducts(planId: Int, subTypeId: Int) {
        addToDisposable(
            primeRepo
                .getSubPrimeServices(planId, subTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    { result -> products.value = result },
                    { error -> processError(error) }
                )
        )
    }

    fun bookService(
            serviceId: String,
            subServiceId: String,
            userId: String,
            serviceDate: String,
            serviceText: String,
            affiliateCode: String?,
            subSubTypeId: String?
    ) {
        addToDisposable(
            primeRepo
                .createOfflineService(
                    serviceId,
                    subServiceId,
                    userId,
                    selectedCity.value?.id.toString(),
                    serviceDate,
                    serviceText,
                    affiliateCode,
                    subSubTypeId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    { bookingSuccess.value = true },
                    { processError(it) }
                )
        )
    }
}
