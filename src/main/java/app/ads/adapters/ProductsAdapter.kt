/*
 * Shows product cards in a RecyclerView and keeps each card's cart quantity, favorite flag and
 * notify flag in step with repository streams. On attach it measures the screen for the card width
 * and subscribes to five streams. Each stream handler finds rows by product id, changes the shared
 * model and asks for a partial or full rebind; detaching clears those subscriptions. Card button
 * clicks set a loading flag on the bound model, redraw it through data binding and pass a CartItem
 * or the model to a callback set by the host; that flag is cleared later, when the matching stream
 * emits. The host context must be an Activity, and isGridMode should be set before rows are bound.
 */
package app.ads.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.cart.CartLimitChecker
import app.cart.location.AddToCartStates
import app.com.chefaa.R
import app.databinding.ItemProductNewConstraintBaseBinding
import me.GameballManager
import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.ui.base.BaseViewModelActivity
import app.ui.extensions.clearGlideIfResumed
import app.util.PreferenceStore
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The cart repository feeds the quantity streams and the store repository feeds the notify and
 * favorite streams. Preferences and the session are read on each bind and click, so changes to
 * them appear only on the next bind or click.
 */
class ProductsAdapter(
    val userManger: UserSessionManager,
    private val ordersRepo: CartRepository,
    val preferencesUtil: PreferenceStore,
    private val productsRepo: StoreRepository
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    /**
     * One backing list that setItems refills in place. Every stream handler mutates its elements
     * and then notifies by index, so code that changes it directly must notify itself.
     */
    val items: MutableList<NewProductModel> = mutableListOf()

    /**
     * Host callbacks are null until their setters run; with a null callback a click still changes
     * local state such as loading flags or quantity, but nothing is passed on.
     */
    private var onAddToCartListener: ((CartItem) -> Unit)? = null
    private var onNotifyListener: ((NewProductModel) -> Unit)? = null
    private var onFavoriteListener: ((NewProductModel) -> Unit)? = null
    private var onRemoveFromCartListener: ((CartItem) -> Unit)? = null
    private var onShowAskSheet: (() -> Unit)? = null
    /**
     * Set in onAttachedToRecyclerView; reading it earlier throws, and the Activity casts in this
     * class require it to be an Activity.
     */
    private lateinit var context: Context
    /**
     * Filled from the display on attach; only widthPixels is used.
     */
    private val displayMetrics = DisplayMetrics()
    /**
     * Pixel width given to detailsLayout on every bind; it stays 0 until the adapter is attached.
     */
    private var itemWidth: Int = 0
    /**
     * When true, updateFavorite drops a row from the list once it becomes unfavorited instead of
     * redrawing it.
     */
    private var removeUnfavorited: Boolean = false

    /**
     * Holds every stream subscription made on attach so that detaching can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribing here rather than in the constructor ties the streams to attachment; re-attaching
     * after a detach subscribes again, because clear() leaves the composite usable.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Width example: widthPixels 1080 and a margin_nano of 4 px give 540 − 20 = 520 px per
        // card.
        context = recyclerView.context
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Half the screen width minus five nano margins
        itemWidth = if (isGridMode)
            (displayMetrics.widthPixels / 2) - context.resources.getDimensionPixelOffset(R.dimen.margin_nano) * 5
        else
            (displayMetrics.widthPixels / 2) - context.resources.getDimensionPixelOffset(R.dimen.margin_nano) * 5

        // Each stream is read on the io scheduler and handled on the main thread, so items is only
        // changed and notified on the main thread. An error is logged and, as in RxJava, ends only
        // that one subscription.
        compositeDisposable.add(
                ordersRepo.cartItemsStream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ::updateCartItem,
                                Timber::e
                        )
        )
        // A refresh emission carries the whole cart list, and syncCartItems rebuilds every
        // quantity from it.
        compositeDisposable.add(
                ordersRepo.refreshStream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ::syncCartItems,
                                Timber::e
                        )
        )
        compositeDisposable.add(
                ordersRepo.loadingStream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // The emitted value is ignored; any emission zeroes every
                                    // quantity shown.
                                    clearCartQuantities()
                                },
                                Timber::e
                        )
        )
        // Notification and favorite results come back as product models matched by id, and they
        // end the spinners started by the notify and favorite clicks.
        compositeDisposable.add(
                productsRepo.observeProductNotifications()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ::updateNotified,
                                Timber::e
                        )
        )
        compositeDisposable.add(
                productsRepo.observeFavoriteToggles()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ::updateFavorite,
                                Timber::e
                        )
        )
    }


    /**
     * Copies only the favorite flag onto the first row with the same id and ends its spinner; an
     * id not in the list is ignored.
     */
    private fun updateFavorite(productModel: NewProductModel) {
        for (i in items.indices) {
            if (items[i].id == productModel.id) {
                Timber.tag("FAVORITE_CHANGES").d(productModel.is_favorite.toString())
                items[i].is_favorite = productModel.is_favorite
                items[i].addToFavLoading = false
                // Removing inside the index loop holds only because break follows at once, so the
                // shifted indices are never read.
                if (removeUnfavorited && !items[i].is_favorite) {
                    items.removeAt(i)
                    notifyItemRemoved(i)
                } else {
                    // Passing the model as payload asks for a partial rebind of this one row.
                    notifyItemChanged(i, items[i])
                }
                break
            }
        }
    }

    /**
     * Unlike the other handlers this loop has no break, so every row sharing the id gets the new
     * quantity and its spinners are turned off.
     */
    private fun updateCartItem(cartItem: CartItem) {
        for (i in items.indices) {
            if (items[i].id == cartItem.id) {
                items[i].cart_quantity = cartItem.quantity
                items[i].addToCartBtnLoading = false
                items[i].addToCartCountBtnLoading = false
                notifyItemChanged(i, items[i])
            }
        }
    }

    /**
     * Only rows with a positive quantity are changed and redrawn, so rows already at 0 are not
     * rebound.
     */
    private fun clearCartQuantities() {
        for (i in items.indices) {
            if (items[i].cart_quantity > 0) {
                items[i].cart_quantity = 0
                notifyItemChanged(i, items[i])
            }
        }
    }

    /**
     * Two passes: zero every row, then copy quantities from the cart, so products missing from the
     * cart end at 0. Example: rows A(2) and B(1) with cart [A×3] end as A 3 and B 0.
     */
    private fun syncCartItems(cartItems: List<CartItem>) {

        items.forEach {
            it.cart_quantity = 0
            it.addToCartBtnLoading = false
            it.addToCartCountBtnLoading = false
        }

        // The full redraw after the reset makes rows that left the cart lose their count, since
        // the second pass notifies only rows found in the cart.
        notifyDataSetChanged()

        cartItems.forEach { cartItem ->
            for (i in items.indices) {
                if (items[i].id == cartItem.id) {
                    items[i].cart_quantity = cartItem.quantity
                    items[i].addToCartBtnLoading = false
                    items[i].addToCartCountBtnLoading = false
                    notifyItemChanged(i, items[i])
                    // Only the first row with a given cart id is updated.
                    break
                }
            }
        }
    }

    /**
     * Same first-match lookup as updateFavorite, applied to the notify flag and its spinner.
     */
    private fun updateNotified(productModel: NewProductModel) {
        for (i in items.indices) {
            if (items[i].id == productModel.id) {
                items[i].is_notified = productModel.is_notified
                items[i].notifyLoading = false
                notifyItemChanged(i, items[i])
                break
            }
        }
    }

    /**
     * onItemClickListener and onShowAllListener receive a possibly null string; the item click
     * passes the product slug.
     */
    private var onItemClickListener: ((String?) -> Unit)? = null
    private var onProductDetailsListener: ((NewProductModel) -> Unit)? = null
    private var onShowAllListener: ((String?) -> Unit)? = null
    private var onShowAskForLocationBottomSheetListener: (() -> Unit)? = null
    private var onShowDisabledSelteTorBottomSheetListener: (() -> Unit)? = null
    /**
     * Sent with every add-to-cart event tracked in onStateChanged; it stays empty until setSource
     * is called.
     */
    private var source: String = ""
    /**
     * Handed to ZoneStateHelper whenever an add-to-cart state is built on a click.
     */
    private val gson = Gson()

    /**
     * Read at bind time to choose card height and margin rules; changing it affects only rows
     * bound afterwards.
     */
    var isGridMode: Boolean = false

    /**
     * Each setter replaces the previous callback; the setters that take a nullable type can also
     * clear it.
     */
    fun setOnAddToCartListener(onAddToCartListener: (CartItem) -> Unit) {
        this.onAddToCartListener = onAddToCartListener
    }

    fun setOnFavoriteListener(listener: ((NewProductModel) -> Unit)?) {
        onFavoriteListener = listener
    }

    fun setOnItemClickListener(listener: ((String?) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setOnNotifyListener(listener: ((NewProductModel) -> Unit)?) {
        onNotifyListener = listener
    }

    fun setOnProductDetailsListener(listener: ((NewProductModel) -> Unit)?) {
        onProductDetailsListener = listener
    }

    fun setOnRemoveFromCartListener(onRemoveFromCartListener: (CartItem) -> Unit) {
        this.onRemoveFromCartListener = onRemoveFromCartListener
    }

    fun setOnShowAskForLocationBottomSheetListener(onShowAskForLocationBottomSheetListener: () -> Unit) {
        this.onShowAskForLocationBottomSheetListener = onShowAskForLocationBottomSheetListener
    }

    fun setOnShowAskSheet(onShowAskSheet: () -> Unit) {
        this.onShowAskSheet = onShowAskSheet
    }

    fun setOnShowDisabledSelteTorBottomSheetListener(onShowDisabledSelteTorBottomSheetListener: () -> Unit) {
        this.onShowDisabledSelteTorBottomSheetListener = onShowDisabledSelteTorBottomSheetListener
    }

    fun setOnShowAllListener(listener: ((String?) -> Unit)?) {
        onShowAllListener = listener
    }

    fun setSource(name: String) {
        source = name
    }

    /**
     * Looks up the slug by the position captured when the row was bound.
     */
    private fun onItemClick(adapter: ProductsAdapter, position: Int, view: View) {
        adapter.onItemClickListener?.invoke(adapter.items[position].slug)
    }

    /**
     * Checks run in priority order: the location sheet wins over the disabled-vote sheet, and only
     * when neither applies does an allowed add go ahead. If no flag is set, the tap does nothing.
     */
    private fun AddToCartStates.AddToCartState.onStateChanged(productModel: NewProductModel, binding: ItemProductNewConstraintBaseBinding) {
        if (this.showAskForLocationBottomSheet) {
            onShowAskForLocationBottomSheetListener?.invoke()
        } else if (this.disabledSelteTorVoteBottomSheet) {
            onShowDisabledSelteTorBottomSheetListener?.invoke()
        } else if (this.canAddToCart || this.enabledSelteTorVoteBottomSheet) {
            // The spinner is set and rebound before the callback fires; it is cleared when the
            // cart stream next emits this product's id.
            productModel.addToCartBtnLoading = true
            binding.product = productModel
            val cartItem = ZoneStateHelper.toCartItem(productModel)
            onAddToCartListener?.invoke(cartItem)
            EventTracker.trackAddToCart(cartItem, source)
        }
    }

    /**
     * The row click closes over the position given here, and bind sets the model that the button
     * handlers read.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onItemClick(this@ProductsAdapter, position, it)
        }
        holder.bind(items[position])
    }

    /**
     * Button listeners are set once per holder and read productModel, which bind replaces, so a
     * recycled holder acts on the product it last showed.
     */
    inner class ProductViewHolder(val viewBinding: ItemProductNewConstraintBaseBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * bind must run before any button click reads this.
         */
        lateinit var productModel: NewProductModel

        init {
            viewBinding.addToCartButton.setOnClickListener { onAddToCartClick(this@ProductViewHolder, this@ProductsAdapter, it) }
            viewBinding.increaseButton.setOnClickListener { onIncrementClick(this@ProductViewHolder, this@ProductsAdapter, it) }
            viewBinding.decrementButton.setOnClickListener { onDecrementClick(this@ProductViewHolder, this@ProductsAdapter, it) }
            viewBinding.notifyButton.setOnClickListener { onNotifyClick(this@ProductsAdapter, this@ProductViewHolder, it) }
            viewBinding.favoriteIcon.setOnClickListener { onFavoriteClick(this@ProductViewHolder, this@ProductsAdapter, it) }
        }

        /**
         * A fresh state is built from preferences, session and gson on every tap, so it reflects
         * their values at tap time.
         */
        private fun onAddToCartClick(productViewHolder: ProductViewHolder, adapter: ProductsAdapter, view: View) {
            ZoneStateHelper
                    .buildStateAdapter(adapter.preferencesUtil, adapter.userManger, adapter.gson)
                    .onStateChanged(productViewHolder.productModel, productViewHolder.viewBinding)
        }

        private fun onIncrementClick(productViewHolder: ProductViewHolder, adapter: ProductsAdapter, view: View) {
            // Returns before any change when the checker reports a limit for the current quantity
            // and max_quantity. The last argument is true when app_type is "now", which is also
            // the default.
            if (CartLimitChecker.isLimitReached(adapter.context, productViewHolder.productModel.cart_quantity, productViewHolder.productModel.max_quantity, adapter.preferencesUtil.getStringWithDefault("app_type", "now") == "now")) return

            productViewHolder.productModel.addToCartCountBtnLoading = true
            productViewHolder.viewBinding.product = productViewHolder.productModel
            // The CartItem carries the new absolute quantity, for example 2 + 1 = 3, not a delta.
            productViewHolder.productModel.cart_quantity += 1
            adapter.onAddToCartListener?.invoke(CartItem(productViewHolder.productModel.id, productViewHolder.productModel.cart_quantity, "", productViewHolder.productModel))
        }

        /**
         * Example: quantity 1 drops to 0 and goes to the remove callback; quantity 3 drops to 2
         * and goes to the add callback as the new absolute quantity.
         */
        private fun onDecrementClick(productViewHolder: ProductViewHolder, adapter: ProductsAdapter, view: View) {
            productViewHolder.productModel.addToCartCountBtnLoading = true
            productViewHolder.viewBinding.product = productViewHolder.productModel
            if (productViewHolder.productModel.cart_quantity == 1) {
                productViewHolder.productModel.cart_quantity = 0
                adapter.onRemoveFromCartListener?.invoke(CartItem(productViewHolder.productModel.id, productViewHolder.productModel.cart_quantity, "", productViewHolder.productModel))
            } else {
                productViewHolder.productModel.cart_quantity -= 1
                adapter.onAddToCartListener?.invoke(CartItem(productViewHolder.productModel.id, productViewHolder.productModel.cart_quantity, "", productViewHolder.productModel))
            }
        }

        /**
         * Three cases: a guest is sent to authentication; a signed-in user on an un-notified
         * product gets a spinner and the callback; an already notified product does nothing.
         */
        private fun onNotifyClick(adapter: ProductsAdapter, productViewHolder: ProductViewHolder, view: View) {
            val isUserLoggedIn = adapter.userManger.isSessionActive()
            if (!isUserLoggedIn) {
                val intent = Intent(adapter.context, AuthenticationA::class.java)
                intent.putExtra("auth_new_task_or_back", true)
                adapter.context.startActivity(intent)
            } else if (!productViewHolder.productModel.is_notified) {
                (adapter.context as BaseViewModelActivity<*, *>).hideLoading()
                // The spinner shows only when getUser returns a user, and updateNotified clears
                // it.
                productViewHolder.productModel.notifyLoading = adapter.userManger.getUser() != null
                productViewHolder.viewBinding.product = productViewHolder.productModel
                adapter.onNotifyListener?.invoke(productViewHolder.productModel)
            }
        }

        /**
         * Runs on every tap; the spinner stays until observeFavoriteToggles emits this product's
         * id.
         */
        private fun onFavoriteClick(productViewHolder: ProductViewHolder, adapter: ProductsAdapter, view: View) {
            productViewHolder.productModel.addToFavLoading = true
            productViewHolder.viewBinding.product = productViewHolder.productModel
            adapter.onFavoriteListener?.invoke(productViewHolder.productModel)
        }


        /**
         * Sets grid-mode horizontal margins by position and locale. The new LayoutParams keep
         * width and height but start with zero margins, so margins left by a recycled row are
         * dropped. In "en" the first row gets a medium left and nano right margin, and the last
         * row mirrors that; "ar" swaps the sides for both.
         */
        private fun applyEdgeMargins() {
            val params: ViewGroup.MarginLayoutParams
            params = FrameLayout.LayoutParams(itemView.layoutParams.width, itemView.layoutParams.height)
            val position = bindingAdapterPosition
            if (position == 0) {
                // Checking Language
                val lang = preferencesUtil.getStringWithDefault("app_locale", "en")
                // Any locale other than "ar" or "en" leaves the first and last rows with zero
                // margins.
                if (lang == "ar") {
                    params.setMargins(
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                            0,
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                            0
                    )
                } else if (lang == "en") {
                    params.setMargins(
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                            0,
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                            0
                    )
                }
                itemView.layoutParams = params
            } else if (position == items.size - 1) {
                // Checking Language
                val lang = preferencesUtil.getStringWithDefault("app_locale", "en")
                if (lang == "ar") {
                    params.setMargins(
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                            0,
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                            0
                    )
                } else if (lang == "en") {
                    params.setMargins(
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                            0,
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                            0
                    )
                }
                itemView.layoutParams = params
            } else {
                params.setMargins(
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0,
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0
                )
                itemView.layoutParams = params
            }
        }

        /**
         * The model must be stored before anything else, since the button handlers read it.
         */
        fun bind(productModel: NewProductModel) {
            this@ProductViewHolder.productModel = productModel
            viewBinding.product = productModel
            // isFavorite is true unless the isOutZone preference is true.
            viewBinding.isFavorite = !preferencesUtil.getBoolean("isOutZone")
            // The elvis operator binds tighter than >, so this reads (points or 0) > 0 and
            // Gameball enabled; null points count as 0.
            viewBinding.isAdded = productModel.gameballPoints?.toInt() ?: 0 > 0 && GameballManager.isEnabled(preferencesUtil)
            // The points text uses the same fallback of 0.
            viewBinding.textOnly.textView.text = String.format(itemView.context.getString(R.string._2x_points), productModel.gameballPoints?.toInt() ?: 0)
            viewBinding.isLoading = preferencesUtil.getStringWithDefault("app_type", "now").equals("now", ignoreCase = true)
            // The width is 0 if rows are bound before the adapter is attached.
            viewBinding.detailsLayout.layoutParams.width = itemWidth
            if (isGridMode)
                viewBinding.detailsLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The icon is shown only while the session LiveData holds a user, checked at bind
            // time.
            viewBinding.favoriteIcon.visibility = if (userManger.userLiveData.value != null) View.VISIBLE else View.GONE
            // Reset margin
            if (isGridMode)
                applyEdgeMargins()
            else {
                val params: ViewGroup.MarginLayoutParams
                params = FrameLayout.LayoutParams(itemView.layoutParams.width, itemView.layoutParams.height)
                // Outside grid mode the first two positions get a micro top margin and all other
                // positions get nano; every other side is nano.
                val position = bindingAdapterPosition
                if (position == 0 || position == 1) {
                    params.setMargins(
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),  // left
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_micro),  // top
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),  // right
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    )
                } else
                    params.setMargins(
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),  // left
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),  // top
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano),  // right
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.margin_nano) // bottom
                    )
                itemView.layoutParams = params
            }
        }
    }

    // OnCreate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Inflated without attaching; the parent only supplies layout params.
        return ProductViewHolder((DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_new_constraint, parent, false)))
    }

    /**
     * Full replace. Quantities and flags come from the incoming models until a stream updates
     * them.
     */
    fun setItems(newListItems: List<NewProductModel>) {
        items.clear()
        items.addAll(newListItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // clear() cancels the subscriptions but keeps the composite reusable for the next attach.
        compositeDisposable.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: ProductViewHolder) {
        // Clears the image before the holder is reused, so the recycled row does not keep the
        // previous product's image.
        holder.viewBinding.productImage.clearGlideIfResumed()
        super.onViewRecycled(holder)
    }
}
