/*
 * Shows city areas in a list whose updates are diffed by PrimeCityAreaDiffCallback. A tap on a
 * row's radio button reports that row's model to a single callback. setOnItemClick can replace or
 * clear the callback at any time, and taps made while it is null are dropped.
 */
package app.prime.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.prime.diffcallbacks.PrimeCityAreaDiffCallback
import app.prime.viewholders.PrimeCityAreaViewHolder
import com.dorleza.customers.data.models.PrimeCityAreaModel

class PrimeCityAreaAdapter : ListAdapter<PrimeCityAreaModel, PrimeCityAreaViewHolder>(PrimeCityAreaDiffCallback()) {

    private var onItemClick: ((PrimeCityAreaModel) -> Unit)? = null

    /**
     * Looks the model up at tap time from the position it is given, so the callback receives the
     * current list's entry rather than one captured at bind time.
     */
    private fun handleItemClick(position: Int, view: View) {
        onItemClick?.invoke(getItem(position))
    }

    override fun onBindViewHolder(holder: PrimeCityAreaViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Reassigned on every bind so a recycled view reports the row it now shows; the position
        // is read from the holder at tap time.
        holder.binding.radioButton.setOnClickListener {
            val current = holder.adapterPosition
            // NO_POSITION means the row is leaving the list or the data changed before the next
            // layout. Such taps are dropped rather than passed to getItem, which would throw for
            // -1.
            if (current != RecyclerView.NO_POSITION) handleItemClick(current, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimeCityAreaViewHolder {
        return PrimeCityAreaViewHolder.create(parent)
    }

    fun setOnItemClick(onItemClick: ((PrimeCityAreaModel) -> Unit)?) {
        this.onItemClick = onItemClick
    }
}
