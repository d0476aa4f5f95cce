/*
 * Shows brands in a grid and filters them by title. all keeps the last list given to update, and
 * shown holds what the grid displays; update resets both. The filter builds its matches from all
 * on the Filter's worker thread, then replaces shown with them in publishResults. A cell click
 * passes the brand and its current adapter position to the listener, if one was set.
 */
package com.dorleza.customers.ui.features.brands.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.brands.BrandModel

/** The older brands grid: a brand's title per cell, a click opens its products; filtered by title. */
class BrandsAdapter : RecyclerView.Adapter<BrandsAdapter.BrandViewHolder>(), Filterable {

    private val all = mutableListOf<BrandModel>()
    private val shown = mutableListOf<BrandModel>()
    private var onBrandClick: ((BrandModel?, Int) -> Unit)? = null

    fun setOnBrandClickListener(listener: (BrandModel?, Int) -> Unit) {
        onBrandClick = listener
    }

    fun update(brands: List<BrandModel>) {
        all.clear()
        all.addAll(brands)
        shown.clear()
        shown.addAll(brands)
        notifyDataSetChanged()
    }

    fun clear() = update(emptyList())

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
        BrandViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_legacy_brand, parent, false))

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = shown[position]
        holder.title.text = brand.title
        holder.check.visibility = View.GONE
        // bindingAdapterPosition is read at click time, so it reflects moves since binding. It is
        // NO_POSITION if the holder no longer belongs to the adapter.
        holder.itemView.setOnClickListener { onBrandClick?.invoke(brand, holder.bindingAdapterPosition) }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            // Example: " ab " trims to "ab" and matches titles such as "Abbott" or "Lab". A null
            // or blank query brings back every brand.
            val found = if (query.isEmpty()) all.toList() else all.filter { it.title.contains(query, ignoreCase = true) }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown.clear()
            shown.addAll(results.values as List<BrandModel>)
            notifyDataSetChanged()
        }
    }

    class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.legacyBrandTitle)
        val check: View = view.findViewById(R.id.legacyBrandCheck)
    }
}
