/*
 * Lists items through ListAdapter, diffing by id and then by equals. It keeps its own set of ids
 * added to the cart, which decides whether a row shows the add button or the quantity counter.
 * Each button calls the matching listener and then rebinds just that row with notifyItemChanged.
 * Quantities are changed directly on the listed item objects, so listeners receive the already
 * updated item.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel

/**
 * Search results of the monthly refill order: each row adds its item to the cart, or, once added,
 * changes its quantity (down to removing it).
 */
class UIShipmentInfoMapper : ListAdapter<PelreVoCustomItemModel, UIShipmentInfoMapper.ResultViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PelreVoCustomItemModel>() {
            override fun areItemsTheSame(oldItem: PelreVoCustomItemModel, newItem: PelreVoCustomItemModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PelreVoCustomItemModel, newItem: PelreVoCustomItemModel) = oldItem == newItem
        }
    }

    /**
     * Lives only in the adapter: a newly submitted list does not clear it, so an item whose id is
     * already here shows its counter again.
     */
    private val inCart = mutableSetOf<Int?>()
    private var onAddToCart: ((PelreVoCustomItemModel) -> Unit)? = null
    private var onRemoveFromCart: ((PelreVoCustomItemModel) -> Unit)? = null
    private var onUpdateInCart: ((PelreVoCustomItemModel) -> Unit)? = null

    fun setOnAddToCartListener(listener: (PelreVoCustomItemModel) -> Unit) {
        onAddToCart = listener
    }

    fun setOnRemoveFromCartListener(listener: (PelreVoCustomItemModel) -> Unit) {
        onRemoveFromCart = listener
    }

    fun setOnUpdateInCartListener(listener: (PelreVoCustomItemModel) -> Unit) {
        onUpdateInCart = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResultViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.waffar_plus_item_product_search, parent, false)
    )

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.productName)
        private val quantity: TextView = view.findViewById(R.id.quantityText)
        private val add: View = view.findViewById(R.id.addToCartButton)
        private val counter: View = view.findViewById(R.id.quantityLayout)

        fun bind(item: PelreVoCustomItemModel) {
            title.text = item.title
            quantity.text = item.quantity.toString()
            // bind runs again after every tap, so both controls' visibility follows the set;
            // listeners are reattached here so they capture the current item.
            val added = item.id in inCart
            add.visibility = if (added) View.GONE else View.VISIBLE
            counter.visibility = if (added) View.VISIBLE else View.GONE
            add.setOnClickListener {
                inCart.add(item.id)
                onAddToCart?.invoke(item)
                notifyItemChanged(bindingAdapterPosition)
            }
            itemView.findViewById<View>(R.id.increaseButton).setOnClickListener {
                // A positive max_quantity caps the count: with max 5, a tap at 5 does nothing; 0
                // or less means no cap.
                if (item.max_quantity > 0 && item.quantity >= item.max_quantity) return@setOnClickListener
                item.quantity++
                onUpdateInCart?.invoke(item)
                notifyItemChanged(bindingAdapterPosition)
            }
            itemView.findViewById<View>(R.id.decreaseButton).setOnClickListener {
                // From 2, a tap lowers the count to 1 and reports an update; at 1, the id leaves
                // the set and the remove listener gets the item, its quantity still 1.
                if (item.quantity > 1) {
                    item.quantity--
                    onUpdateInCart?.invoke(item)
                } else {
                    inCart.remove(item.id)
                    onRemoveFromCart?.invoke(item)
                }
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }
}
