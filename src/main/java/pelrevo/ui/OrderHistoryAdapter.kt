/*
 * Shows past orders as rows and reports a tap on a row to the owning screen. Unlike the other
 * adapters, it reads rows through ListAdapter's `getItem`, so its data comes from the list given
 * to `submitList`. The diff callback compares those lists by order id and by equality. A single
 * optional listener receives the order that the tapped row last bound.
 */
package pelrevo.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PelreVoOrderHistoryItemBinding
import com.dorleza.customers.data.models.waffar_plus.OrderPelreVoListModel

class OrderHistoryAdapter : ListAdapter<OrderPelreVoListModel, OrderHistoryAdapter.OrderHistoryViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = OrderHistoryDiffCallback()
    }

    /**
     * Nullable so that a caller can clear it; a tap then does nothing.
     */
    private var onItemClickListener: ((OrderPelreVoListModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: PelreVoOrderHistoryItemBinding = DataBindingUtil.inflate(
            inflater, R.layout.waffar_plus_order_history_item, parent, false
        )
        return OrderHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        holder.bind(position)
    }


    inner class OrderHistoryViewHolder(private val binding: PelreVoOrderHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var itemModel: OrderPelreVoListModel

        init {
            // Set once per holder; it reads `itemModel` at tap time, so it follows whichever order
            // the recycled row now shows.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(itemModel)
            }
        }

        fun bind(position: Int) {
            itemModel = getItem(position)
            binding.setOrder(itemModel)
        }

    }

    /**
     * Passing null removes the click handling.
     */
    fun setOnItemClickListener(listener: ((OrderPelreVoListModel) -> Unit)?) {
        onItemClickListener = listener
    }

    class OrderHistoryDiffCallback : DiffUtil.ItemCallback<OrderPelreVoListModel>() {

        override fun areItemsTheSame(oldItem: OrderPelreVoListModel, newItem: OrderPelreVoListModel): Boolean {

            // Two entries are treated as the same order when their ids match, so an order that
            // changes keeps its row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OrderPelreVoListModel, newItem: OrderPelreVoListModel): Boolean {
            return oldItem == newItem
        }
    }
}
