/*
 * A row holding a price range slider, made by its factory and bound to a pricing model that sets
 * the slider's bounds and its selected pair.
 */
package id

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PriceRangeBinding
import com.dorleza.customers.data.models.meili_search_search.PricingModel

/** The price facet's row: a range slider between the facet's bounds (filter_search_pricing). */
class SliderCallback(val binding: PriceRangeBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object Factory {
        fun create(parent: ViewGroup): SliderCallback = SliderCallback(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.filter_search_pricing, parent, false)
        )
    }

    fun bind(pricing: PricingModel) {
        binding.rangeSlider.valueFrom = pricing.minPrice.toFloat()
        binding.rangeSlider.valueTo = pricing.maxPrice.toFloat()
        // The selected pair must lie within the new bounds, as 50 and 200 do within 10..500; the
        // slider rejects values outside valueFrom..valueTo.
        binding.rangeSlider.values = listOf(pricing.selectedMinPrice.toFloat(), pricing.selectedMaxPrice.toFloat())
        binding.setPricing(pricing)
        binding.executePendingBindings()
    }
}
