/*
 * Shows offer titles as a single-choice list. Tapping an unselected title marks only that id as
 * selected, reports the id through onTitleSelected and redraws every row. Each bind sets the
 * active or inactive background from isSelected. It also rebuilds the row's layout params, with
 * horizontal margins that depend on whether the row is first, last or in between, and on the
 * stored app_locale value.
 */
package offers2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.OfferTitleBinding
import app.util.PreferenceStore
import com.dorleza.customers.data.models.OfferTitleModel

class OfferTitlesAdapter(val preferencesUtil: PreferenceStore) : RecyclerView.Adapter<OfferTitlesAdapter.OfferTitleViewHolder>() {

    /**
     * submitTitles replaces the contents of this list, but it keeps the same model objects. Clicks
     * change their isSelected flags in place, so the caller's objects change too.
     */
    private val items: MutableList<OfferTitleModel> = mutableListOf()

    fun submitTitles(titles: List<OfferTitleModel>) {
        items.clear()
        items.addAll(titles)
        notifyDataSetChanged()
    }

    var onTitleSelected: ((selectedOfferTitleId: Int) -> Unit)? = null

    inner class OfferTitleViewHolder(private val binding: OfferTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is captured at construction, before any margins are applied. Each bind therefore
         * starts from the inflated width and height.
         */
        private val originalLayoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        private lateinit var offer: OfferTitleModel
        private val context: Context = binding.root.context

        init {
            binding.rootLayout.setOnClickListener {
                // A title that is already selected, or whose flag is null, ignores the tap. For
                // example, with ids 1, 2 and 3 and id 1 selected, tapping 3 sets the flags to
                // false, false, true, calls onTitleSelected(3) and rebinds all rows.
                if (offer.isSelected == false) {
                    items.forEach { it.isSelected = (it.id == offer.id) }
                    onTitleSelected?.invoke(offer.id)
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(title: OfferTitleModel) {
            offer = title
            binding.setOfferTitle(offer)

            when (offer.isSelected) {
                true -> binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_prime_tag_active_bg)
                else -> binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_prime_tag_inactive_bg)
            }

            applyMargins()
        }

        private fun applyMargins() {
            // New params are built on every bind, so margins from a reused holder's earlier
            // position do not carry over.
            val layoutParamsLinear = FrameLayout.LayoutParams(originalLayoutParams.width, originalLayoutParams.height)

            // Branches are checked in order. With a single item, position 0 takes the first branch
            // and the last-item branch never runs. With three items, positions 0, 2 and 1 take the
            // first, last and middle branches.
            when (bindingAdapterPosition) {
                0 -> {
                    // setMargins takes left, top, right and bottom. "ar" puts the medium gap on
                    // the right and "en" puts it on the left. Any other value matches neither
                    // branch, so the params keep zero margins.
                    when (preferencesUtil.getStringWithDefault("app_locale", "en")) {
                        "ar" -> layoutParamsLinear.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0
                        )
                        "en" -> layoutParamsLinear.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0
                        )
                    }
                    itemView.layoutParams = layoutParamsLinear
                }

                items.size - 1 -> {
                    when (preferencesUtil.getStringWithDefault("app_locale", "en")) {
                        "ar" -> layoutParamsLinear.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0
                        )
                        "en" -> layoutParamsLinear.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0
                        )
                    }
                    itemView.layoutParams = layoutParamsLinear
                }

                else -> {
                    layoutParamsLinear.setMargins(
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0
                    )
                    itemView.layoutParams = layoutParamsLinear
                }
            }


        }
    }

    fun bindTitle(holder: OfferTitleViewHolder, position: Int) {
        val offer = items[position]
        holder.bind(offer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferTitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: OfferTitleBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_offers_titles, parent, /* attachToRoot = */ false)
        return OfferTitleViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OfferTitleViewHolder, position: Int) {
        bindTitle(holder, position)
    }
}
