/*
 * Lists products that were removed from an order, each as an image with a title. Like the order
 * products adapter, it draws rows from its own public `items` list and never notifies for changes
 * itself. Each bind passes the item's title to the binding and loads its picture with Glide. An
 * unreachable URL shows the `aspirin` drawable, and a missing URL shows `ic_drug`.
 */
package pelrevo.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ImageTitleBinding
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.waffar_plus.RemovedProductModel

class RemovedProductsAdapter : ListAdapter<RemovedProductModel, RemovedProductsAdapter.RemovedProductViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = RemovedProductDiffCallback()
    }

    /**
     * Callers fill this list directly and must notify the adapter after changing it.
     */
    val items: MutableList<RemovedProductModel> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemovedProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: ImageTitleBinding = DataBindingUtil.inflate(
            inflater, R.layout.waffar_plus_removed_item_order_product, parent, false
        )
        return RemovedProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemovedProductViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class RemovedProductViewHolder(private val binding: ImageTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            // The value passed to `setImageUrl` is the item's `title`, not its image.
            binding.setImageUrl(items[position].title)
            items[position].image?.also { url ->
                Glide.with(itemView).load(url).error(R.drawable.aspirin).listener(RemovedProductImageListener()).into(binding.imageView)
            } ?: Glide.with(itemView).load(R.drawable.ic_drug).into(binding.imageView)

        }
    }


    class RemovedProductDiffCallback : DiffUtil.ItemCallback<RemovedProductModel>() {

        override fun areItemsTheSame(oldItem: RemovedProductModel, newItem: RemovedProductModel): Boolean {

            // Matches entries by id; contents are compared by the model's `equals`.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RemovedProductModel, newItem: RemovedProductModel): Boolean {
            return oldItem == newItem
        }
    }
}
