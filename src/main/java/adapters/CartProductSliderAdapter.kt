package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CartProductBindingBase
import androidx.databinding.DataBindingUtil
import app.com.chefaa.R
import com.dorleza.customers.data.models.big_save.cart.CartItemUIModel
import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel

/** The cart's "add more" product slider (ads_cart_product_slider_item); the cart fragment is its listener. */
class CartProductSliderAdapter(private val listener: Listener) :
    ListAdapter<CartProductUIModel, CartProductSliderAdapter.Holder>(Diff) {

    interface Listener {
        fun onCartItemChanged(product: CartProductUIModel, cartItem: CartItemUIModel)
        fun onProductClicked(product: CartProductUIModel)
    }

    val adapter: CartProductSliderAdapter get() = this

    class Holder(val binding: CartProductBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ads_cart_product_slider_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = getItem(position)
        val inCart = product.cartQuantity ?: 0
        holder.binding.setProduct(product)
        // The row's root is the binding's quantityLayout, shown only while selected: every suggested product shows.
        holder.binding.setSelected(true)
        holder.binding.root.setOnClickListener { listener.onProductClicked(product) }
        // The add button adds one more of the product to the cart; the remove button takes one away.
        val add = { listener.onCartItemChanged(product, CartItemUIModel(product.id ?: 0, inCart + 1, product)) }
        holder.binding.addButton.setOnClickListener { add() }
        holder.binding.removeButton.setOnClickListener {
            listener.onCartItemChanged(product, CartItemUIModel(product.id ?: 0, (inCart - 1).coerceAtLeast(0), product))
        }
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<CartProductUIModel>() {
        override fun areItemsTheSame(a: CartProductUIModel, b: CartProductUIModel) = a.id == b.id
        override fun areContentsTheSame(a: CartProductUIModel, b: CartProductUIModel) = a == b
    }
}
