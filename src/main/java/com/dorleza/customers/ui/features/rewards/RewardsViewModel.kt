package com.dorleza.customers.ui.features.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.CartRepository
import app.ui.base.BaseViewModel
import com.hadilq.liveevent.LiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Points balance of the Gameball player, read from `gameball/cart/points`. The tree has no
 * redeem endpoint, so a redeem only checks the amount against the balance it was given.
 */
class RewardsViewModel(private val cartRepo: CartRepository) : BaseViewModel() {

    /** Points held and what they are worth; both come from the same total. */
    data class PointsBalance(val pointsBalance: Int, val pointsValue: Double)

    private val _balance = MutableLiveData<PointsBalance>()
    private val _redeemError = LiveEvent<String>()
    private val _redeemResult = LiveEvent<Double>()

    fun balance(): LiveData<PointsBalance> = _balance
    fun redeemError(): LiveData<String> = _redeemError
    fun redeemResult(): LiveData<Double> = _redeemResult

    fun loadBalance() {
        val subscribe = cartRepo.fetchGameballPoints()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                {
                    val points = it.totalPoints ?: 0.0
                    _balance.value = PointsBalance(points.toInt(), points)
                },
                { errorMessage.value = mapErrorMessage(it) }
            )
        addToDisposable(subscribe)
    }

    fun redeemPoints(balance: Double, amount: Double) {
        if (amount <= 0.0 || amount > balance) {
            _redeemError.value = amount.toString()
        } else {
            _redeemResult.value = amount
        }
    }
}
