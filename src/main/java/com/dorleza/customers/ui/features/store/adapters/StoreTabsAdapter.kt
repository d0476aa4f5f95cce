/*
 * Lists sub-categories as plain text tabs and tracks one selected position, -1 when none. A click
 * selects its tab, redraws every tab and passes the sub-category and its position to the listener.
 * setTabs appends, so replacing the tabs takes clearTabs first, which also drops the selection.
 */
package com.dorleza.customers.ui.features.store.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.categories.SubCategory

/**
 * The older store screen's sub-category tabs in a horizontal list; the chosen one is drawn
 * selected and a click reports the sub-category and its position.
 */
class StoreTabsAdapter : RecyclerView.Adapter<StoreTabsAdapter.TabViewHolder>() {

    private val tabs = mutableListOf<SubCategory>()
    private var selected = -1
    private var onTabClick: ((SubCategory?, Int) -> Unit)? = null

    fun setOnTabClick(listener: (SubCategory?, Int) -> Unit) {
        onTabClick = listener
    }

    fun setTabs(list: List<SubCategory>) {
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    fun clearTabs() {
        tabs.clear()
        selected = -1
        notifyDataSetChanged()
    }

    /** With true, the first tab is the chosen one. */
    fun setInitialSelection(selectFirst: Boolean) {
        // Does nothing on an empty list, so it must come after setTabs.
        if (selectFirst && tabs.isNotEmpty()) setSelectedPosition(0)
    }

    fun setSelectedPosition(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) })

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tab = tabs[position]
        holder.title.text = tab.title
        holder.title.isSelected = position == selected
        holder.title.setOnClickListener {
            // Read at click time because the position bound earlier can be stale. It is -1
            // (NO_POSITION) during a change, and getOrNull then passes null.
            val at = holder.bindingAdapterPosition
            setSelectedPosition(at)
            onTabClick?.invoke(tabs.getOrNull(at), at)
        }
    }

    class TabViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
