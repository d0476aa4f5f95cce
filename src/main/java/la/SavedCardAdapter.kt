/*
 * Lists saved cards as radio rows and keeps the checked row's index in the adapter. setCards
 * replaces the list and checks the first row. A tap on a row or its radio button moves the check
 * and rebinds only the two rows affected. getSelectedCard reads the card at the checked index.
 */
package la

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.CardSelectionBinding
import app.ui.extensions.loadImage
import com.dorleza.customers.data.models.savedcard.SavedCard

/**
 * The saved cards offered in the checkout's online-payment section; one row is selected at a time,
 * the first one until another is tapped.
 */
class SavedCardAdapter : RecyclerView.Adapter<SavedCardAdapter.CardViewHolder>() {

    private val cards = mutableListOf<SavedCard>()
    private var selectedPosition = 0

    fun setCards(newCards: List<SavedCard>) {
        cards.clear()
        cards.addAll(newCards)
        selectedPosition = 0
        notifyDataSetChanged()
    }

    /**
     * Needs at least one card: on an empty list index 0 is out of range and this throws.
     */
    fun getSelectedCard(): SavedCard = cards[selectedPosition]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = DataBindingUtil.inflate<CardSelectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.saved_card_recycler_item, parent, false
        )
        return CardViewHolder(binding)
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(cards[position], position == selectedPosition)
    }

    inner class CardViewHolder(private val binding: CardSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { select() }
            // The radio button handles its own clicks, so it gets the same handler as the row.
            binding.radioButton.setOnClickListener { select() }
        }

        private fun select() {
            val position = bindingAdapterPosition
            // Ignores a holder not yet laid out and a tap on the checked row. With row 0 checked
            // and row 2 tapped, rows 0 and 2 are rebound, one unchecked and one checked.
            if (position == RecyclerView.NO_POSITION || position == selectedPosition) return
            val previous = selectedPosition
            selectedPosition = position
            notifyItemChanged(previous)
            notifyItemChanged(position)
        }

        fun bind(card: SavedCard, selected: Boolean) {
            binding.icon.loadImage(card.icon)
            // The entry with id -1 (the view model's last) is paying with a card not saved yet.
            binding.titleView.text = if (card.id == -1) binding.root.context.getString(R.string.label_new_card) else card.card_type
            binding.subtitleView.text = card.last_4_digits
            binding.radioButton.isChecked = selected
        }
    }
}
