/*
 * Callers submit lists through differ, which diffs off the main thread and then updates
 * currentList, the only source of the row count and of each bound card. Every bind fills in the
 * card name, the provider's name and the logo. It also wires both the row and its right icon to
 * the same listener call.
 */
package savedcards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.InsuranceCardItemBinding
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.insurance.CardData

/**
 * The saved insurance cards (insurance_card_item): provider logo, card name and provider name.
 * The list is submitted through differ; a tap on a row or its menu icon goes to the listener.
 */
class InsuranceCardsAdapter(private val listener: Listener) :
    RecyclerView.Adapter<InsuranceCardsAdapter.CardViewHolder>() {

    fun interface Listener {
        fun onCardClicked(cardData: CardData)
    }

    /**
     * Rows match by id and rebind only when equals differs, so an edited card with the same id
     * updates in place.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<CardData>() {
        override fun areItemsTheSame(oldItem: CardData, newItem: CardData) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CardData, newItem: CardData) = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.insurance_card_item, parent, false)
    )

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = holder.bind(differ.currentList[position])

    inner class CardViewHolder(private val binding: InsuranceCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: CardData) {
            binding.titleText.text = card.name
            binding.subtitleText.text = card.provider.name
            // Glide ties the load to the image view, so a recycled row drops the previous card's
            // pending logo.
            Glide.with(binding.iconLeft).load(card.provider.logo).into(binding.iconLeft)
            binding.root.setOnClickListener { listener.onCardClicked(card) }
            binding.iconRight.setOnClickListener { listener.onCardClicked(card) }
        }
    }
}
