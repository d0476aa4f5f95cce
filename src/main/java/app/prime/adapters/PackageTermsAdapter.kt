/*
 * Renders package terms rows. Each row inflates the terms layout and writes the item's text
 * straight into its terms text view, without a data-binding variable.
 */
package app.prime.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PackageTermsBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import com.dorleza.customers.data.models.PackageTermsModel

class PackageTermsAdapter : BaseBindingAdapter() {

    override fun updateMetrics() {}

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PackageTermsViewHolder {
        val binding = PackageTermsBinding.inflate(LayoutInflater.from(context), parent, false)
        return PackageTermsViewHolder(binding)
    }

    inner class PackageTermsViewHolder(private val binding: PackageTermsBinding) :
        BindingViewHolder(binding) {

        override fun bind(item: Any?, index: Int) {
            (item as PackageTermsModel?)?.let {
                binding.termsText.text = it.text
            }
        }
    }
}
