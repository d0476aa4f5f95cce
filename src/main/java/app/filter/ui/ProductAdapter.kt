package app.filter.ui

import app.analytics.EventTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.cart.location.AddToCartStates
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel
import com.google.gson.Gson
import app.databinding.ItemProductNewBinding
import me.GameballManager
import app.ui.extensions.setSafeOnClickListener
import app.util.PreferenceStore
import app.remote.CartRepository
import app.remote.StoreRepository
import app.session.UserSessionManager
import app.cart.CartLimitChecker
import util.ProductStorage
import app.ads.adapters.ZoneStateHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Adapter for a RecyclerView of products. It keeps each row's cart quantity, loading flags and
 * notify status in step with repository streams, and passes user actions out through the nullable
 * callbacks below instead of editing the cart itself.
 */
class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {
    /**
     * The list is changed in place. The stream handlers edit its elements and then notify by
     * index, so an index here must be the position shown on screen.
     */
    private val items: ArrayList<NewProductModel> = ArrayList()
    private val cartRepo: CartRepository by KoinJavaComponent.inject(CartRepository::class.java)
    private val notifyRepo: UserSessionManager by KoinJavaComponent.inject(UserSessionManager::class.java)
    private val productRepo: StoreRepository by KoinJavaComponent.inject(StoreRepository::class.java)
    private val prefs: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)
    private val gson = Gson()
    /**
     * Set in onAttachedToRecyclerView. Click handlers and handleCartAction read it, so they throw
     * an uninitialized-property error if they run before the adapter is attached.
     */
    lateinit var context:Context
    private val disposables = CompositeDisposable()

    /**
     * Receives the new wanted quantity. The adapter only marks the row loading and waits for
     * cartItemsStream or refreshStream to confirm the value.
     */
    var onCartChanged: ((CartItem) -> Unit)? = null
    var onItemClick: ((NewProductModel) -> Unit)? = null
    var onNotifyClick: ((NewProductModel) -> Unit)? = null
    var onRemoveFromCart: ((CartItem) -> Unit)? = null
    var onRetry: (() -> Unit)? = null
    var onLoginPrompt: (() -> Unit)? = null


    /**
     * The subscriptions start as soon as the adapter is built. Each one is observed on the main
     * thread because the handlers change items and call notify methods. Errors are only logged,
     * and an error ends that stream's subscription.
     */
    init {
        val tree = Timber.asTree()
        val cartUpdateStream = cartRepo.cartItemsStream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposables.add(cartUpdateStream.subscribe({ cartItem ->
            applyCartItem(cartItem)
        }, { tree.e(it) }))

        val cartRefreshStream = cartRepo.refreshStream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposables.add(cartRefreshStream.subscribe({ cartItems ->
            applyCartList(cartItems)
        }, { tree.e(it) }))

        // Any emission resets the rows; the emitted value itself is ignored.
        val cartLoadingStream = cartRepo.loadingStream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposables.add(cartLoadingStream.subscribe({
            clearCartQuantities()
        }, { tree.e(it) }))

        val notifyStream = productRepo.observeProductNotifications().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposables.add(notifyStream.subscribe({ product ->
            updateNotifiedItem(product)
        }, { tree.e(it) }))
    }

    /**
     * Only the first true flag acts, in this order: location prompt, then login prompt, then
     * adding to the cart. If no flag is true, nothing happens and the row is not marked loading.
     */
    private fun handleCartAction(
        state: AddToCartStates.AddToCartState,
        productModel: NewProductModel,
        binding: ItemProductNewBinding
    ) {

        when {
            state.showAskForLocationBottomSheet -> {
                onRetry?.invoke()
            }

            state.disabledSelteTorVoteBottomSheet -> {

                onLoginPrompt?.invoke()
            }

            // Either flag is enough. For example, canAddToCart false with
            // enabledSelteTorVoteBottomSheet true still adds the product.
            state.canAddToCart or state.enabledSelteTorVoteBottomSheet -> {
                // Rebinding right after setting the flag shows progress at once. applyCartItem or
                // applyCartList clears the flag when the cart stream answers.
                productModel.addToCartBtnLoading = true
                binding.setProduct(productModel)
                ProductStorage.save(context, productModel)
                val cartItem = ZoneStateHelper.toCartItem(productModel)
                this.onCartChanged?.invoke(cartItem)
                EventTracker.trackAddToCart(
                    cartItem,
                    "search"
                )
            }
        }
    }

    // Compares products by id and by content.
    companion object DiffCallback : DiffUtil.ItemCallback<NewProductModel>() {
        /**
         * Rows count as the same item when their ids match, whatever their other fields.
         */
        override fun areItemsTheSame(oldItem: NewProductModel, newItem: NewProductModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on NewProductModel's equals, so whether quantity or loading flags count depends
         * on that class.
         */
        override fun areContentsTheSame(oldItem: NewProductModel, newItem: NewProductModel): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Replaces the list and redraws every row. Only references are copied, so the quantity changes
     * made here also show in the caller's product objects.
     */
    fun submitItems(newListItems: List<NewProductModel>) {
        this.items.clear()
        this.items.addAll(newListItems)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Captures the context that ProductStorage, CartLimitChecker and the notify click need.
        this.context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemProductNewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product_new,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Disposes the subscriptions made in init, so they stop updating this adapter once it
        // leaves the view.
        disposables.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class ViewHolder(private val binding: ItemProductNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder and read productModel at click time, so they act
         * on whichever product was bound last.
         */
        init {
            itemView.setSafeOnClickListener {
                if (productModel.active) {
                    // Stores the current row on the model so the receiver of onItemClick can find
                    // the row again.
                    productModel.adapterPos = layoutPosition
                    onItemClick?.invoke(productModel)
                }
            }

            binding.titleText.setSafeOnClickListener {
                // Tapping the title runs the same state check as adding to the cart. The state is
                // built from prefs, the user session and gson.
                handleCartAction(ZoneStateHelper.buildStateAdapter(prefs, notifyRepo, gson), productModel, binding)

            }

            binding.addButton.setSafeOnClickListener {
                // When the app_type key is missing, the default "now" counts as now mode.
                val isNow = prefs.getStringWithDefault("app_type", "now") == "now"
                if (CartLimitChecker.isLimitReached(context, productModel.cart_quantity, productModel.max_quantity, isNow)){
                    return@setSafeOnClickListener
                }
                productModel.addToCartCountBtnLoading = true
                binding.setProduct(productModel)
                // The quantity rises before the callback so the CartItem carries the new total.
                // For example, 2 becomes 3 and onCartChanged receives 3. A later stream emission
                // overwrites it with the confirmed value.
                productModel.cart_quantity += 1
                onCartChanged?.invoke(
                    CartItem(productModel.id, productModel.cart_quantity, "", productModel)
                )
            }

            binding.favoriteButton.setSafeOnClickListener {
                productModel.addToCartCountBtnLoading = true
                binding.setProduct(productModel)
                // At quantity 1 the row drops to 0 and goes through onRemoveFromCart. At 3 it
                // becomes 2 and goes through onCartChanged.
                if (productModel.cart_quantity == 1) {
                    productModel.cart_quantity = 0
                    onRemoveFromCart?.invoke(
                        CartItem(productModel.id, productModel.cart_quantity, "", productModel)
                    )
                } else {
                    productModel.cart_quantity -= 1
                    onCartChanged?.invoke(
                        CartItem(productModel.id, productModel.cart_quantity, "", productModel)
                    )
                }
            }

            binding.discountText.setSafeOnClickListener {
                // Acts only when the product is not yet notified. The host context must be a
                // BaseViewModelActivity, or the cast throws.
                if (productModel.is_notified.not()){
                    (context as BaseViewModelActivity<*, *>).hideLoading()
                    // The spinner shows only when a user is logged in. Without one the flag stays
                    // false, but onNotifyClick still fires.
                    productModel.notifyLoading = notifyRepo.getUser() != null
                    binding.setProduct(productModel)
                    onNotifyClick?.invoke(productModel)
                }
            }
        }

        /**
         * Assigned only by bind with a non-null product. A click before that throws.
         */
        lateinit var productModel: NewProductModel

        /**
         * A null product still applies the visibility settings but keeps the previously bound
         * product.
         */
        fun bind(_productModel: NewProductModel?) {
            binding.starIcon.visibility = View.GONE
            // The stock view shows only in "now" mode, and the favorite button is enabled unless
            // isOutZone is true.
            binding.setStockVisible(prefs.getStringWithDefault("app_type", "now") == "now")
            binding.setFavoriteEnabled(prefs.getBoolean("isOutZone").not())
            binding.root.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            _productModel?.let {
                this.productModel = it
                binding.setProduct(it)
                // Null points become 0, which hides the discount. The value is truncated before
                // the check, so 12.7 points becomes 12 and is shown when Gameball is enabled.
                binding.setDiscountVisible(
                    _productModel.gameballPoints?.toInt() ?: 0 > 0 && GameballManager.isEnabled(
                        prefs
                    )
                )
                binding.stockInfo.textView.text =
                    String.format(
                        itemView.context.getString(R.string._2x_points),
                        _productModel.gameballPoints?.toInt() ?: 0
                    )
            }
        }


    }

    /**
     * Updates every row whose id matches, so duplicate products all change. It clears both loading
     * flags and passes the item as the change payload.
     */
    private fun applyCartItem(cartItem: CartItem) {
        Timber.tag("notifyCartChanges").d(this.itemCount.toString())
        for ((index, item) in this.items.withIndex()) {
            if (item.id == cartItem.id) {
                this.items[index].cart_quantity = cartItem.quantity
                this.items[index].addToCartBtnLoading = false
                this.items[index].addToCartCountBtnLoading = false
                this.notifyItemChanged(index, this.items[index])
            }
        }
    }

    /**
     * Only rows with a positive quantity are zeroed and redrawn. Loading flags are left as they
     * are.
     */
    private fun clearCartQuantities() {
        for ((index, item) in items.withIndex()) {
            if (items[index].cart_quantity > 0) {
                items[index].cart_quantity = 0
                notifyItemChanged(index, items[index])
            }
        }
    }

    // Resets every product, then applies the quantities found in the cart.
    private fun applyCartList(cartItems: List<CartItem>) {
        // The first pass resets every row so that products no longer in the cart end at 0.
        for ((index, product) in this.items.withIndex()) {
            this.items[index].cart_quantity = 0
            this.items[index].addToCartBtnLoading = false
            this.items[index].addToCartCountBtnLoading = false
        }
        // After the full redraw, each cart item is matched against every row, so the work grows as
        // cart size times list size.
        notifyDataSetChanged()
        for (cartItem in cartItems) {
            for ((index, product) in this.items.withIndex()) {
                if (product.id == cartItem.id) {
                    this.items[index].cart_quantity = cartItem.quantity
                    this.items[index].addToCartBtnLoading = false
                    this.items[index].addToCartCountBtnLoading = false
                    notifyItemChanged(index, this.items[index])
                }
            }
        }
    }

    /**
     * Stops at the first matching id, unlike applyCartItem, and clears that row's notify spinner.
     */
    private fun updateNotifiedItem(product: NewProductModel) {
        for ((index, item) in this.items.withIndex()) {
            if (item.id == product.id) {
                this.items[index].is_notified = product.is_notified
                this.items[index].notifyLoading = false
                notifyItemChanged(index, this.items[index])
                break
            }
        }
    }


}
