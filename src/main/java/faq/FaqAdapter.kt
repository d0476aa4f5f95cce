/*
 * Shows a list of FAQ entries in which each row's answer can be expanded or collapsed by tapping
 * its arrow. The adapter creates one holder per inflated row and binds each one to the entry at
 * its position. The holder keeps that entry and flips the entry's `expanded` flag on each arrow
 * tap. The flag is stored on the `FaqModel` in `items`, not on the holder.
 */
package faq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.FaqItemBinding
import com.dorleza.customers.data.models.faq.FaqModel

class FaqAdapter(val context: Context, val items: List<FaqModel>) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * Replaced on every `onCreateViewHolder` call, so it always points at the most recently
     * inflated row; each holder uses its own `binding`.
     */
    private lateinit var binding: FaqItemBinding

    inner class FaqViewHolder(private val binding: FaqItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var faqModel: FaqModel
        private var position = 0

        /**
         * The listener is attached once per holder. It acts on whichever `faqModel` the latest
         * `bind` assigned, so `bind` must run before the arrow can be tapped.
         */
        init {
            binding.arrowImage.setOnClickListener {
                toggleExpanded(this)
            }

        }

        /**
         * Flips the flag first and then picks the branch from the new value. For example, a
         * collapsed entry becomes `true`, which expands `answerLayout` and shows the up arrow.
         */
        private fun toggleExpanded(faqHolder: FaqViewHolder) {
            faqHolder.faqModel.expanded = !faqModel.expanded
            if (faqModel.expanded) {
                faqHolder.binding.answerLayout.expand(true)
                faqHolder.binding.arrowImage.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up)
                )
            } else {
                faqHolder.binding.answerLayout.collapse(true)
                faqHolder.binding.arrowImage.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down)
                )
            }
        }


        /**
         * Called again each time the holder is reused for another row, so `faqModel` is reassigned
         * before any later tap.
         */
        fun bind(position: Int) {
            this.position = position
            faqModel = items[position]
            binding.setFaq(faqModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_faq, parent, false)
        return FaqViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(position)
    }
}
