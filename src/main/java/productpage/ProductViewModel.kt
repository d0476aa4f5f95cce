package productpage

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.remote.CartRepository
import app.remote.StoreRepository
import app.util.ResourceWrapper

/**
 * Only a 404 from loadProductBySlug sets notFound. A non-HTTP error goes to processError, and any
 * other HTTP status changes no LiveData.
 */
class ProductViewModel(
    private val ordersRepo: CartRepository,
    private val productsRepo: StoreRepository,
    private val resourcesUtil: ResourceWrapper
) : BaseViewModel(){

    val notFound = MutableLiveData<Boolean>()
    private val messageLiveData = MutableLiveData<String>()

    val completed = MutableLiveData<Boolean>()

    /**
     * This is a getter, so every read calls observeFavoriteToggles again rather than reusing one
     * stream.
     */
    val productsStream
        get () = productsRepo.observeFavoriteToggles()
    val productLiveData = MutableLiveData<NewProductModel>()
    val wishlistStream
        get() = productsRepo.observeProductNotifications()

    var isNotified = false

    fun saveProduct(product: NewProductModel) {
        // A successful toggle changes no LiveData here. Errors are only passed to v20.a_2.a.d.
        addToDisposable(
            productsRepo
                .toggleFavoriteProduct(product)
                .s(vv.a_2.c())
                .l(av.a_2.a())
                .q(
                    dv.a_2 { },
                    dv.e_2 { v20.a_2.a.d(it) }
                )
        )
    }

    /**
     * Neither success nor failure of the update changes any LiveData.
     */
    fun addToCart(cartItem: CartItem) {
        addToDisposable(
            ordersRepo.updateItemQuantity(cartItem)
                .s(vv.a_2.c())
                .l(av.a_2.a())
                .q(
                    dv.a_2 { },
                    dv.e_2 { }
                )
        )
    }

    /**
     * completed becomes true only after the whole batch succeeds. A failure goes to processError
     * and leaves completed unchanged.
     */
    fun addAllToCart(selectedTogetherItems: List<CartItem>) {
        addToDisposable(
            ordersRepo.addSelectedTogetherItems(selectedTogetherItems)
                .s(vv.a_2.c())
                .l(av.a_2.a())
                .q(
                    dv.a_2 { completed.value = true },
                    dv.e_2 { processError(it) }
                )
        )
    }

    fun loadProductBySlug(slug: String) {
        addToDisposable(productsRepo.getProductDetail(slug)
            .j0(vv.a_2.c())
            .X(av.a_2.a())
            .g0(
                dv.e_2 { this.productLiveData.value = it },
                dv.e_2 {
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

    /**
     * The info message is set only when the response reports is_notified. Otherwise success shows
     * nothing.
     */
    fun subscribeStockNotification(product: NewProductModel) {
            addToDisposable(
                productsRepo.notifyProductAvailable(product)
                    .j0(vv.a_2.c())
                    .X(av.a_2.a())
                    .g0(
                        dv.e_2 {
                            if (it.data.is_notified())
                            infoMessage.value = resourcesUtil.getString(app.com.dorleza.R.string.outofstock_notify_success)
                        },
                        dv.e_2 {
                            processError(it)
                        }
                    )
            )

    }




    /**
     * This sends the item through addItemToServer. Success changes no LiveData, and errors only
     * reach v20.a_2.a.d.
     */
    fun removeFromCart(cartItem: CartItem) {
        addToDisposable(
                ordersRepo.addItemToServer(cartItem)
                        .s(vv.a_2.c())
                        .l(av.a_2.a())
                        .q(
                                dv.a_2 { },
                                dv.e_2 { v20.a_2.a.d(it) }
                        )
        )

    }



}
