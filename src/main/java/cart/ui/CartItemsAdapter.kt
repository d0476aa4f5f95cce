/*
 * Shows a shipment's cart products as rows and turns the increase, decrease, delete and
 * product-tap controls into quantity changes reported through two optional callbacks.
 * ItemDiffCallback decides which rows stay the same when a new list is submitted. Each view holder
 * keeps the item it last bound and changes that object's quantity in place before rebinding its
 * views and calling a listener. A quantity that would fall to zero is reported through the remove
 * callback rather than the add callback.
 */
package cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCartProductBinding
import app.ui.extensions.setSafeOnClickListener

import com.dorleza.customers.data.models.big_save.cart.CartItemUIModel

/**
 * Rows come from the list handed to submitList, and getItem reads the current one.
 */
class CartItemsAdapter : ListAdapter<CartItemUIModel, CartItemsAdapter.CartItemViewHolder>(
    ItemDiffCallback()
) {

    /**
     * Both listeners stay null until set. A click made before then still changes the quantity but
     * is reported nowhere.
     */
    private var addToCartListener: ((CartItemUIModel) -> Unit)? = null
    private var removeFromCartListener: ((CartItemUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val binding = ItemCartProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setAddToCartListener(onAddToCartListener: (CartItemUIModel) -> Unit) {
        addToCartListener = onAddToCartListener
    }

    fun setRemoveFromCartListener(onRemoveFromCartListener: (CartItemUIModel) -> Unit) {
        removeFromCartListener = onRemoveFromCartListener
    }

    /**
     * Two rows count as the same item when their ids match, and they are redrawn only when the
     * objects are not equal.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<CartItemUIModel>() {
        override fun areItemsTheSame(oldItem: CartItemUIModel, newItem: CartItemUIModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CartItemUIModel,
            newItem: CartItemUIModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class CartItemViewHolder(val binding: ItemCartProductBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * This is set only in bind, while the click handlers in init read it, so bind must run
         * before any click or the lateinit access throws.
         */
        private lateinit var cartItem: CartItemUIModel

        init {
            binding.increaseButton.setSafeOnClickListener {
                // The quantity goes up by one on the bound object (3 becomes 4), and both bindings
                // are refreshed before the listener sees the new value.
                cartItem.quantity = cartItem.quantity + 1
                binding.setItem(cartItem)
                binding.productItem.setProduct(cartItem.cartProductUIModel)
                addToCartListener?.invoke(cartItem)
            }
            binding.decreaseButton.setSafeOnClickListener {
                // Decreasing from a single unit removes the item from the cart
                if (cartItem.quantity == 1) {
                    // The quantity is zeroed before the callback so the receiver sees 0. The row
                    // is not rebound here, so taking it off screen is left to the remove listener.
                    cartItem.quantity = 0
                    removeFromCartListener?.invoke(cartItem)
                } else {
                    // Going from 3 to 2 is reported through the add listener with the lowered
                    // quantity.
                    cartItem.quantity = cartItem.quantity - 1
                    binding.setItem(cartItem)
                    binding.productItem.setProduct(cartItem.cartProductUIModel)
                    addToCartListener?.invoke(cartItem)
                }
            }
            // The delete button and a tap on the product's root layout both do the same as
            // decreasing from one unit.
            binding.deleteButton.setSafeOnClickListener {
                cartItem.quantity = 0
                removeFromCartListener?.invoke(cartItem)
            }

            binding.productItem.rootLayout.setSafeOnClickListener {
                cartItem.quantity = 0
                removeFromCartListener?.invoke(cartItem)
            }
        }

        fun bind(item: CartItemUIModel) {
            cartItem = item
            binding.setItem(item)
            // The row is enabled only when validationError is null or empty.
            binding.setEnabled(cartItem.cartProductUIModel.validationError.isNullOrEmpty())
            // The row is checked only when cartDiscount converts to a whole number above zero. A
            // null discount counts as 0.
            binding.setChecked((cartItem.cartProductUIModel.cartDiscount?.toInt() ?: 0) > 0)
            binding.productItem.apply {
                setProduct(cartItem.cartProductUIModel)
            }

            binding.toggle.setSelected((cartItem.cartProductUIModel.needPrescription) ?: false)

            // A needPrescriptionMsg that is not a String gives an empty label.
            binding.toggle.setLabel((cartItem.cartProductUIModel.needPrescriptionMsg as? String) ?: "")
        }
    }
}
