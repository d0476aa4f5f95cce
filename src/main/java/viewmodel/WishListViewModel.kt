package viewmodel

import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import app.util.ResourceWrapper
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/** The wishlist screen's model: the signed-in user's favourites (`favorites`) with cart, notify and favourite actions. */
class WishListViewModel(
    private val productsRepo: StoreRepository,
    private val ordersRepo: CartRepository,
    private val resourcesUtil: ResourceWrapper,
    val userSession: UserSessionManager
) : BaseViewModel() {

    /** Null until the list is loaded. */
    val wishListLiveData = MutableLiveData<List<NewProductModel>?>()
    private var locationDisabled = false

    fun setLocationDisabled(disabled: Boolean) {
        locationDisabled = disabled
    }

    fun isLocationEnabled(): Boolean = !locationDisabled

    fun fetchWishList() {
        addToDisposable(
            productsRepo.getFavorites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wishListLiveData.value = it }, {
                    wishListLiveData.value = emptyList()
                    processError(it)
                })
        )
    }

    fun toggleFavorite(product: NewProductModel) {
        addToDisposable(
            productsRepo.toggleFavoriteProduct(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, Timber::e)
        )
    }

    /** The add button: the item goes to the cart with its quantity. */
    fun addCartItem(cartItem: CartItem) {
        addToDisposable(
            ordersRepo.updateItemQuantity(cartItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, Timber::e)
        )
    }

    /** The remove button: the item leaves the cart (the server gets quantity 0). */
    fun addToCart(cartItem: CartItem) {
        addToDisposable(
            ordersRepo.addItemToServer(cartItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, Timber::e)
        )
    }

    /** The notify button of an out-of-stock product: asks the server for a back-in-stock alert. */
    fun removeCartItem(product: NewProductModel) {
        addToDisposable(
            productsRepo.notifyProductAvailable(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.data.is_notified == true) infoMessage.value = resourcesUtil.getString(R.string.outofstock_notify_success)
                }, { processError(it) })
        )
    }
}
