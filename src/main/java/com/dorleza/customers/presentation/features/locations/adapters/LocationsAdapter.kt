/*
 * Keeps two lists. allItems is the full list given to submitList; the list shown is replaced by
 * the filter through showFiltered without touching allItems, so each query searches the full list
 * again. Selection is a flag on the models themselves: a tap marks the tapped model in allItems
 * and rebinds every row.
 */
package com.dorleza.customers.presentation.features.locations.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.LocationBinding
import com.dorleza.customers.data.models.countries.LocationModel

/**
 * Rows of cities or areas (item_location) of the older city and area pickers. The filter narrows
 * the list last submitted to the names containing the query; a tap reports the row and its position.
 */
class LocationsAdapter : ListAdapter<LocationModel, LocationsAdapter.LocationViewHolder>(DIFF), Filterable {

    private var allItems: List<LocationModel> = emptyList()
    private var onItemClick: ((LocationModel?, Int) -> Unit)? = null
    private var selectable = true

    fun setOnItemClick(listener: (LocationModel?, Int) -> Unit) {
        onItemClick = listener
    }

    /** When selectable, a tapped row is marked selected and the others are cleared. */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    override fun submitList(list: List<LocationModel>?) {
        allItems = list ?: emptyList()
        super.submitList(list)
    }

    /**
     * Calls the base submitList directly, so a filtered result never overwrites allItems.
     */
    private fun showFiltered(list: List<LocationModel>) = super.submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
        LocationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_location, parent, false))

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textView.text = item.name
        holder.binding.textView.isSelected = selectable && item.isSelected
        holder.binding.root.setOnClickListener {
            // The position is read at tap time, because the one given to onBindViewHolder may be
            // stale after a change; NO_POSITION means the row is leaving the list.
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            val clicked = getItem(at)
            if (selectable) {
                // The match is by identity over allItems, so rows hidden by the filter are cleared
                // too. No new list is submitted, so notifyDataSetChanged is what redraws the
                // changed flags.
                allItems.forEach { it.isSelected = it === clicked }
                notifyDataSetChanged()
            }
            // The position is within the shown list. Example: with Cairo, Giza and Alex filtered
            // by "gi", tapping Giza reports position 0, not its index 1 in allItems.
            onItemClick?.invoke(clicked, at)
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank query gives the full list; otherwise matching is a case-insensitive
            // substring test on the trimmed query.
            val query = constraint?.toString()?.trim().orEmpty()
            val found = if (query.isEmpty()) allItems
            else allItems.filter { it.name.contains(query, ignoreCase = true) }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            showFiltered(results?.values as? List<LocationModel> ?: allItems)
        }
    }

    class LocationViewHolder(val binding: LocationBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LocationModel>() {
            override fun areItemsTheSame(oldItem: LocationModel, newItem: LocationModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LocationModel, newItem: LocationModel) = oldItem == newItem
        }
    }
}
