/*
 * Shows chosen dates in sorted order, each labeled with a day number taken from its position in
 * the list. addItem skips duplicates and re-sorts, setItems replaces the list as given, and
 * tapping a row's image removes it. Each change triggers a full refresh, because labels depend on
 * position.
 */
package app.reminder.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.TakeOnDateBinding
import com.dorleza.customers.data.models.remainder.TakeOnDateModel

class TakeOnDatesAdapter : RecyclerView.Adapter<TakeOnDatesAdapter.TakeOnDateViewHolder>() {

    val items = mutableListOf<TakeOnDateModel>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TakeOnDateViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): TakeOnDateViewHolder {
        val binding = DataBindingUtil.inflate<TakeOnDateBinding>(
            LayoutInflater.from(parent.context),
            R.layout.selected_dates_take_on, parent, false
        )
        return TakeOnDateViewHolder(binding)
    }

    fun addItem(newItem: TakeOnDateModel) {
        // Equality decides duplicates, so a date equal to an existing one is ignored.
        if (items.contains(newItem)) return

        items.add(newItem)
        // Sorting relies on TakeOnDateModel's own ordering, so a new date lands in its sorted slot
        // rather than at the end.
        items.sort()
        notifyDataSetChanged()
    }

    fun setItems(newItem: List<TakeOnDateModel>) {
        items.clear()
        // No sort here, so the caller's order is shown as given.
        items.addAll(newItem)

        notifyDataSetChanged()
    }

    inner class TakeOnDateViewHolder(private val binding: TakeOnDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.image.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                items.removeAt(bindingAdapterPosition)
                items.sort()
                // A full refresh renumbers the day labels of all rows after the removed one.
                notifyDataSetChanged()
            }
        }

        fun bind(position: Int) {
            val r = binding.dateText.context.resources
            binding.model = items[position]

            // The label is the day string plus a 1-based position, so the row at position 0 reads
            // "<day> 1".
            binding.dateText.text = r.getString(R.string.day) + " " + (position + 1)
        }
    }
}
