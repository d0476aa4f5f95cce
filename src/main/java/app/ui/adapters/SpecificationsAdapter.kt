/*
 * Lists specification rows with alternating backgrounds: blue on even positions and white on odd
 * ones. The context used for color lookups is captured when the adapter attaches to its
 * RecyclerView, before any row is bound.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.SpecificationsItem
import app.databinding.SpecificationsItemBinding
import diffcallbacks.SpecificationsDiffCallback

class SpecificationsAdapter : ListAdapter<SpecificationsItem,
        SpecificationsAdapter.SpecificationViewHolder>(SpecificationsDiffCallback()) {
    /**
     * Assigned in onAttachedToRecyclerView; bind reads it, so binding a row before the adapter is
     * attached would throw.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: SpecificationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SpecificationViewHolder(private val binding: SpecificationsItemBinding) :
        RecyclerView.ViewHolder(binding.container) {
        fun bind(item: SpecificationsItem?) {
            binding.setSpecifications(item)

            // Positions 0, 2 and 4 get blue and 1 and 3 get white. The color is set on every bind
            // because a recycled holder may land on a position of the other parity.
            if (bindingAdapterPosition % 2 == 0) {
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.specification_color_blue)
                )
            } else {
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorWhite)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecificationViewHolder {
        val binding = DataBindingUtil.inflate<SpecificationsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_specifications,
            parent,
            false
        )
        return SpecificationViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The RecyclerView's context supplies the colors for every row.
        context = recyclerView.context
    }
}
