/*
 * Shows brands as checkable rows and keeps two lists: all, the brands last given, and shown, the
 * subset the title filter lets through. Ticking a row writes isSelected on the BrandModel itself,
 * so the selection lives in the caller's objects and survives filtering. The count listener hears
 * how many of all brands are selected, not only those shown; setItems and clearSelection report it
 * too. Both listener setters write the same field, so the later call replaces the earlier.
 */
package com.dorleza.customers.ui.features.store.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.brands.BrandModel
import com.dorleza.customers.listeners.BrandsCountListener
import com.dorleza.customers.listeners.SelectionCountListener

/**
 * The older store and seller brand filters' list: each row is ticked on or off
 * (BrandModel.isSelected) and the listener hears the selected count; filtered by title.
 */
class BrandsAdapter : RecyclerView.Adapter<BrandsAdapter4Store.BrandViewHolder>(), Filterable {

    private var all: List<BrandModel> = emptyList()
    private val shown = mutableListOf<BrandModel>()
    private var onCount: ((Int) -> Unit)? = null

    fun setItems(brands: List<BrandModel>) {
        all = brands
        shown.clear()
        shown.addAll(brands)
        notifyDataSetChanged()
        // Reports the brands that arrive already ticked; for example, 2 ticked out of 10 reports
        // 2.
        onCount?.invoke(selectedCount())
    }

    fun getItems(): List<BrandModel> = all

    fun setBrands(brands: List<BrandModel>) = setItems(brands)

    fun getBrands(): List<BrandModel> = all

    fun setOnCountChangedListener(listener: BrandsCountListener) {
        onCount = listener::onCountChanged
    }

    fun setCountListener(listener: SelectionCountListener) {
        onCount = listener::onCountChanged
    }

    /** Unticks every brand. */
    fun clearSelection() {
        all.forEach { it.isSelected = false }
        notifyDataSetChanged()
        onCount?.invoke(0)
    }

    private fun selectedCount() = all.count { it.isSelected }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsAdapter4Store.BrandViewHolder =
        BrandsAdapter4Store.BrandViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_legacy_brand, parent, false))

    override fun onBindViewHolder(holder: BrandsAdapter4Store.BrandViewHolder, position: Int) {
        val brand = shown[position]
        holder.title.text = brand.title
        // Detached before isChecked is set; otherwise a recycled row would write its old state
        // into the new brand and fire a count change.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = brand.isSelected
        holder.check.setOnCheckedChangeListener { _, checked ->
            brand.isSelected = checked
            onCount?.invoke(selectedCount())
        }
        holder.itemView.setOnClickListener { holder.check.toggle() }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            // A null or blank query shows every brand. Otherwise the title must contain the query,
            // ignoring case, so "lab" matches "Lab Care".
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
}
