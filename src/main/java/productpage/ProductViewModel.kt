/*
 * Backs a product screen by running repository calls on the io scheduler, delivering results on
 * the main thread and keeping each subscription through addToDisposable. Loading a product by slug
 * fills productLiveData or raises notFound, adding the selected together items raises completed,
 * and a stock subscription can post infoMessage. Other failures go to processError or are only
 * logged, and the favourite and notification streams are read straight from the repository.
 */
package productpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.BuyWithModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import retrofit2.HttpException
import app.remote.CartRepository
import app.remote.StoreRepository
import app.util.ResourceWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ProductViewModel(
    private val ordersRepo: CartRepository,
    private val productsRepo: StoreRepository,
    private val resourcesUtil: ResourceWrapper
) : BaseViewModel(){

    /**
     * Set to true only by a 404 from loadProductBySlug and never reset in this class.
     */
    val notFound = MutableLiveData<Boolean>()
    private val messageLiveData = MutableLiveData<String>()

    /**
     * Becomes true once addAllToCart succeeds; a failure leaves it unchanged.
     */
    val completed = MutableLiveData<Boolean>()

    /**
     * A getter, so observeFavoriteToggles is called anew on each read of this property; the same
     * holds for wishlistStream.
     */
    val productsStream
        get () = productsRepo.observeFavoriteToggles()
    /**
     * Holds the product from the latest successful loadProductBySlug.
     */
    val productLiveData = MutableLiveData<NewProductModel>()

    /** The cart badge's number, for the older product screen's toolbar (ProductDetailsA). */
    fun cartCount(): LiveData<Int> = ordersRepo.cartCounter().asLiveData()
    val wishlistStream
        get() = productsRepo.observeProductNotifications()

    /**
     * Nothing in this class reads or changes it.
     */
    var isNotified = false

    /** True while location permission is denied: the add button then asks for location first. */
    var hasLocation = false

    fun saveProduct(product: NewProductModel) {
        // A successful toggle changes no LiveData here. Errors are only passed to Timber.e.
        addToDisposable(
            productsRepo
                .toggleFavoriteProduct(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action { },
                    Consumer { Timber.e(it) }
                )
        )
    }

    /**
     * Success changes no LiveData; a failure goes to processError.
     */
    fun addToCart(cartItem: CartItem) {
        addToDisposable(
            ordersRepo.updateItemQuantity(cartItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action { },
                    Consumer { processError(it) }
                )
        )
    }

    /**
     * The list is handed to the repository as given, and only success sets completed.
     */
    fun addAllToCart(selectedTogetherItems: List<BuyWithModel>) {
        addToDisposable(
            ordersRepo.addSelectedTogetherItems(selectedTogetherItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action { completed.value = true },
                    Consumer { processError(it) }
                )
        )
    }

    fun loadProductBySlug(slug: String) {
        // Work is subscribed on io and observed on the main thread, so the LiveData value
        // assignments below run on the main thread as setValue requires.
        addToDisposable(productsRepo.getProductDetail(slug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { this.productLiveData.value = it },
                Consumer {
                    // HTTP failures never reach processError: a 404 sets notFound, and any other
                    // status code, such as 500, changes no LiveData.
                    if (it is HttpException){
                        if (it.code() == 404) {
                            notFound.value = true
                        }
                    }
                    else{
                        processError(it)
                    }
                }
            )
        )
    }

    fun subscribeStockNotification(product: NewProductModel) {
            addToDisposable(
                productsRepo.notifyProductAvailable(product)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer {
                            // The message is posted only when the response reports is_notified as
                            // true; a success with false shows nothing.
                            if (it.data.is_notified)
                            infoMessage.value = resourcesUtil.getString(app.com.chefaa.R.string.outofstock_notify_success)
                        },
                        Consumer {
                            processError(it)
                        }
                    )
            )

    }




    /**
     * This sends the item through addItemToServer. Success changes no LiveData, and errors only
     * reach Timber.e.
     */
    fun removeFromCart(cartItem: CartItem) {
        addToDisposable(
                ordersRepo.addItemToServer(cartItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Action { },
                                Consumer { Timber.e(it) }
                        )
        )

    }



}
