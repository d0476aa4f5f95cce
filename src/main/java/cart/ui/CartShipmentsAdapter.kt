/*
 * Shows cart shipments as rows, each holding a nested CartItemsAdapter of its products, and passes
 * product edits up through optional callbacks. submitList diffs a new shipment list against items
 * before replacing it. Each bind builds a fresh child adapter whose add and remove callbacks
 * record the holder's position on the shipment before forwarding. A remove also shrinks the
 * shipment's products and drops the shipment from items once it has none left. After that, the
 * edited list goes to itemsEditsListener.
 */
package cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CartShipmentItemBinding
import app.ui.extensions.setSafeOnClickListener

import com.dorleza.customers.data.models.big_save.cart.CartItemUIModel
import com.dorleza.customers.data.models.big_save.cart.CartShipmentUIModel

class CartShipmentsAdapter : RecyclerView.Adapter<CartShipmentsAdapter.ShipmentViewHolder>() {
    /**
     * The listener receives the changed item, its shipment and the whole shipment list.
     */
    private var addToCartListener: ((CartItemUIModel, CartShipmentUIModel, List<CartShipmentUIModel>) -> Unit)? =
        null
    private var removeFromCartListener: ((CartItemUIModel, CartShipmentUIModel) -> Unit)? = null
    private var itemsEditsListener: ((List<CartShipmentUIModel>) -> Unit)? = null
    private var clearAllListener: (() -> Unit)? = null
    /**
     * This is the only backing list. Holders and submitList read it, and the remove path edits it
     * directly.
     */
    val items = mutableListOf<CartShipmentUIModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShipmentViewHolder {
        val binding = CartShipmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShipmentViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        holder.bind(position)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    fun setItemsEditsListener(onItemsEditsListener: (List<CartShipmentUIModel>) -> Unit) {
        itemsEditsListener = onItemsEditsListener
    }
    fun setAddToCartListener(onAddToCartListener: (CartItemUIModel, CartShipmentUIModel, List<CartShipmentUIModel>) -> Unit) {
        addToCartListener = onAddToCartListener
    }

    fun setClearAllListener(onClearAllProductsListener: () -> Unit) {
        clearAllListener = onClearAllProductsListener
    }

    fun setRemoveFromCartListener(onRemoveFromCartListener: (CartItemUIModel, CartShipmentUIModel) -> Unit) {
        removeFromCartListener = onRemoveFromCartListener
    }
    fun submitList(newItems: List<CartShipmentUIModel>) {
        // The callbacks read items as the old list, so the diff must be calculated before items is
        // cleared and refilled.
        val diff = DiffUtil.calculateDiff(object: DiffUtil.Callback() {
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                // Rows match by shipmentInfo. For example, with old [A, B] and new [B], B keeps
                // its row and A's row is reported as removed.
                return items[oldPosition].shipmentInfo == newItems[newPosition].shipmentInfo
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                return items[oldPosition] == newItems[newPosition]
            }

            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

        })
        items.clear()
        items.addAll(newItems)
        // Updates are dispatched only after items holds the new list, so holders bound for changed
        // positions read new data.
        diff.dispatchUpdatesTo(this)
    }
    inner class ShipmentViewHolder(private val binding: CartShipmentItemBinding): RecyclerView.ViewHolder(binding.root) {
        private lateinit var itemsAdapter: CartItemsAdapter
        lateinit var shipment: CartShipmentUIModel
        fun bind(position: Int) {

            shipment = items[position]
            // A tap on the price text calls the clear-all listener, whichever shipment the row
            // shows.
            binding.priceText.setSafeOnClickListener { clearAllListener?.invoke() }
            // Every bind builds a new child adapter with listeners that read the holder's
            // current position when they run.
            itemsAdapter =   CartItemsAdapter ()
            // The list is copied, so removing from shipment.products later does not change the
            // child adapter's list; a removal below hands it the shortened list.
            itemsAdapter.submitList(shipment.products.toMutableList())
            // The position is taken from the holder when the click runs, not when the row was
            // bound.
            itemsAdapter.setAddToCartListener { item->
                shipment.adapterPosition = adapterPosition
                addToCartListener?.invoke(item, shipment, items)
            }
            itemsAdapter.setRemoveFromCartListener { item ->
                shipment.adapterPosition = adapterPosition
                // The outer listener runs before the item leaves shipment.products, so it still
                // sees the shipment with that item in it.
                removeFromCartListener?.invoke(item, shipment)
                shipment.products -= item
                itemsAdapter.submitList(shipment.products)
                // When the last product goes, the shipment leaves items and only this row is
                // notified as removed at layoutPosition, without a diff.
                if(shipment.products.isEmpty()) {
                    items.remove(shipment)
                    notifyItemRemoved(layoutPosition)
                }
                // This runs after every removal, whether or not the shipment itself was dropped.
                itemsEditsListener?.invoke(items)
            }
            // The new child adapter replaces the one from any earlier bind of this holder.
            binding.list.adapter = itemsAdapter
        }
    }
}
