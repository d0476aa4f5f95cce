/*
 * Drives a filter's option list. setMainFilter stores the facet and loads its children. A facet
 * whose subItemType is PRICE then shows one range slider row; any other facet shows one option row
 * per child. Tapping an option row flips its isSelected flag, updates the parent facet's flag and
 * passes the option to the click listener. Moving the slider passes all thumb values to the slider
 * listener. selectedPosition tracks the current option so a single-selection facet can deselect it
 * before checking another.
 */
package app.filter.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.koin.java.KoinJavaComponent
import app.util.PreferenceStore
import com.dorleza.customers.data.models.meili_search_search.FilterFacetType
import com.dorleza.customers.data.models.meili_search_search.PricingModel
import com.dorleza.customers.data.models.meili_search_search.SearchFilterMainModel
import com.dorleza.customers.data.models.meili_search_search.SearchFilterSubModel
import com.dorleza.customers.data.models.meili_search_search.SelectedFilterFacetType
import id.FilterOptionViewHolder
import id.SliderCallback

class FilterOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = arrayListOf<SearchFilterSubModel>()
    val viewModel: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)
    private lateinit var mainFilterModel: SearchFilterMainModel
    private var itemClickListener: ((SearchFilterSubModel) -> Unit)? = null
    private var sliderListener: ((List<Float>) -> Unit)? = null
    private var pricing: PricingModel? = null

    /**
     * Index of the current option, or -1 for none. In single selection it is the one checked row;
     * in multi selection it is only the last tapped row.
     */
    private var selectedPosition = -1


    /**
     * Flips the option at position, redraws its row and reports it. A position of -1 does nothing,
     * so callers can pass selectedPosition even when nothing is selected. setMainFilter must have
     * run first, because mainFilter reads a lateinit property.
     */
    private fun toggleSelection(position: Int) {
        if (position == -1)
            return

        val item = items[position]
        item.isSelected = !item.isSelected
        notifyItemChanged(position)

        // When items came from setMainFilter, they are the same objects as children. So the parent
        // stays selected while any child is; for example, unchecking the last checked child clears
        // it.
        mainFilter.isSelected = mainFilter.children.any { it.isSelected }

        itemClickListener?.invoke(item)
    }

    fun getItems(): ArrayList<SearchFilterSubModel> = items
    val mainFilter: SearchFilterMainModel
        get() = mainFilterModel
    val pricingCurrent: PricingModel?
        get() = pricing

    /**
     * Type 1 marks the price slider row and type 2 an option row; onCreateViewHolder picks the
     * holder from these values.
     */
    override fun getItemViewType(position: Int): Int = if (::mainFilterModel.isInitialized && mainFilterModel.subItemType == SelectedFilterFacetType.PRICE)
        1
    else
        2

    /**
     * A price facet shows a single slider row, however many children it has.
     */
    override fun getItemCount(): Int = if (::mainFilterModel.isInitialized && mainFilterModel.subItemType == SelectedFilterFacetType.PRICE)
        1
    else
        items.count()

    val hasMainFilter: Boolean
        get() = ::mainFilterModel.isInitialized

    fun setSubItems(items: List<SearchFilterSubModel>) {
        // Start from the first option marked isSelected, so it is known before its row is bound.
        selectedPosition = items.indexOfFirst { it.isSelected }
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setMainFilter(mainFilterModel: SearchFilterMainModel) {
        this.mainFilterModel = mainFilterModel
        setSubItems(mainFilterModel.children)
    }

    fun setItemClickListener(listener: ((SearchFilterSubModel) -> Unit)?) {
        itemClickListener = listener
    }

    fun setSliderListener(onSliderRangeListener: ((List<Float>) -> Unit)) {
        sliderListener = onSliderRangeListener
    }

    fun setPricing(pricing: PricingModel?) {
        this.pricing = pricing
    }

    /**
     * Read once when the adapter is built, so a later change to the app_type preference does not
     * reach option rows. The slider listener re-reads it on each change.
     */
    private var nowOnly =
        viewModel.getStringWithDefault("app_type", "now") == "now"
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterOptionViewHolder) {
            holder.bind(items[position])

            // Fallback for when selectedPosition is -1 while a row being bound is still marked
            // selected.
            if (selectedPosition == -1 && items[position].isSelected) {
                selectedPosition = position
            }

            // Every row but the last shows applyButton: with 5 options, rows 0 to 3 show it and
            // row 4 hides it.
            holder.binding.applyButton.isVisible = position != itemCount - 1
            holder.binding.setExpanded(nowOnly)
            holder.binding.setSelected(hasMainFilter && mainFilter.type == FilterFacetType.MULTI_SELECTION)
        } else if (holder is SliderCallback) {
            // With no pricing set, the slider row is left unbound.
            pricing?.let { holder.bind(it) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val holder = SliderCallback.create(parent)
            // Runs on every slider value change, passing all thumb values (slider.values) rather
            // than only the changed one. It then rebinds the current pricing and the app_type
            // check.
            holder.binding.rangeSlider.addOnChangeListener { slider, value, fromUser ->
                sliderListener?.invoke(slider.values)

                holder.binding.setPricing(pricing)
                holder.binding.setEnabled(
                    viewModel.getStringWithDefault(
                        "app_type",
                        "now"
                    ) == "now"
                )
            }
            holder
        } else {
            val holder = FilterOptionViewHolder.create(parent)
            holder.binding.clearButton.setOnClickListener {
                // In single selection mode the previously selected option is deselected first
                if (mainFilter.type == FilterFacetType.SINGLE_SELECTION && holder.bindingAdapterPosition != selectedPosition) {
                    toggleSelection(selectedPosition)
                }

                // Single-selection example: with row 2 selected, tapping row 5 first clears row 2,
                // then stores 5 and checks row 5. Tapping row 5 again stores -1 and unchecks it.
                // In multi selection the tapped row is always stored.
                selectedPosition = if (mainFilter.type == FilterFacetType.SINGLE_SELECTION && holder.bindingAdapterPosition == selectedPosition) {
                    -1
                } else {
                    holder.bindingAdapterPosition
                }

                toggleSelection(holder.bindingAdapterPosition)
            }
            holder
        }
    }

}
