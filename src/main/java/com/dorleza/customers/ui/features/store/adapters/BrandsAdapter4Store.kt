/*
 * Shows brands as checkable rows: items holds every brand given, and shown holds those the title
 * filter lets through. Setting items resets shown to all of them and reports how many arrive
 * ticked. Ticking a row writes isSelected on the BrandModel itself and reports the ticked count
 * across all items, not only the filtered ones. BrandsAdapter uses this class's view holder as
 * well.
 */
package com.dorleza.customers.ui.features.store.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.brands.BrandModel
import com.dorleza.customers.listeners.BrandsCountListener

/**
 * The older store filter's brand list: each row is ticked on or off (BrandModel.isSelected) and
 * the listener hears the selected count; filtered by title.
 */
class BrandsAdapter4Store : RecyclerView.Adapter<BrandsAdapter4Store.BrandViewHolder>(), Filterable {

    private val shown = mutableListOf<BrandModel>()
    private var countListener: BrandsCountListener? = null

    /** Every brand given, whatever the filter shows. */
    var items: List<BrandModel> = emptyList()
        set(value) {
            field = value
            shown.clear()
            shown.addAll(value)
            notifyDataSetChanged()
            countListener?.onCountChanged(value.count { it.isSelected })
        }

    fun setCountListener(listener: BrandsCountListener) {
        countListener = listener
    }

    /** Unticks every brand. */
    fun clear() {
        // Clears the flags and redraws but does not call the count listener, so a caller that
        // shows the count must reset it itself.
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
        BrandViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_legacy_brand, parent, false))

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = shown[position]
        holder.title.text = brand.title
        // Detached first, so setting isChecked on a recycled row does not fire the previous
        // brand's listener.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = brand.isSelected
        holder.check.setOnCheckedChangeListener { _, checked ->
            brand.isSelected = checked
            countListener?.onCountChanged(items.count { it.isSelected })
        }
        holder.itemView.setOnClickListener { holder.check.toggle() }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            // A blank query shows all items; otherwise the title must contain the query, ignoring
            // case.
            val found = if (query.isEmpty()) items.toList() else items.filter { it.title.contains(query, ignoreCase = true) }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown.clear()
            shown.addAll(results.values as List<BrandModel>)
            notifyDataSetChanged()
        }
    }

    /**
     * Finds the title and checkbox once per inflated row; item_legacy_brand must contain both ids.
     */
    class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.legacyBrandTitle)
        val check: CheckBox = view.findViewById(R.id.legacyBrandCheck)
    }
}
