/*
 * Shows an offer page as a list of one header card for OfferDetailsHeaderModel entries and product
 * rows for every other entry. At construction it subscribes to cart, product notification and
 * favorite streams from the repositories. Each emission finds matching product models by id,
 * mutates them in place on the main thread and notifies their rows. Taps on product rows change
 * the model straight away (loading flags, quantities) and pass the result to listeners the host
 * sets through the setters; later stream emissions clear those flags. The list is filled through
 * setItems, and a tap with no listener set does nothing beyond its local model changes.
 */
package app.ads.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.cart.location.AddToCartStates
import app.com.chefaa.R
import app.databinding.MediaCardBinding
import app.databinding.ItemProductNewBaseBinding
import app.remote.CartRepository
import app.remote.StoreRepository
import app.util.PreferenceStore
import app.session.UserSessionManager
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.OfferDetailsHeaderModel
import com.dorleza.customers.data.models.ad_spaces.MediaItemModel
import app.ui.base.BaseViewModelActivity
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.GameballManager
import org.koin.java.KoinJavaComponent
import app.cart.CartLimitChecker
import util.ProductStorage
import timber.log.Timber

class OfferDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Resolved lazily by Koin on first access; the rows read flags such as "isOutZone" and
     * "app_type" from it on every bind.
     */
    private val native by KoinJavaComponent.inject<PreferenceStore>(PreferenceStore::class.java)
    /**
     * Used on tap to build the add-to-cart state and to decide whether notify taps go to the login
     * screen.
     */
    private val auth by KoinJavaComponent.inject<UserSessionManager>(UserSessionManager::class.java)



    private var onAddToCartListener: ((cartItem: CartItem) -> Unit)? = null
    private var onRemoveFromCartListener: ((cartItem: CartItem) -> Unit)? = null
    private var onShowDisabledSelteTorBottomSheetListener: (() -> Unit)? = null
    /**
     * Nothing here sets this, so it stays false; when true, updateFavorite removes rows that turn
     * unfavorited instead of refreshing them.
     */
    private var removeUnfavorited = false
    private var onShowAskForLocationBottomSheetListener: (() -> Unit)? = null
    /**
     * Holds headers and NewProductModel instances; the stream handlers edit these objects in
     * place, so outside references see the same changes.
     */
    val items = mutableListOf<Any>()
    private var onItemClickListener: ((Any) -> Unit)? = null
    val cartRepo by KoinJavaComponent.inject<CartRepository>(CartRepository::class.java)
    private val newProductsRepoNew by KoinJavaComponent.inject<StoreRepository>(StoreRepository::class.java)
    /**
     * Holds the five stream subscriptions so onDetachedFromRecyclerView can drop them and
     * onAttachedToRecyclerView can tell whether to subscribe again.
     */
    private val disposables = CompositeDisposable()


    private val gson = Gson()

    init {
        // Subscribing here means the streams are live before the first attach, so the attach check
        // finds a non-empty container and does not subscribe twice.
        subscribeStreams()
    }

    /**
     * Every stream is subscribed on the io scheduler and observed on the main thread, so list
     * changes and notify calls always run on the UI thread. An error is logged and, as in RxJava,
     * ends only that one subscription.
     */
    private fun subscribeStreams() {
        // Single cart updates go to updateCartItem, which changes every row with the same id.
        disposables.add(
            cartRepo.cartItemsStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cartItem ->
                        updateCartItem(cartItem)
                    },
                    { throwable ->
                        // Handle any errors during streaming
                        Timber.e(throwable)
                    }
                )
        )
        // A full cart list replaces all product quantities through applyCartItems.
        disposables.add(
            cartRepo.refreshStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cartItems: List<CartItem> ->
                        applyCartItems(cartItems)
                    },
                    { throwable ->
                        Timber.e(throwable)
                    }
                )
        )


        // Any emission on this stream, whatever its value, sets all positive cart quantities back
        // to zero.
        disposables.add(
            cartRepo.loadingStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        clearCartQuantities()
                    },
                    { throwable ->
                        Timber.e(throwable)
                    }
                )
        )

        // Notification results clear notifyLoading, which was set by the discountText tap.
        disposables.add(
            newProductsRepoNew.observeProductNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { product ->
                        updateNotified(product)
                    },
                    { throwable ->
                        Timber.e(throwable)
                    }
                )
        )

        // Observe favorite toggles from the repository
        disposables.add(
            newProductsRepoNew.observeFavoriteToggles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { product ->
                        updateFavorite(product)
                    },
                    { throwable ->
                        Timber.e(throwable)
                    }

                )
        )



    }


    override fun getItemCount() = items.size

    /**
     * Only header models get OFFER_HEADER_TYPE; every other entry is treated as a product and cast
     * to NewProductModel in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is OfferDetailsHeaderModel -> OFFER_HEADER_TYPE
            else -> PRODUCT_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            OFFER_HEADER_TYPE -> {
                val viewHolder = holder as OfferHeaderViewHolder
                viewHolder.bind(items[position] as OfferDetailsHeaderModel)

            }

            PRODUCT_TYPE -> {
                val viewHolder = holder as ProductViewHolder
                viewHolder.bind(items[position] as NewProductModel)
            }
        }
    }

    /**
     * Both layouts are inflated with attachToRoot false because RecyclerView attaches the views
     * itself; an unknown view type also gets a product holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return when (viewType) {
            OFFER_HEADER_TYPE -> {
                val binding = DataBindingUtil.inflate<MediaCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.offer_details_header_list_item,
                    parent,
                    false
                )
                OfferHeaderViewHolder(binding)
            }

            PRODUCT_TYPE -> {
                val binding = DataBindingUtil.inflate<ItemProductNewBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_product_new,
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }

            else -> {
                val binding = DataBindingUtil.inflate<ItemProductNewBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_product_new,
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // After a detach, clear() leaves the container empty but reusable, so a re-attach
        // subscribes again; on the first attach the subscriptions from init are still present and
        // this is skipped.
        if (disposables.size() == 0) subscribeStreams()
    }

    override fun onDetachedFromRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // Clearing disposes every subscription, so no stream updates this adapter while it is
        // detached.
        disposables.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class OfferHeaderViewHolder(private val binding: MediaCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null fields give null text and then hide their views; for example, a header with only
         * deliveryFees shows titleText and topDivider hidden, because the divider checks below run
         * in order.
         */
        fun bind(offerDetailsHeaderModel: OfferDetailsHeaderModel?) {


            binding.dateText.text = offerDetailsHeaderModel?.offerHint
            binding.descriptionText.text = offerDetailsHeaderModel?.offerHeader
            binding.titleText.text = offerDetailsHeaderModel?.deliveryFees
            binding.subtitleText.text = offerDetailsHeaderModel?.deliveryTime
            binding.actionText.text = offerDetailsHeaderModel?.promoDesc


            // Media is set only when both url and type are non-empty; otherwise mediaView keeps
            // whatever it showed before.
            offerDetailsHeaderModel?.mediaUrl?.takeIf { it.isNotEmpty() }?.let { mediaUrl ->
                offerDetailsHeaderModel.mediaType?.takeIf { it.isNotEmpty() }?.let { mediaType ->
                    binding.mediaView.setMedia(MediaItemModel(mediaUrl, mediaType))
                }
            }


            if (offerDetailsHeaderModel?.deliveryFees.isNullOrEmpty()){
                binding.titleText.visibility = View.GONE
            } else{
                binding.titleText.visibility = View.VISIBLE
            }

            if (offerDetailsHeaderModel?.deliveryTime.isNullOrEmpty()){
                binding.subtitleText.visibility = View.GONE
            } else{
                binding.subtitleText.visibility = View.VISIBLE
            }

            if (offerDetailsHeaderModel?.promoDesc.isNullOrEmpty()){
                binding.actionText.visibility = View.GONE
            } else{
                binding.actionText.visibility = View.VISIBLE
            }

            if (offerDetailsHeaderModel?.deliveryTime.isNullOrEmpty()){
                binding.bottomDivider.visibility = View.GONE
            } else{
                binding.bottomDivider.visibility = View.VISIBLE
            }

            // This check runs after the deliveryTime check above and overwrites it, so
            // bottomDivider's final visibility depends on promoDesc alone.
            if (offerDetailsHeaderModel?.promoDesc.isNullOrEmpty()){
                binding.bottomDivider.visibility = View.GONE
            } else{
                binding.bottomDivider.visibility = View.VISIBLE
            }

            if (offerDetailsHeaderModel?.deliveryFees.isNullOrEmpty()){
                binding.topDivider.visibility = View.GONE
            } else{
                binding.topDivider.visibility = View.VISIBLE
            }

            // This check likewise overwrites the deliveryFees one, so topDivider's final
            // visibility follows deliveryTime alone.
            if (offerDetailsHeaderModel?.deliveryTime.isNullOrEmpty()){
                binding.topDivider.visibility = View.GONE
            } else{
                binding.topDivider.visibility = View.VISIBLE
            }











        }
    }

    inner class ProductViewHolder(private val viewBinding: ItemProductNewBaseBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Set on every bind and read by the click handlers, so each tap acts on the model this
         * holder last showed.
         */
        lateinit var productModel: NewProductModel
        fun bind(newModel: NewProductModel?) {
            if (newModel == null) return

            viewBinding.starIcon.visibility = View.GONE
            viewBinding.footerLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT


            productModel = newModel
            viewBinding.setProduct(newModel)
            viewBinding.setFavoriteEnabled(!(native.getBoolean("isOutZone")))
            // The elvis binds tighter than the comparison, so a null points value counts as 0; for
            // example, 5 points with Gameball enabled shows the view, while null points hide it.
            viewBinding.setDiscountVisible(newModel.gameballPoints?.toInt() ?: 0 > 0 && GameballManager.isEnabled(native))
            viewBinding.stockInfo.textView.text = String.format(
                itemView.getContext().getString(R.string._2x_points),
                newModel.gameballPoints?.toInt() ?: 0
            )
            // The preference defaults to "now", so stock info is visible unless another app_type
            // is stored.
            viewBinding.setStockVisible(native.getStringWithDefault("app_type", "now") == "now")


            viewBinding.footerLayout.setOnClickListener {
                // The position is read at click time, because earlier removals (see
                // updateFavorite) can shift rows after binding.
                val clickedPosition = bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    val clickedItem = items[clickedPosition]
                    onItemClickListener?.invoke(clickedItem)
                }
            }

            viewBinding.titleText.setOnClickListener{
                // The state is built fresh on each tap, so it reflects the current preferences and
                // session.
                val stateAddToCart = ZoneStateHelper.buildStateAdapter(native, auth, gson)
                val context = itemView.context
                handleAddToCart(stateAddToCart, productModel, viewBinding, context)
            }

            viewBinding.addButton.setOnClickListener { 
                val context = itemView.context
                // A reached limit ends the tap before any model change, so the quantity and
                // loading flag stay as they were.
                if (CartLimitChecker.isLimitReached(context, productModel.cart_quantity, productModel.max_quantity, native.getStringWithDefault("app_type", "now") == "now")) {
                    return@setOnClickListener
                }
                productModel.addToCartCountBtnLoading = true
                viewBinding.setProduct(productModel)
                // The quantity goes up before the repository confirms it; for example, 2 becomes 3
                // and a CartItem with quantity 3 is sent. updateCartItem later overwrites it with
                // the stored value and clears the loading flag.
                productModel.cart_quantity++
                val cartItem = CartItem(productModel.id, productModel.cart_quantity, "", productModel)
                onAddToCartListener?.invoke(cartItem)
            }

            viewBinding.favoriteButton.setOnClickListener {
                productModel.addToCartCountBtnLoading = true
                viewBinding.setProduct(productModel)
                // Going from 1 to 0 uses the remove listener; any other count is decremented and
                // sent through the add listener as a quantity update, for example 3 is sent as 2.
                if (productModel.cart_quantity == 1) {
                    productModel.cart_quantity = 0
                    val cartItem = CartItem(productModel.id, productModel.cart_quantity, "", productModel)
                    onRemoveFromCartListener?.invoke(cartItem)
                } else {
                    productModel.cart_quantity--
                    val cartItem = CartItem(productModel.id, productModel.cart_quantity, "", productModel)
                    onAddToCartListener?.invoke(cartItem)
                }

            }

            viewBinding.discountText.setOnClickListener {
                val isLoggedIn = auth.isSessionActive()
                // Without an active session the tap only opens the authentication screen with the
                // "auth_new_task_or_back" extra set.
                if (!isLoggedIn) {
                    itemView.context.startActivity(Intent(itemView.context, AuthenticationA::class.java).apply {
                        putExtra("auth_new_task_or_back", true)
                    })
                } else if (!productModel.is_notified) {
                    (itemView.context as BaseViewModelActivity<*, *>).hideLoading()
                    // notifyLoading is set only when a user object exists; updateNotified clears
                    // it when the notification result arrives. Products already notified ignore
                    // the tap.
                    productModel.notifyLoading = auth.getUser() != null
                    viewBinding.setProduct(productModel)
                    onNotifyListener?.invoke(productModel)
                }
            }

            viewBinding.starIcon.setOnClickListener {
                // The flag is cleared by updateFavorite when the repository reports the toggle.
                productModel.addToFavLoading = true
                viewBinding.setProduct(productModel)
                onFavoriteListener?.invoke(productModel)
            }
        }
    }

    /**
     * Only the first row with the matching id is updated; the return inside forEachIndexed leaves
     * the whole method. Because of that early return, removing an item during the loop never
     * reaches a shifted index.
     */
    private fun updateFavorite(productModel: NewProductModel) {
        items.forEachIndexed { index, item ->
            if (item is NewProductModel) {
                if (item.id == productModel.id) {
                    Timber.tag("FAVORITE_CHANGES")
                        .d(productModel.is_favorite.toString())
                    item.is_favorite = productModel.is_favorite
                    item.addToFavLoading = false

                    if(removeUnfavorited && !item.is_favorite){
                        items.removeAt(index)
                        notifyItemRemoved(index)
                    } else{
                        // Passing the item as a payload still leads to a full rebind, since
                        // onBindViewHolder here ignores payloads.
                        notifyItemChanged(index, item)
                    }



                    return
                }
            }
        }
    }




    /**
     * Unlike updateFavorite and updateNotified, this loop does not stop at the first match, so
     * every row with the same id gets the new quantity.
     */
    private fun updateCartItem(cartItem: CartItem) {
        for (i in items.indices) {
            val item = items[i]
            if (item is NewProductModel) {
                if (item.id == cartItem.id) {
                    item.cart_quantity = cartItem.quantity
                    item.addToCartBtnLoading = false
                    item.addToCartCountBtnLoading = false

                    notifyItemChanged(i, item)

                }
            }

        }
    }


    /**
     * Loading flags are left as they are; only rows whose quantity was above zero are notified.
     */
    private fun clearCartQuantities() {
        for (i in items.indices) {
            val item = items[i]
            if (item is NewProductModel) {
                if (item.cart_quantity > 0) {
                    item.cart_quantity = 0
                    notifyItemChanged(i, item)
                }
            }
        }
    }

    /**
     * The first pass zeroes every product so items missing from cartItems show no quantity. The
     * second pass then sets quantities from the cart. For example, items [header, A qty 2, B qty
     * 1] with cartItems [B qty 3] end as A 0 and B 3.
     */
    private fun applyCartItems(cartItems: List<CartItem>) {

        for (i in items.indices) {
            val item = items[i]
            if (item is NewProductModel) {
                item.cart_quantity = 0
                item.addToCartBtnLoading = false
                item.addToCartCountBtnLoading = false
            }
        }
        notifyDataSetChanged()

        for (cartItem in cartItems) {
            for (i in items.indices) {
                val item = items[i]
                if (item is NewProductModel) {
                    if (item.id == cartItem.id) {
                        item.cart_quantity = cartItem.quantity
                        item.addToCartBtnLoading = false
                        item.addToCartCountBtnLoading = false
                        notifyItemChanged(i, item)
                        // The break stops at the first row with this id, so later duplicates of a
                        // product keep quantity 0 from the first pass.
                        break
                    }
                }
            }
        }
    }


    private fun updateNotified(notifiedProductModel: NewProductModel) {
        items.forEachIndexed { index, item ->
            if (item is NewProductModel) {
                if (item.id == notifiedProductModel.id) {
                    item.is_notified = notifiedProductModel.is_notified
                    item.notifyLoading = false
                    notifyItemChanged(index, item)
                    return
                }
            }
        }
    }


    /**
     * Replaces the entries as a whole and refreshes every row; the caller's list is copied into
     * items rather than kept.
     */
    fun setItems(newListItems: List<Any>) {
        items.clear()
        items.addAll(newListItems)
        notifyDataSetChanged()
    }

    /**
     * The checks run in a fixed order: the location sheet, then the disabled sheet, then adding.
     * If none of them applies the tap does nothing, and only the first matching case runs.
     */
    private fun handleAddToCart(
        stateAddToCart: AddToCartStates.AddToCartState,
        productModel: NewProductModel,
        binding: ItemProductNewBaseBinding,
        context: Context
    ) {

        if (stateAddToCart.showAskForLocationBottomSheet) {
            onShowAskForLocationBottomSheetListener?.invoke()

        } else if (stateAddToCart.disabledSelteTorVoteBottomSheet) {
            onShowDisabledSelteTorBottomSheetListener?.invoke()
        } else {
            if (stateAddToCart.enabledSelteTorVoteBottomSheet || stateAddToCart.canAddToCart) {

                productModel.addToCartBtnLoading = true
                binding.setProduct(productModel)
                // The product is stored before the cart item is built and sent, and the
                // add-to-cart event is tracked even when no add listener is set.
                ProductStorage.save(context, productModel)
                var cartItem = ZoneStateHelper.toCartItem(productModel)
                onAddToCartListener?.invoke(cartItem)
                EventTracker.trackAddToCart(
                    cartItem = cartItem,
                    screenName = "landing_page"
                )


            }

        }
    }

    companion object {
        /**
         * These are the only values getItemViewType returns.
         */
        private const val OFFER_HEADER_TYPE = 0
        private const val PRODUCT_TYPE = 1
    }

    fun setOnAddToCartListener(onAddToCartListener: (cartItem: CartItem) -> Unit) {
        this.onAddToCartListener = onAddToCartListener
    }

    fun setOnRemoveFromCartListener(onRemoveFromCartListener: (cartItem: CartItem) -> Unit) {
        this.onRemoveFromCartListener = onRemoveFromCartListener
    }

    fun setOnItemClickListener(onItemClickListener: (Any) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Unlike most setters here, this one and setOnNotifyListener accept null, which removes the
     * listener.
     */
    fun setOnFavoriteListener(onFavoriteListener: ((NewProductModel) -> Unit)?) {
        this.onFavoriteListener = onFavoriteListener
    }

    fun setOnShowAskForLocationBottomSheetListener(
        onShowAskForLocationBottomSheetListener: () -> Unit
    ) {
        this.onShowAskForLocationBottomSheetListener = onShowAskForLocationBottomSheetListener
    }

    fun setOnShowDisabledSelteTorBottomSheetListener(
        onShowDisabledSelteTorBottomSheetListener: () -> Unit
    ) {
        this.onShowDisabledSelteTorBottomSheetListener = onShowDisabledSelteTorBottomSheetListener
    }

    private var onFavoriteListener: ((NewProductModel) -> Unit)? = null

    fun setOnNotifyListener(onNotifyListener: ((NewProductModel) -> Unit)?) {
        this.onNotifyListener = onNotifyListener
    }

    private var onNotifyListener: ((NewProductModel) -> Unit)? = null
}
