/*
 * Lists the products of one order, each with its image. Rows come from the public `items` list,
 * not from a submitted list. This class has no method that changes `items` or sends notifications,
 * so callers fill it and notify the adapter themselves. Each bind puts the item into the layout
 * and then loads its picture.
 */
package pelrevo.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PelreVoItemOrderProductBinding
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsItem

class OrderProductsAdapter : ListAdapter<PelreVoOrderDetailsItem, OrderProductsAdapter.OrderProductViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = OrderProductDiffCallback()
    }

    /**
     * Read by both `getItemCount` and `bind`, so its size and order decide what is shown.
     */
    val items: MutableList<PelreVoOrderDetailsItem> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: PelreVoItemOrderProductBinding = DataBindingUtil.inflate(
            inflater, R.layout.waffar_plus_item_order_product, parent, false
        )
        return OrderProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class OrderProductViewHolder(private val binding: PelreVoItemOrderProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // `items[position]` is read twice, so the item at that index must not change in
            // between.
            binding.setOrderItem(items[position])
            items[position].image?.also { url ->

                Glide.with(itemView).load(url).error(R.drawable.aspirin).listener(OrderProductImageListener()).into(binding.orderIcon)
            } ?: Glide.with(itemView).load(R.drawable.ic_drug).into(binding.orderIcon)

        }
    }


    class OrderProductDiffCallback : DiffUtil.ItemCallback<PelreVoOrderDetailsItem>() {

        override fun areItemsTheSame(oldItem: PelreVoOrderDetailsItem, newItem: PelreVoOrderDetailsItem): Boolean {

            // Rows are matched by product id; content equality is left to the model's `equals`.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PelreVoOrderDetailsItem, newItem: PelreVoOrderDetailsItem): Boolean {
            return oldItem == newItem
        }
    }

}
