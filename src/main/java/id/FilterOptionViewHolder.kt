/*
 * Holds one filter option row inflated through data binding; create builds it for a parent, and
 * bind hands it the option model.
 */
package id

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.SearchFilterItemBinding
import com.dorleza.customers.data.models.meili_search_search.SearchFilterSubModel

/** One option row of a filter facet (filter_search_sub_item). */
class FilterOptionViewHolder(val binding: SearchFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object Factory {
        fun create(parent: ViewGroup): FilterOptionViewHolder = FilterOptionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.filter_search_sub_item, parent, false)
        )
    }

    fun bind(item: SearchFilterSubModel) {
        binding.setFilter(item)
        // Applies the binding now rather than on the next frame, so a recycled row never shows the
        // previous option.
        binding.executePendingBindings()
    }
}
