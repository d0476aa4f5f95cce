/*
 * Shows service tags as selectable items with at most one selected. A tap clears every flag, flips
 * the tapped tag's isSelected, publishes the selected tags through selectedTags and redraws all
 * rows. Binding picks the active or inactive background from the flag, then rebuilds the row's
 * margins from its position and the stored app locale. After each tap observers receive either an
 * empty list or a one-element list. Before the first tap the LiveData holds null.
 */
package app.prime.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ServiceTagBinding
import app.util.PreferenceStore
import com.dorleza.customers.data.models.ServiceTagModel
import android.view.View

class ServiceTagAdapter(val preferencesUtil: PreferenceStore) : RecyclerView.Adapter<ServiceTagAdapter.ServiceTagViewHolder>() {

    private val tags: MutableList<ServiceTagModel> = mutableListOf()
    /**
     * Written only by the tap handler. setTags leaves it untouched, so observers keep the previous
     * selection after the tag list is replaced.
     */
    val selectedTags: MutableLiveData<List<ServiceTagModel>?> = MutableLiveData()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTagViewHolder {
        val binding = DataBindingUtil.inflate<ServiceTagBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_prime_service_tag, parent, false
        )
        return ServiceTagViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: ServiceTagViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    fun setTags(items: MutableList<ServiceTagModel>) {
        tags.clear()
        tags.addAll(items)
        notifyDataSetChanged()
    }

    inner class ServiceTagViewHolder(private val binding: ServiceTagBinding) : RecyclerView.ViewHolder(binding.root) {

        private var defaultLayoutParams: ViewGroup.LayoutParams
        private lateinit var tag: ServiceTagModel
        private val context: Context = binding.root.context

        init {
            // Captured before any margins are applied, so it keeps the inflated size. applyMargins
            // reuses this width and height for each fresh params object.
            defaultLayoutParams = itemView.layoutParams
            binding.rootLayout.setOnClickListener { handleItemClick(it) }
        }

        // Only one tag is selected at a time; tapping the selected tag clears the selection
        private fun handleItemClick(view: View) {
            // Example: with tags X and Y and Y selected, tapping Y reads true, clears both, then
            // sets Y false, leaving none selected. Tapping X instead reads false and sets only X
            // true.
            val isCurrentItemSelected = tag.isSelected
            for (tagModel in tags) tagModel.isSelected = false
            // Indexes tags by layoutPosition; this is the same model as the tag field when the
            // last layout matches the current list.
            tags[layoutPosition].isSelected = !isCurrentItemSelected
            selectedTags.value = tags.filter { it.isSelected }
            // A full refresh is needed because the previously selected row, wherever it is, must
            // repaint with the inactive background.
            notifyDataSetChanged()
        }

        fun bind(tag: ServiceTagModel) {
            this.tag = tag
            binding.setServiceTag(tag)
            if (tag.isSelected) {
                binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_prime_tag_active_bg)
            } else {
                binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_prime_tag_inactive_bg)
            }
            applyMargins()
        }

        // First and last items get a wider margin towards the screen edge, mirrored for Arabic
        private fun applyMargins() {
            // A fresh params object per bind keeps margins from a previous position from carrying
            // over. Top and bottom margins are always 0.
            val params = FrameLayout.LayoutParams(defaultLayoutParams.width, defaultLayoutParams.height)
            // Position 0 is checked before tags.size - 1, so a single tag gets only the first-item
            // margins. With three tags, positions 0 and 2 get edge margins and position 1 gets
            // nano on both sides.
            when (bindingAdapterPosition) {
                0 -> {
                    // Only "ar" and "en" set margins. Any other stored locale leaves both side
                    // margins at zero. The first setMargins argument is the left margin and the
                    // third is the right.
                    val locale = preferencesUtil.getStringWithDefault("app_locale", "en")
                    if (locale == "ar") {
                        params.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0)
                    } else if (locale == "en") {
                        params.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0)
                    }
                    itemView.layoutParams = params
                }
                // Evaluated on every bind. Because setTags redraws all rows, the last-item margins
                // follow the new size; an empty list gives -1, which no position matches.
                tags.size - 1 -> {
                    val locale = preferencesUtil.getStringWithDefault("app_locale", "en")
                    if (locale == "ar") {
                        params.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0)
                    } else if (locale == "en") {
                        params.setMargins(
                            context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_medium), 0)
                    }
                    itemView.layoutParams = params
                }
                else -> {
                    // Middle rows get nano margins on both sides whatever the locale.
                    params.setMargins(
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano), 0)
                    itemView.layoutParams = params
                }
            }
        }
    }
}
