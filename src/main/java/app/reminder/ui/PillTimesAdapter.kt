/*
 * Shows a list of pill-taking times followed by one fixed "add" row, which is marked by
 * isFirstItem and always kept last. addItem, addItems and setItems create the add row when the
 * list is empty and insert times just before it. Each time row has a remove icon that passes the
 * time's id to the listener and drops the row, while tapping the add row calls the listener's
 * onAdd. Rows use view type 1 for the add row and 10 for times.
 */
package app.reminder.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PillTimeBinding
import app.databinding.TextBinding
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.remainder.PillTakeTimeModel
import listeners.PillTimeListener
import app.util.DateUtils
import java.util.Date

class PillTimesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable. After any add or set call its last element is the add row, which the
     * insert-position math relies on.
     */
    val items = mutableListOf<PillTakeTimeModel>()
    var listener: PillTimeListener? = null

    // The "add" entry always stays last; new times are inserted right before it.
    fun addItem(item: PillTakeTimeModel) {
        // Items equal to one already in the list are skipped, so duplicates are ignored only here,
        // not in addItems.
        if (!items.contains(item)) {
            if (items.isEmpty()) {
                items.add(0, PillTakeTimeModel(0, true, "first item", Date(), 0))
                notifyItemInserted(0)
            }

            // Inserts just before the add row: [t1, add] has size 2, so the new time goes to index
            // 1, giving [t1, new, add].
            val position = items.size - 1
            items.add(position, item)
            notifyItemInserted(position)
        }

    }

    /**
     * Appends every given time in one range before the add row, notifying one inserted range.
     */
    fun addItems(newList: List<PillTakeTimeModel>) {
        if (items.isEmpty()) {
            items.add(0, PillTakeTimeModel(0, true, "+ New Item", Date(), 0))
            notifyItemInserted(0)
        }

        val position = items.size - 1
        items.addAll(position, newList)
        notifyItemRangeInserted(position, newList.size)
    }

    /**
     * Discards current rows and rebuilds from stored entities, with the add row last. An entity
     * with a null time throws on the !! below.
     */
    fun setItems(newList: List<PillTimeEntity>) {
        items.clear()
        items.add(0, PillTakeTimeModel(0, true, "+ New Item", Date(), 0))

        newList.forEach {
            val position = items.size - 1
            items.add(
                position, PillTakeTimeModel(
                    it.id,
                    false,
                    DateUtils.formatTime(it.time!!),
                    it.time,
                    it.alarmRequestCode
                )
            )
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isFirstItem) 1 else 10
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The add row has no data to bind; its click handler is set at creation.
            1 -> return
            else -> (holder as PillTimeViewHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // This parameter is the view type returned by getItemViewType, not a position.
        when (position) {
            1 -> {
                val binding = DataBindingUtil.inflate<TextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.selected_dates_first_item, parent, false
                )
                holder = FirstItemViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<PillTimeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.selected_dates, parent, false
                )
                holder = PillTimeViewHolder(binding)
            }
        }

        return holder
    }

    inner class PillTimeViewHolder(private val binding: PillTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.icon.setOnClickListener {
                // This guards taps that land while the row is being removed or re-laid out.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The listener gets the id before the row is removed from the list.
                listener?.onRemove(items[bindingAdapterPosition].id)

                items.removeAt(bindingAdapterPosition)

                notifyItemRemoved(bindingAdapterPosition)
            }
        }

        private var position = -1

        fun bind(position: Int) {
            this.position = position

            binding.pillTakeTime = items[position]
        }
    }

    inner class FirstItemViewHolder(private val binding: TextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                listener?.onAdd()
            }
        }
    }
}
