/*
 * Shows the currently applied filters as rows, each with its title. submitItems replaces the whole
 * list. Tapping a row removes it from the list at once, animates the removal, then hands the
 * removed model to the remove listener.
 */
package app.filter.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.SingleTextBinding
import com.dorleza.customers.data.models.meili_search_search.SelectedFilterModel

class SelectedFilterAdapter : RecyclerView.Adapter<SelectedFilterAdapter.SelectedFilterViewHolder>() {
    private var items: MutableList<SelectedFilterModel> = mutableListOf()
    private var removeListener: ((SelectedFilterModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFilterViewHolder {
        val holder = SelectedFilterViewHolder.create(parent)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // The holder has no adapter position while a removal or full refresh is pending, so a
            // tap during that time is ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // The item is removed before the listener runs, so the listener sees the adapter
            // already without it; a later submitItems replaces the list fully.
            val item = items.removeAt(position)
            notifyItemRemoved(position)
            removeListener?.invoke(item)
        }

        return holder
    }

    override fun onBindViewHolder(holder: SelectedFilterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun submitItems(items: List<SelectedFilterModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnRemoveListener(listener: ((SelectedFilterModel) -> Unit)?) {
        this.removeListener = listener
    }

    /**
     * Binds only the model's title into the text view of the item_selected_filter layout.
     */
    class SelectedFilterViewHolder(private val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            fun create(parent: ViewGroup): SelectedFilterViewHolder = SelectedFilterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_selected_filter,
                    parent,
                    false
                )
            )
        }

        fun bind(item: SelectedFilterModel) {
            binding.textView.text = item.title
        }
    }
}
