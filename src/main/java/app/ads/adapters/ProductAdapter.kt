/*
 * Shows product cards in a RecyclerView and turns taps on the cart, notify and favorite buttons
 * into loading flags on the bound model plus calls to listeners the host registers. The host's
 * work comes back through repository streams, subscribed while the adapter is attached. Each
 * stream handler runs on the main thread, finds the matching item by id in the shared items list,
 * clears its loading flags and redraws that row. Preferences for app type, locale and zone are
 * read at bind or click time, not cached. Listeners must be set before taps arrive, and stream
 * updates only land between attach and detach.
 */
package app.ads.adapters

import android.content.Intent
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
import app.ui.base.BaseListAdapter
import app.ui.base.BaseViewModelActivity
import app.ui.base.BindingViewHolder
import app.ui.extensions.clearGlideIfResumed
import app.util.PreferenceStore
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.ui.features.authentication.AuthenticationA
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * Every update method casts entries of the inherited items list to NewProductModel, so only
 * NewProductModel entries may be submitted.
 */
class ProductAdapter : BaseListAdapter() {

    /**
     * Click listeners are registered once in init and read productModel at click time, so a
     * recycled holder acts on whatever model bindProduct stored last.
     */
    inner class ProductViewHolder(viewBinding: ItemProductNewConstraintBaseBinding) : BindingViewHolder(viewBinding) {
        val binding: ItemProductNewConstraintBaseBinding = viewBinding
        lateinit var productModel: NewProductModel

        init {
            binding.addToCartButton.setOnClickListener {
                // The add decision is rebuilt on every tap from current preferences and session,
                // so a change since binding is honored.
                val state = ZoneStateHelper.buildStateAdapter(preferences, userSession, gson)
                handleAddToCartState(state, productModel, binding)
            }

            binding.increaseButton.setOnClickListener {
                // The check is told whether app_type is "now", which is the default when unset; if
                // the limit is reached, nothing changes and no callback fires.
                if (CartLimitChecker.isLimitReached(context, productModel.cart_quantity, productModel.max_quantity, preferences.getStringWithDefault("app_type", "now") == "now")) return@setOnClickListener
                // The flag is set and the row rebound before the quantity is bumped, so the
                // spinner shows at once. The listener gets the new total, e.g. 2 becomes 3, not a
                // delta. updateCartItem clears the flag when the repository echoes the item.
                productModel.addToCartCountBtnLoading = true
                binding.product = productModel
                productModel.cart_quantity += 1
                onAddToCartListener?.invoke(CartItem(productModel.id, productModel.cart_quantity, "", productModel))
            }

            binding.decrementButton.setOnClickListener {
                productModel.addToCartCountBtnLoading = true
                binding.product = productModel
                // At quantity 1 the item drops to zero and goes to the remove callback. Any other
                // count, e.g. 3, is lowered to 2 and sent through the add callback.
                if (productModel.cart_quantity == 1) {
                    productModel.cart_quantity = 0
                    onRemoveFromCartListener?.invoke(CartItem(productModel.id, productModel.cart_quantity, "", productModel))
                } else {
                    productModel.cart_quantity -= 1
                    onAddToCartListener?.invoke(CartItem(productModel.id, productModel.cart_quantity, "", productModel))
                }
            }

            binding.notifyButton.setOnClickListener {
                // Signed-out users are sent to authentication with the extra set to true, and no
                // notify request is made.
                if (!userSession.isSessionActive()) {
                    val authIntent = Intent(context, AuthenticationA::class.java)
                    authIntent.putExtra("auth_new_task_or_back", true)
                    context.startActivity(authIntent)
                    return@setOnClickListener
                }

                // Taps on a product already marked notified are ignored, so the request is not
                // sent twice.
                if (productModel.is_notified) return@setOnClickListener

                (context as BaseViewModelActivity<*, *>).hideLoading()
                // The spinner is raised only when a user object exists; updateNotifiedState clears
                // it when the repository reports the change.
                productModel.notifyLoading = userSession.getUser() != null
                binding.product = productModel
                onNotifyListener?.invoke(productModel)
            }

            binding.favoriteIcon.setOnClickListener {
                // updateFavoriteState clears this flag and applies the new is_favorite once
                // observeFavoriteToggles emits.
                productModel.addToFavLoading = true
                binding.product = productModel
                onFavoriteListener?.invoke(productModel)
            }
        }

        /**
         * The first and last items get a medium outer edge and a nano inner edge, with the sides
         * swapped for "ar" so the medium margin sits at the row's ends in right-to-left order.
         * Middle items get nano on both sides, and vertical margins are zero.
         */
        private fun applyItemMargins() {
            val layoutParams = FrameLayout.LayoutParams(itemLayoutParams.width, itemLayoutParams.height)
            when (bindingAdapterPosition) {
                0 -> {
                    // Locales other than "ar" and "en" match neither branch, so the item keeps
                    // zero margins.
                    when (preferences.getStringWithDefault("app_locale", "en")) {
                        "ar" -> layoutParams.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0
                        )
                        "en" -> layoutParams.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0
                        )
                    }
                    itemView.layoutParams = layoutParams
                }
                // In a one-item list, position 0 matches the first branch, so this branch is not
                // reached for it.
                items.size - 1 -> {
                    when (preferences.getStringWithDefault("app_locale", "en")) {
                        "ar" -> layoutParams.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0
                        )
                        "en" -> layoutParams.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0
                        )
                    }
                    itemView.layoutParams = layoutParams
                }
                else -> {
                    layoutParams.setMargins(
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0
                    )
                    itemView.layoutParams = layoutParams
                }
            }
        }

        /**
         * A non-NewProductModel item here throws ClassCastException.
         */
        override fun bind(item: Any?, position: Int) {
            bindProduct(item as NewProductModel, position)
        }

        fun bindProduct(model: NewProductModel, position: Int) {
            // Stored so the listeners registered in init act on the current item.
            productModel = model

            binding.product = model
            // Favorite styling is off when the "isOutZone" preference is true.
            binding.isFavorite = !preferences.getBoolean("isOutZone")

            // A null points value counts as 0, which hides the badge and formats 0 into the label.
            // The badge shows only when the points are positive and GameballManager reports
            // enabled.
            binding.isAdded = (model.gameballPoints?.toInt() ?: 0) > 0 && GameballManager.isEnabled(preferences)
            binding.textOnly.textView.text = context.getString(R.string._2x_points).format(model.gameballPoints?.toInt() ?: 0)

            // The check ignores case and is true when app_type is unset, because of the "now"
            // default.
            binding.isLoading = preferences.getStringWithDefault("app_type", "now").equals("now", true)
            // Fixed width for the details layout
            binding.detailsLayout.layoutParams.width = itemWidth
            // itemWidth comes from initDisplayMetrics; compact mode also stretches the details
            // height to the parent.
            if (compact)
                binding.detailsLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Hidden while the user LiveData holds no value.
            binding.favoriteIcon.visibility = if (userSession.userLiveData.value == null) View.GONE else View.VISIBLE
            if (compact) {
                applyItemMargins()
            } else {
                // Adjust margins of the itemView
                val layoutParams = FrameLayout.LayoutParams(itemLayoutParams.width, itemLayoutParams.height)
                // In grid mode, positions 0 and 1 form the first row and take a micro top margin;
                // every other item gets nano on all sides.
                val position = bindingAdapterPosition
                if (position == 0 || position == 1) {
                    layoutParams.setMargins(
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        context.resources.getDimensionPixelOffset(R.dimen.margin_micro),
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    )
                } else {
                    val margin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    layoutParams.setMargins(margin, margin, margin, margin)
                }
                itemView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Each call site uses ?.invoke, so an unset listener does nothing, but loading flags and
     * quantities set before the call still change.
     */
    private var onAddToCartListener: ((cartItem: CartItem) -> Unit)? = null
    private var onShowAskForLocationListener: (() -> Unit)? = null
    private var onShowDisabledSelteTorListener: (() -> Unit)? = null
    private var onNotifyListener: ((productModel: NewProductModel) -> Unit)? = null
    private var onRemoveFromCartListener: ((cartItem: CartItem) -> Unit)? = null
    private var onFavoriteListener: ((productModel: NewProductModel) -> Unit)? = null

    /**
     * When true, an item whose favorite state turns false is removed from the list instead of
     * redrawn.
     */
    private var removeOnUnfavorite = false
    /**
     * Sent with each add-to-cart event; empty until setSourceScreen is called.
     */
    private var sourceScreen: String = ""

    fun setOnAddToCartListener(onAddToCartListener: (CartItem) -> Unit) {
        this.onAddToCartListener = onAddToCartListener
    }

    fun setOnFavoriteListener(function: ((NewProductModel) -> Unit)?) {
        onFavoriteListener = function
    }

    fun setRemoveOnUnfavorite(removeOnUnfavorite: Boolean) {
        this.removeOnUnfavorite = removeOnUnfavorite
    }

    fun setOnNotifyListener(function: ((NewProductModel) -> Unit)?) {
        onNotifyListener = function
    }

    fun setOnRemoveFromCartListener(onRemoveFromCartListener: (CartItem) -> Unit) {
        this.onRemoveFromCartListener = onRemoveFromCartListener
    }

    fun setOnShowAskForLocationBottomSheetListener(onShowAskForLocationBottomSheetListener: () -> Unit) {
        onShowAskForLocationListener = onShowAskForLocationBottomSheetListener
    }

    fun setOnShowDisabledSelteTorBottomSheetListener(onShowDisabledSelteTorBottomSheetListener: () -> Unit) {
        onShowDisabledSelteTorListener = onShowDisabledSelteTorBottomSheetListener
    }

    fun setSourceScreen(name: String) {
        sourceScreen = name
    }

    /**
     * Checks run in order: the location prompt wins over the disabled sheet, and either one stops
     * the add. Otherwise an add happens when canAddToCart or enabledSelteTorVoteBottomSheet is
     * true. If neither is true, the tap does nothing.
     */
    private fun handleAddToCartState(state: AddToCartStates.AddToCartState, model: NewProductModel, binding: ItemProductNewConstraintBaseBinding) {
        if (state.showAskForLocationBottomSheet) {
            onShowAskForLocationListener?.invoke()
            return
        }
        if (state.disabledSelteTorVoteBottomSheet) {
            onShowDisabledSelteTorListener?.invoke()
            return
        }
        val enabledSelteTorVoteBottomSheet = state.enabledSelteTorVoteBottomSheet

        if (state.canAddToCart || enabledSelteTorVoteBottomSheet) {
            model.addToCartBtnLoading = true
            binding.product = model
            binding.isLoading = preferences.getStringWithDefault("app_type", "now") == "now"
            // The event is tracked after the listener call, so it fires even when no listener is
            // registered.
            val item = ZoneStateHelper.toCartItem(model)
            onAddToCartListener?.invoke(item)
            EventTracker.trackAddToCart(item, sourceScreen)
        }
    }

    private val gson = Gson()
    private val disposables = CompositeDisposable()
    /**
     * Resolved through Koin on first access.
     */
    private val userSession: UserSessionManager by inject(UserSessionManager::class.java)
    val homeRepository: CartRepository by inject(CartRepository::class.java)
    private val cartRepository: StoreRepository by inject(StoreRepository::class.java)
    private val preferences: PreferenceStore by inject(PreferenceStore::class.java)

    /**
     * indexOfFirst returns -1 when nothing matches, which equals RecyclerView.NO_POSITION, so
     * toggles for products not in this list are ignored.
     */
    private fun updateFavoriteState(model: NewProductModel) {
        val index = items.indexOfFirst { (it as NewProductModel).id == model.id }
        if (index == RecyclerView.NO_POSITION)
            return

        Timber.tag("FAVORITE_CHANGES").d(model.is_favorite.toString())
        (items[index] as NewProductModel).is_favorite = model.is_favorite
        (items[index] as NewProductModel).addToFavLoading = false

        // Passing the item as the payload lets the row take a partial rebind instead of a full
        // one.
        if (removeOnUnfavorite && !(items[index] as NewProductModel).is_favorite) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
        else
            notifyItemChanged(index, items[index])
    }

    /**
     * The whole list is scanned and every entry with the matching id is updated, so duplicate rows
     * stay in step.
     */
    private fun updateCartItem(item: CartItem) {
        for (i in items.indices) {
            val product = items[i] as NewProductModel
            if (product.id == item.id) {
                (items[i] as NewProductModel).cart_quantity = item.quantity
                (items[i] as NewProductModel).addToCartBtnLoading = false
                (items[i] as NewProductModel).addToCartCountBtnLoading = false
                notifyItemChanged(i, items[i])
            }
        }
    }

    /**
     * Only items with a positive quantity are zeroed and redrawn; their loading flags are left as
     * they are.
     */
    private fun clearCartQuantities() {
        for (i in items.indices) {
            if ((items[i] as NewProductModel).cart_quantity > 0) {
                (items[i] as NewProductModel).cart_quantity = 0
                notifyItemChanged(i, items[i])
            }
        }
    }

    /**
     * Two passes: zero every item and its flags and redraw all, then copy quantities from the
     * list. The break means only the first item with each id is set. For example, with list [A×2]
     * and items A, B, A, the first A becomes 2 and the second stays 0.
     */
    private fun resetCartQuantities(list: List<CartItem>) {
        for (i in items.indices) {
            (items[i] as NewProductModel).cart_quantity = 0
            (items[i] as NewProductModel).addToCartBtnLoading = false
            (items[i] as NewProductModel).addToCartCountBtnLoading = false
        }
        notifyDataSetChanged()
        for (cartItem in list) {
            for (i in items.indices) {
                if ((items[i] as NewProductModel).id == cartItem.id) {
                    (items[i] as NewProductModel).cart_quantity = cartItem.quantity
                    (items[i] as NewProductModel).addToCartBtnLoading = false
                    (items[i] as NewProductModel).addToCartCountBtnLoading = false
                    notifyItemChanged(i, items[i])
                    break
                }
            }
        }
    }

    /**
     * Starts false and can only be changed inside this class.
     */
    var compact: Boolean = false
        private set
    /**
     * Pixel width of each card's details layout. It is half the screen width minus five nano
     * margins, e.g. 1080 px with an 8 px nano margin gives 540 − 40 = 500.
     */
    private var itemWidth = 0

    /**
     * Stops at the first match and clears the notifyLoading set by the notify tap.
     */
    private fun updateNotifiedState(model: NewProductModel) {
        for (i in items.indices) {
            if ((items[i] as NewProductModel).id == model.id) {
                (items[i] as NewProductModel).is_notified = model.is_notified
                (items[i] as NewProductModel).notifyLoading = false
                notifyItemChanged(i, items[i])
                break
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding: ItemProductNewConstraintBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_product_new_constraint,
                parent,
                false
            )
        return ProductViewHolder(binding)
    }

    override fun initDisplayMetrics() {
        super.initDisplayMetrics()
        // Both branches use the same formula, so the width does not depend on compact.
        itemWidth = if (compact) {
            (displayMetrics.widthPixels / 2) - (context.resources.getDimensionPixelOffset(R.dimen.margin_nano) * 5)
        } else {
            (displayMetrics.widthPixels / 2) - (context.resources.getDimensionPixelOffset(R.dimen.margin_nano) * 5)
        }
    }

    /**
     * Stops image loading for the recycled holder's image view before handing the holder to the
     * base recycle handling.
     */
    fun clearRecycledImage(holder: ProductViewHolder) {
        val imageView = holder.binding.productImage
        imageView.clearGlideIfResumed()
        super.onViewRecycled(holder)
    }

    /**
     * Each stream subscribes on io and delivers on the main thread, because the handlers change
     * items and call notify methods. Errors are only logged, and an error ends that stream's
     * subscription until the next attach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        disposables.add(
            homeRepository.cartItemsStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCartItem, Timber.Forest::e)
        )

        // Delivers the full cart list that resetCartQuantities reconciles against.
        disposables.add(
            homeRepository.refreshStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::resetCartQuantities, Timber.Forest::e)
        )

        // The emitted value is ignored; any emission zeroes cart quantities.
        disposables.add(
            homeRepository.loadingStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ clearCartQuantities() }, Timber.Forest::e)
        )

        disposables.add(
            cartRepository.observeProductNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateNotifiedState, Timber.Forest::e)
        )

        disposables.add(
            cartRepository.observeFavoriteToggles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateFavoriteState, Timber.Forest::e)
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // This ends all five subscriptions, so stream updates stop reaching the adapter after
        // detach. Clearing keeps the CompositeDisposable usable, so a later attach can subscribe
        // again.
        disposables.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The cast requires every holder to be a ProductViewHolder, which createItemViewHolder
     * provides; the super call happens inside clearRecycledImage.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        clearRecycledImage(holder as ProductViewHolder)
    }
}
