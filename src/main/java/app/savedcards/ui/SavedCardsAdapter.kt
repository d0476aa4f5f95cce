/*
 * Displays saved cards as rows showing an icon and the last four digits, and runs a two-step
 * delete. Tapping a row's delete action records that row's adapter position and passes the card to
 * the delete listener. The caller later calls removeSelectedItem to drop that row from the list
 * and animate its removal. replaceItems swaps the whole list and redraws every row.
 */
package app.savedcards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ImageLabelBinding
import app.ui.extensions.loadImage
import app.ui.extensions.setSafeOnClickListener
import com.dorleza.customers.data.models.savedcard.SavedCard

class SavedCardsAdapter :
    RecyclerView.Adapter<SavedCardsAdapter.SavedCardViewHolder>() {

    private val items = mutableListOf<SavedCard>()
    private var onDeleteListener: ((SavedCard) -> Unit)? = null

    // Adapter position of the card whose delete action was last tapped, or -1
    private var selectedPosition = -1

    inner class SavedCardViewHolder(private val binding: ImageLabelBinding) :
        RecyclerView.ViewHolder(binding.itemLayout) {

        /**
         * Set on each bind, so the click handler created once in init reports the card this
         * recycled holder currently shows.
         */
        var card: SavedCard? = null
            private set

        init {
            binding.deleteTextView.setSafeOnClickListener {
                // card is null until the first bind, so a tap before then does nothing.
                card?.let {
                    selectedPosition = bindingAdapterPosition
                    onDeleteListener?.invoke(it)
                }
            }
        }

        fun bind(savedCard: SavedCard) {
            this.card = savedCard
            binding.imageView.loadImage(savedCard.icon)
            binding.primaryLabel.text = savedCard.last_4_digits
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardViewHolder {
        val binding = DataBindingUtil.inflate<ImageLabelBinding>(
            LayoutInflater.from(parent.context),
            R.layout.saved_card_item, parent, false
        )
        return SavedCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SavedCardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceItems(newListItems: MutableList<SavedCard>) {
        items.clear()
        items.addAll(newListItems)
        notifyDataSetChanged()

    }

    fun removeSelectedItem() {
        // Skips the removal when no delete is pending or when it is called a second time, because
        // -1 is not a valid index.
        if (selectedPosition != -1) {
            items.removeAt(selectedPosition)
            notifyItemRemoved(selectedPosition)
        }
        // Reset so each recorded tap removes at most one row.
        selectedPosition = -1
    }

    fun setOnDeleteListener(binder: ((SavedCard) -> Unit)?) {
        this.onDeleteListener = binder
    }
}
