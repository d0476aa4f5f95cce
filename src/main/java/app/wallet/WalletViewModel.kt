/*
 * Keeps wallet state for the screen by fetching the wallet or redeeming a coupon through the
 * wallet repository. Each result is emitted once through the wallet LiveEvent, and its total is
 * copied into the stored session user. Both requests run on the IO scheduler, report on the main
 * thread and toggle the shared loading flag.
 */
package app.wallet

import app.remote.WalletRepository
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.WalletDataModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.hadilq.liveevent.LiveEvent

/**
 * Handles wallet management
 */
class WalletViewModel(val walletRepo: WalletRepository, private val userManager: UserSessionManager) : BaseViewModel() {

    /**
     * Set from the repository's hasNextPage after each successful loadWallet; applyCoupon does not
     * change it.
     */
    var couponApplied: Boolean = false

    private val walletData = LiveEvent<WalletDataModel>()
    val wallet: LiveEvent<WalletDataModel> get() = walletData

    val couponErrorMessage = LiveEvent<String>()


    private fun saveTotalWallet(total: Double) {
        // If getUser returns null, apply is skipped and saveOrUpdateUser is called with null.
        userManager.saveOrUpdateUser(userManager.getUser()?.apply {
            this.total_wallet = total
        })
    }

    /**
     * Failures go to couponErrorMessage through mapErrorMessage instead of processError, so coupon
     * errors reach their own observer.
     */
    fun applyCoupon(coupon: String) {
        addToDisposable(walletRepo.rechargeWithVodafonePoints(coupon).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }.doFinally { loading.value = false }
                .subscribe({
                    wallet.value = it
                    saveTotalWallet(it.totalWallet)
                }, { couponErrorMessage.value = mapErrorMessage(it) }))
    }

    fun loadWallet() {
        addToDisposable(walletRepo.getWallets().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }.doFinally { loading.value = false }
                .subscribe({
                    wallet.value = it
                    saveTotalWallet(it.totalWallet)
                    // Read only after getWallets has emitted, so it reflects the repository's
                    // state after that request.
                    couponApplied = walletRepo.hasNextPage
                }, { processError(it) }))
    }

}
