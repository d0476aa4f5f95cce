/*
 * Shows a list of saved cards in which one row at a time is marked selected. setItems replaces the
 * whole list and redraws it. onBindViewHolder compares each row with selectedPosition to set the
 * binding's selected flag, then loads the card provider's logo. A click on a row or on its radio
 * button moves the selection and redraws both the old row and the new one. getSelectedItem reads
 * the list at selectedPosition, so it needs a list that is not empty and a position within range.
 */
package savedcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.CardSelectionBinding
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.insurance.CardData
import app.ui.extensions2.loadImage

class SavedCardsAdapter : RecyclerView.Adapter<SavedCardsAdapter.CardViewHolder>() {

    /**
     * Starts at 0, so the first row shows as selected on the first bind before any click.
     */
    var selectedPosition: Int = 0
    /**
     * Holds the row to redraw as unchecked on the next click, and after each click it equals the
     * new selection.
     */
    var previousPosition: Int = 0

    private val items = mutableListOf<CardData>()

    /**
     * Throws if items is empty or selectedPosition is past the end, for example after setItems
     * with a shorter list, because the selection is not reset.
     */
    fun getSelectedItem() = items[selectedPosition]

    private fun setUnchecked(holder: CardViewHolder) {
        holder.binding.setSelected(false)
    }

    private fun setChecked(holder: CardViewHolder) {
        holder.binding.setSelected(true)
    }

    /**
     * Selection indices are kept across the replacement, so whatever card now sits at
     * selectedPosition shows as selected.
     */
    fun setItems(newListItems: List<CardData>) {
        items.clear()
        items.addAll(newListItems)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val cardSelectionBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.saved_card_recycler_item, parent, false
        ) as CardSelectionBinding

        return CardViewHolder(cardSelectionBinding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The selected state is set on every bind because holders are recycled, and a reused holder
     * would otherwise keep another row's checked state.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        if (position == selectedPosition) {
            setChecked(holder)
        } else {
            setUnchecked(holder)
        }
        holder.bind(items[position])
    }


    inner class CardViewHolder(val binding: CardSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { this.onRootClick(it) }
            binding.radioButton.setOnClickListener { this.onSelectClick(it) }
        }

        private fun onRootClick(view: View) {
            this.onItemClick()
        }

        private fun onSelectClick(view: View) {
            this.onItemClick()
        }

        /**
         * Example: previousPosition is 2 and row 5 is tapped, so selectedPosition becomes 5, row 2
         * is redrawn unchecked, previousPosition becomes 5, and row 5 is redrawn checked.
         */
        private fun onItemClick() {
            selectedPosition = adapterPosition
            previousPosition =
                if (previousPosition == RecyclerView.NO_POSITION) selectedPosition else {
                    notifyItemChanged(previousPosition)
                    selectedPosition
                }
            notifyItemChanged(selectedPosition)
        }

        private var card: CardData? = null

        fun bind(cardData: CardData) {
            binding.apply {
                card = cardData
                Glide.with(itemView.context).load(cardData.provider.logo).into(icon)
                icon.loadImage(cardData.provider.logo, cornerRadius = 8)
            }
            this.card = cardData
        }

    }
}
