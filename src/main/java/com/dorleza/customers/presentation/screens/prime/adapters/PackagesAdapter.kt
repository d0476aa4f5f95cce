/*
 * Shows the plans in a ListAdapter whose diff treats plans with the same id as the same row and
 * redraws a row when equals reports a change. Each holder binds its plan through the row's data
 * binding and sets a click listener that looks up the plan at tap time.
 */
package com.dorleza.customers.presentation.screens.prime.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PackageBinding
import com.dorleza.customers.data.models.PackageModel

/** The prime plans as rows of item_packages_dorleza_plus; a tap hands the plan and its position to the listener. */
class PackagesAdapter : ListAdapter<PackageModel, PackagesAdapter.PackageViewHolder>(PackageDiffCallback()) {

    private var onItemClick: ((PackageModel, Int) -> Unit)? = null

    fun setOnItemClick(onItemClick: ((PackageModel, Int) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val binding = DataBindingUtil.inflate<PackageBinding>(
            LayoutInflater.from(parent.context), R.layout.item_packages_dorleza_plus, parent, false
        )
        return PackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * An inner class, so the holder can reach the adapter's getItem and onItemClick.
     */
    inner class PackageViewHolder(private val binding: PackageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PackageModel) {
            binding.setPackageModel(item)
            // Runs the pending binding now rather than on the next frame, so the row is drawn and
            // measured with this plan's values.
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // The listener is read when the row is tapped, so one set after binding still
                // applies; a row whose position is NO_POSITION reports nothing.
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(position), position)
            }
        }
    }

    private class PackageDiffCallback : DiffUtil.ItemCallback<PackageModel>() {
        override fun areItemsTheSame(oldItem: PackageModel, newItem: PackageModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PackageModel, newItem: PackageModel) = oldItem == newItem
    }
}
