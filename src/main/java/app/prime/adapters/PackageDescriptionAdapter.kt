package app.prime.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PackageBenefitBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import com.dorleza.customers.data.models.PackageDescription

class PackageDescriptionAdapter : BaseBindingAdapter<PackageDescription, BindingViewHolder<PackageDescription>>() {

    override fun updateMetrics() {}
    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): PackageDescriptionViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = PackageBenefitBinding.inflate(LayoutInflater.from(context), parent, false)
        return PackageDescriptionViewHolder(binding)
    }

    inner class PackageDescriptionViewHolder(private val binding: PackageBenefitBinding) :
        BindingViewHolder<PackageDescription>(binding) {

        override fun bind(item: PackageDescription?, index: Int) {
            // A null item leaves the holder showing whatever description it was last bound to.
            item?.let {
                binding.setDescription(it)
            }
        }
    }
}
