/*
 * Renders package description rows. Each row inflates the package benefit layout, and binding
 * hands the row's item to that layout's data binding as its description variable.
 */
package app.prime.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PackageBenefitBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import com.dorleza.customers.data.models.PackageDescription

class PackageDescriptionAdapter : BaseBindingAdapter() {

    /**
     * Empty, so calling this metrics hook has no effect for this adapter.
     */
    override fun updateMetrics() {}
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PackageDescriptionViewHolder {
        val binding = PackageBenefitBinding.inflate(LayoutInflater.from(context), parent, false)
        return PackageDescriptionViewHolder(binding)
    }

    inner class PackageDescriptionViewHolder(private val binding: PackageBenefitBinding) :
        BindingViewHolder(binding) {

        override fun bind(item: Any?, index: Int) {
            (item as PackageDescription?)?.let {
                binding.setDescription(it)
            }
        }
    }
}
