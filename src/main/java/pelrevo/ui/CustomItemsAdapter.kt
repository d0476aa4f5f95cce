/*
 * Shows an editable list of custom order items whose quantities can be raised, lowered or removed,
 * and reports each change to the owning screen. Rows are counted and bound from the adapter's own
 * `items` list rather than from a list submitted to ListAdapter, so the diff callback plays no
 * part in what is shown. `addItem`, `replaceItems` and `removeItem` change that list and send the
 * matching notification. Button taps change the bound model in place, rebind the row, then call
 * the update or delete listener. The screen sets those listeners and decides what to do with them.
 */
package pelrevo.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PelreVoCustomItemBaseBinding
import app.ui.extensions.getRemoteConfig
import app.cart.CartLimitChecker
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel

class CustomItemsAdapter : ListAdapter<PelreVoCustomItemModel, CustomItemsAdapter.CustomItemViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = CustomItemDiffCallback()
    }

    /**
     * Source of truth for the rows: `getItemCount` and `bind` both read it, so every change must
     * go through the methods below or be followed by a notify call.
     */
    val items: MutableList<PelreVoCustomItemModel> = mutableListOf()

    /**
     * Both listeners are optional; when unset, a tap still changes the model and the row but
     * nothing outside the adapter is told.
     */
    private var updateListener: ((item: PelreVoCustomItemModel, adapterPosition: Int) -> Unit)? = null
    private var deleteListener: ((item: PelreVoCustomItemModel, adapterPosition: Int) -> Unit)? = null
    override fun getItemCount() = items.size

    fun addItem(item: PelreVoCustomItemModel) {
        items.add(item)
        // The new item is appended, so its position is the last index, e.g. size 4 after the add
        // gives position 3.
        notifyItemInserted(items.size - 1)
    }

    fun replaceItems(newList: List<PelreVoCustomItemModel>) {
        items.clear()
        items.addAll(newList)
        // The whole list changes at once, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun removeItem(item: PelreVoCustomItemModel, position: Int) {
        // Removes the first item equal to `item`; `position` is trusted as given and is not
        // checked against where that item actually sat.
        items.remove(item)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PelreVoCustomItemBaseBinding = DataBindingUtil.inflate(
            inflater, R.layout.waffar_plus_order_item, parent, false
        )
        return CustomItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomItemViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setDeleteListener(onItemDeletedListener: (item: PelreVoCustomItemModel, adapterPosition: Int) -> Unit) {
        deleteListener = onItemDeletedListener
    }

    fun setUpdateListener(onItemUpdateListener: (item: PelreVoCustomItemModel, adapterPosition: Int) -> Unit) {
        updateListener = onItemUpdateListener
    }

    inner class CustomItemViewHolder(val binding: PelreVoCustomItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on each `bind` and read by the click handlers, so a tap always acts on the item the
         * row last showed.
         */
        private lateinit var itemModel: PelreVoCustomItemModel

        init {
            // `removeButton` is wired to increase and `editButton` to decrease, as the handlers
            // below show.
            binding.removeButton.setOnClickListener { onIncreaseClicked(this, this@CustomItemsAdapter, it) }
            binding.deleteButton.setOnClickListener { onDeleteClicked(this@CustomItemsAdapter, this, it) }
            binding.editButton.setOnClickListener { onDecreaseClicked(this, this@CustomItemsAdapter, it) }
        }

        private fun onIncreaseClicked(holder: CustomItemViewHolder, adapter: CustomItemsAdapter, v: View) {
            // Products stop growing once the quantity limit is reached
            if (holder.itemModel.type == "product") {
                val context = holder.itemView.context
                // Only "product" items are checked against the limit, using the current quantity,
                // `max_quantity` and whether the remote "app_type" is "now", which is also the
                // default. When the limit is reached, the method returns with no change and no
                // callback.
                if (CartLimitChecker.isLimitReached(
                        context,
                        holder.itemModel.quantity,
                        holder.itemModel.max_quantity,
                        getRemoteConfig().getStringWithDefault("app_type", "now") == "now"
                    )
                ) return

            }
            // Example: quantity 2 becomes 3, and the model also records the row's current
            // position.
            holder.itemModel.apply {
                quantity += 1
                adapterPos = holder.absoluteAdapterPosition
            }
            // Rebinding at once shows the new quantity before the listener runs.
            holder.binding.setItem(holder.itemModel)
            adapter.updateListener?.invoke(holder.itemModel, holder.absoluteAdapterPosition)
        }


        private fun onDeleteClicked(adapter: CustomItemsAdapter, holder: CustomItemViewHolder, v: View) {
            adapter.deleteListener?.invoke(holder.itemModel, holder.absoluteAdapterPosition)
        }


        private fun onDecreaseClicked(holder: CustomItemViewHolder, adapter: CustomItemsAdapter, v: View) {
            // At quantity 1 the delete listener is called and the quantity stays 1; otherwise it
            // drops by one, e.g. 3 becomes 2, and the update listener is called.
            if (holder.itemModel.quantity == 1) adapter.deleteListener?.invoke(holder.itemModel, holder.absoluteAdapterPosition)
            else {
                holder.itemModel.apply {
                    quantity -= 1
                }
                adapter.updateListener?.invoke(holder.itemModel, holder.absoluteAdapterPosition)
            }
            // Rebinds in both cases, so the row shows the model as it is after the tap.
            holder.binding.setItem(holder.itemModel)
        }


        fun bind(position: Int) {
            itemModel = items[position]
            binding.setItem(itemModel)

            // A null image falls back to the `ic_drug` drawable, so a recycled row never keeps the
            // previous item's picture.
            itemModel.image?.let {
                Glide.with(itemView).load(itemModel.image).into(binding.imageView)
            } ?: Glide.with(itemView).load(R.drawable.ic_drug).into(binding.imageView)
        }
    }

    class CustomItemDiffCallback : DiffUtil.ItemCallback<PelreVoCustomItemModel>() {

        override fun areItemsTheSame(oldItem: PelreVoCustomItemModel, newItem: PelreVoCustomItemModel): Boolean {

            // An id of 0 never marks two items as the same
            return oldItem.id == newItem.id && oldItem.id != 0
        }

        override fun areContentsTheSame(oldItem: PelreVoCustomItemModel, newItem: PelreVoCustomItemModel): Boolean {
            // Relies on the model's `equals`.
            return oldItem == newItem
        }
    }
}
