/*
 * Lists chronic diseases with checkboxes, followed by a final "other" row that asks the caller to
 * add a disease. setItems appends a placeholder so the last position always draws that footer,
 * addItem inserts new diseases just before it, and unchecking a row past position 7 removes it.
 * Checkbox listeners are attached once when a holder is created and look up the holder's current
 * bindingAdapterPosition, so they still hit the right item after rows are inserted or removed.
 */
package app.selection.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.chronic.ChronicDiseaseViewHolder
import app.ui.chronic.OtherDiseaseViewHolder
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease

class ChronicDiseaseFooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setItems runs; after that it always ends with the placeholder item.
     */
    private var items = arrayListOf<ChronicDisease>()
    private var onAddClickListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is a disease row; any other type builds the footer.
        if (viewType == 1) {
            val holder = ChronicDiseaseViewHolder.create(parent)
            holder.getBinding().checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemChecked(holder, buttonView, isChecked)
            }

            return holder
        }
        val holder = OtherDiseaseViewHolder.create(parent)
        holder.getBinding().textView.setOnClickListener { onFooterClick(it) }
        return holder
    }


    /**
     * The count includes the placeholder; for 5 diseases this returns 6, with the footer at
     * position 5.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    // The last position holds the "other" box, every other position a disease
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size - 1) 2 else 1
    }

    fun setItems(items: List<ChronicDisease>) {
        this.items.clear()
        this.items.addAll(items)

        // The placeholder is never bound (see onBindViewHolder), so its text is not shown.
        this.items.add(ChronicDisease(0, "Dummy Item to display the other box", false))
        notifyDataSetChanged()
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClickListener = listener
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder is not bound; its content comes from its layout and the click listener
        // set at creation.
        if (holder is ChronicDiseaseViewHolder) {
            holder.bind(items[position])
        }
    }

    private fun onItemChecked(
        holder: ChronicDiseaseViewHolder,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // The position is NO_POSITION while the holder is being removed or a layout is pending,
        // and indexing with it would fail.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        items[holder.bindingAdapterPosition].isSelected = isChecked
        // Rebinding right away makes the row show the updated isSelected.
        holder.getBinding().setDisease(items[holder.bindingAdapterPosition])
        // Unchecked items after position 7 are taken out of the list
        if (holder.bindingAdapterPosition > 7 && !isChecked) {
            // With ten diseases, unchecking position 8 removes it and moves the footer from 10 to
            // 9, while unchecking position 7 only clears its flag.
            removeItemAt(holder.bindingAdapterPosition)
        }


    }

    /**
     * notifyItemRemoved keeps the other rows' bindings, and every later position shifts down by
     * one.
     */
    private fun removeItemAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)

    }

    private fun onFooterClick(it: View) {
        onAddClickListener?.invoke()
    }

    /**
     * The duplicate check relies on ChronicDisease's equals. setItems must have run first: on an
     * empty list the index is -1 and add throws.
     */
    fun addItem(newItem: ChronicDisease) {
        if (!items.contains(newItem)) {
            // Insert before the trailing "other" box item
            val index = items.size - 1
            // With 5 diseases and the footer at 5, the new item goes in at 5 and the footer moves
            // to 6.
            items.add(index, newItem)
            notifyItemInserted(index)

        }
    }
}
