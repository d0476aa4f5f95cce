/*
 * Keeps a mutable list of product rows and binds each row's add, remove, favourite and notify
 * buttons to optional function fields set by the screen. Several setters write each field, and the
 * last one called wins; a field left null makes its button do nothing. The add and remove handlers
 * change the product's cart_quantity in place, build a CartItem with the new total and rebind that
 * row, so the list and the screen's cart calls stay in step. Rows are filled through products,
 * setItems or addItems.
 */
package com.dorleza.customers.ui.features.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.NewProductModel

/**
 * Product rows of the older screens: title, price, cart quantity with +/-, favourite and
 * out-of-stock notify. The older screens name the same callbacks differently, so each role has
 * the setters they call.
 */
class ProductsAdapter : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    /**
     * Holds references to the caller's product objects, so quantity changes made by the buttons
     * are seen by anyone holding the same objects.
     */
    private val items = mutableListOf<NewProductModel>()

    /**
     * Receives additions and also decrements that leave a quantity above zero; the CartItem always
     * carries the new total, not a delta.
     */
    private var onAddToCart: ((CartItem) -> Unit)? = null
    /**
     * Called only when a decrement brings the quantity to exactly zero.
     */
    private var onRemoveFromCart: ((CartItem) -> Unit)? = null
    /**
     * Gets the product and its position at click time, read from bindingAdapterPosition.
     */
    private var onProductClick: ((NewProductModel?, Int) -> Unit)? = null
    private var onFavorite: ((NewProductModel) -> Unit)? = null
    private var onAddProduct: ((NewProductModel) -> Unit)? = null
    private var onNotify: ((NewProductModel) -> Unit)? = null
    private var onAddToWishList: ((NewProductModel) -> Unit)? = null
    private var onRemoveFromWishList: ((NewProductModel) -> Unit)? = null

    /** Setting the list replaces the rows. */
    var products: List<NewProductModel>
        get() = items
        set(value) {
            items.clear()
            items.addAll(value)
            // Every row is rebound, since no per-item difference is computed.
            notifyDataSetChanged()
        }

    /** A null list empties the rows. */
    fun setItems(list: List<NewProductModel>?) {
        products = list.orEmpty()
    }

    /**
     * Appends without rebinding existing rows: with 10 rows and 5 new ones, positions 10 to 14 are
     * announced as inserted; an empty list announces a range of zero.
     */
    fun addItems(list: List<NewProductModel>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun clearItems() = clear()

    fun setOnAddToCartListener(listener: (CartItem) -> Unit) { onAddToCart = listener }
    fun setOnAddToCart(listener: (CartItem) -> Unit) { onAddToCart = listener }
    fun setOnAddToCartClick(listener: (CartItem) -> Unit) { onAddToCart = listener }
    fun setOnUpdateCartListener(listener: (CartItem) -> Unit) { onAddToCart = listener }

    fun setOnRemoveFromCartListener(listener: (CartItem) -> Unit) { onRemoveFromCart = listener }
    fun setOnRemoveFromCart(listener: (CartItem) -> Unit) { onRemoveFromCart = listener }
    fun setOnRemoveFromCartClick(listener: (CartItem) -> Unit) { onRemoveFromCart = listener }

    fun setOnProductClickListener(listener: (NewProductModel?, Int) -> Unit) { onProductClick = listener }
    fun setOnProductClick(listener: (NewProductModel?, Int) -> Unit) { onProductClick = listener }
    /** The add button's other form: the product alone, for screens that add it their own way. */
    fun setOnProductClick(listener: (NewProductModel) -> Unit) { onAddProduct = listener }
    fun setOnItemClick(listener: (NewProductModel?, Int) -> Unit) { onProductClick = listener }
    fun setOnItemClickListener(listener: (NewProductModel?, Int) -> Unit) { onProductClick = listener }

    fun setOnFavoriteClickListener(listener: (NewProductModel) -> Unit) { onFavorite = listener }
    fun setOnFavoriteClick(listener: (NewProductModel) -> Unit) { onFavorite = listener }
    fun setOnAddToFavoriteListener(listener: (NewProductModel) -> Unit) { onFavorite = listener }

    fun setOnAddProductListener(listener: (NewProductModel) -> Unit) { onAddProduct = listener }
    fun setOnAddClick(listener: (NewProductModel) -> Unit) { onAddProduct = listener }

    fun setOnNotifyClick(listener: (NewProductModel) -> Unit) { onNotify = listener }
    fun setOnOutOfStockNotifyListener(listener: (NewProductModel) -> Unit) { onNotify = listener }

    fun setOnAddToWishListListener(listener: (NewProductModel) -> Unit) { onAddToWishList = listener }
    fun setOnRemoveFromWishListListener(listener: (NewProductModel) -> Unit) { onRemoveFromWishList = listener }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_legacy_product, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(items[position])

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.legacyProductTitle)
        private val price: TextView = view.findViewById(R.id.legacyProductPrice)
        private val quantity: TextView = view.findViewById(R.id.legacyProductQuantity)
        private val add: View = view.findViewById(R.id.legacyProductAdd)
        private val remove: View = view.findViewById(R.id.legacyProductRemove)
        private val favorite: View = view.findViewById(R.id.legacyProductFavorite)
        private val notify: View = view.findViewById(R.id.legacyProductNotify)

        fun bind(product: NewProductModel) {
            title.text = product.title
            price.text = product.final_price.toString()
            quantity.text = product.cart_quantity.toString()
            // An out-of-stock product swaps the add button for the notify button; remove shows
            // only once something is in the cart.
            remove.visibility = if (product.cart_quantity > 0) View.VISIBLE else View.GONE
            add.visibility = if (product.out_of_stock) View.GONE else View.VISIBLE
            notify.visibility = if (product.out_of_stock) View.VISIBLE else View.GONE
            // Listeners are set again on each bind, so a recycled view calls back with the product
            // it now shows.
            itemView.setOnClickListener { onProductClick?.invoke(product, bindingAdapterPosition) }
            add.setOnClickListener {
                // A screen that adds through its own flow (a store check first) takes the product;
                // the others get the cart item with the new total.
                val addProduct = onAddProduct
                if (addProduct != null && product.cart_quantity == 0) {
                    addProduct(product)
                } else {
                    // Example: cart_quantity 2 becomes 3, and onAddToCart gets CartItem(id, 3, "",
                    // product); notifyItemChanged then rebinds the row so the count and the remove
                    // button update.
                    product.cart_quantity += 1
                    onAddToCart?.invoke(CartItem(product.id, product.cart_quantity, "", product))
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
            remove.setOnClickListener {
                // Example: quantity 1 becomes 0 and goes to onRemoveFromCart; quantity 3 becomes 2
                // and goes to onAddToCart as an update with total 2.
                product.cart_quantity -= 1
                val item = CartItem(product.id, product.cart_quantity, "", product)
                if (product.cart_quantity == 0) onRemoveFromCart?.invoke(item) else onAddToCart?.invoke(item)
                notifyItemChanged(bindingAdapterPosition)
            }
            favorite.setOnClickListener {
                onFavorite?.invoke(product)
                // onFavorite fires first in every case; then is_favorite, which this adapter does
                // not change, picks the wish-list remove or add callback.
                if (product.is_favorite) onRemoveFromWishList?.invoke(product) else onAddToWishList?.invoke(product)
            }
            notify.setOnClickListener { onNotify?.invoke(product) }
        }
    }
}
