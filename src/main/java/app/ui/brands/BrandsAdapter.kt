/*
 * Shows BrandModel items in a RecyclerView, each row sized to half the screen width minus margins
 * and sliding in the first time its position is bound. The private brands list is what the adapter
 * counts and binds from. setBrands, submitBrands and the filter's publishResults all replace it,
 * and clearItems resets its selection flags. A click goes to the onItemClick callback when one is
 * set; otherwise it toggles the brand's isSelected flag and its radio button in place.
 */
package app.ui.brands

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.BrandItemBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.ui.extensions.clearGlideIfResumed
import com.dorleza.customers.data.models.brands.BrandModel

class BrandsAdapter: BaseBindingAdapter(), Filterable {

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private var lastAnimatedPosition = -1

    private var brands = mutableListOf<BrandModel>()

    /**
     * Width in pixels, computed by updateMetrics and applied to every row in bindBrand; it stays 0
     * until updateMetrics runs.
     */
    private var itemWidth = 0

    private var onItemClick: ((BrandModel, Int) -> Unit)? = null

    fun getBrands() = brands

    fun getItemWidth() = itemWidth

    fun setBrands(items: MutableList<BrandModel>) {
        brands = items
    }

    fun setOnItemClick(onItemClick: ((BrandModel, Int) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    override fun updateMetrics() {
        super.updateMetrics()
        // Half the screen width less five nano margins; for example, a 1080 px screen with a 4 px
        // margin gives 540 - 20 = 520 px.
        itemWidth = (metrics.widthPixels / 2) - context.resources.getDimensionPixelOffset(R.dimen.margin_nano) * 5
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        // The result is cast to BrandItemBinding, so R.layout.item_brand must generate that
        // binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_brand, parent, false) as BrandItemBinding
        return BrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)
        val itemView = holder.itemView
        animateItemEntrance(itemView, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val binding = (holder as BrandViewHolder).getBinding()
        // The logo's Glide request is cleared only while the host is at least RESUMED; the view's
        // context must be a LifecycleOwner for clearGlideIfResumed's cast to succeed.
        binding.logoImage.clearGlideIfResumed()
        super.onViewRecycled(holder)
    }

    fun submitBrands(items: List<BrandModel>) {
        // The same list object becomes both the adapter's brands and the list handed to
        // submitList.
        brands = items as MutableList<BrandModel>
        submitList(items)
    }

    private fun animateItemEntrance(view: View, position: Int) {
        // Only positions beyond the last animated one slide in, so after positions 0 to 5 have
        // animated, scrolling back to 3 shows no animation.
        if (position > lastAnimatedPosition) {
            val slideAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_recyclerview)
            view.startAnimation(slideAnimation)
            lastAnimatedPosition = position
        }
    }

    override fun clearItems() {
        // Only the brands currently held in brands are cleared, which after filtering is the
        // filtered subset.
        for (i in brands) {
            i.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * The count comes from brands, so a filter's result changes how many rows are shown.
     */
    override fun getItemCount() = brands.size

    override fun getItemId(position: Int): Long {
        return brands[position].id.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered = mutableListOf<BrandModel>()
                // A null or blank constraint returns the full items list unfiltered.
                var result = items as MutableList<BrandModel>

                if (!constraint.isNullOrBlank()) {
                    for (i in items as List<BrandModel>) {
                        // Case-insensitive substring match, so "nat" matches a title_trans of
                        // "Natura".
                        if (i.title_trans.contains(constraint, true)) {
                            filtered.add(i)
                        }
                    }

                    result = filtered
                }

                return FilterResults().apply { values = result }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results?.values != null) {
                    // Replacing brands and redrawing makes getItemCount and bindBrand use the
                    // filtered list.
                    brands = results.values as MutableList<BrandModel>
                    notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class BrandViewHolder(private val binding: BrandItemBinding): BindingViewHolder(binding) {

        override fun bind(item: Any?, position: Int) {
            val brand = item as BrandModel
            bindBrand(brand, position)
        }

        fun bindBrand(model: BrandModel, position: Int) {
            // Data is read from brands at this position rather than from the model argument.
            val brand = brands[position]
            val itemView = itemView

            // With a callback set, the click passes on the brand and its bind-time position;
            // otherwise isSelected flips and the radio button is shown and checked, or hidden and
            // unchecked, to match.
            itemView.setOnClickListener { v: View? ->
                val onClick = onItemClick
                if (onClick != null) {
                    onClick.invoke(brand, position)
                } else {
                    if (brand.isSelected) {
                        brand.isSelected = false
                        binding.radioButton.visibility = View.GONE
                        binding.radioButton.isChecked = false
                    } else {
                        brand.isSelected = true
                        binding.radioButton.visibility = View.VISIBLE
                        binding.radioButton.isChecked = true
                    }
                }
            }

            binding.setBrand(brands[position])
            binding.rootLayout.layoutParams.width = itemWidth
            // Radio state is reset from isSelected on every bind because a recycled view keeps the
            // previous row's state.
            if (brand.isSelected) {
                binding.radioButton.isChecked = true
                binding.radioButton.visibility = View.VISIBLE
            } else {
                binding.radioButton.isChecked = false
                binding.radioButton.visibility = View.GONE
            }
        }

        fun getBinding(): BrandItemBinding {
            return binding
        }
    }
}
