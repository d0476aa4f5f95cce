/*
 * Shows prime sub-services and lets the caller narrow them by tag while keeping the full set to
 * filter from again. setSubServices fills both the visible list and the full copy. filterByTags
 * rebuilds only the visible list from the full copy, so successive filters do not stack. Tapping a
 * row passes its bound sub-service to onSubServiceClick.
 */
package app.prime.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PrimeSubServiceBinding
import com.dorleza.customers.data.models.PrimeSubServiceModel
import com.dorleza.customers.data.models.ServiceTagModel

class PrimeSubServiceAdapter : RecyclerView.Adapter<PrimeSubServiceAdapter.PrimeSubServiceViewHolder>() {

    private val subServices: MutableList<PrimeSubServiceModel> = mutableListOf()
    /**
     * The full set from the last setSubServices call. filterByTags reads it but never changes it.
     */
    private val allSubServices: MutableList<PrimeSubServiceModel> = mutableListOf()
    var onSubServiceClick: ((subService: PrimeSubServiceModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimeSubServiceViewHolder {
        val binding = DataBindingUtil.inflate<PrimeSubServiceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_prime_sub_service, parent, false
        )
        return PrimeSubServiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return subServices.size
    }

    override fun onBindViewHolder(holder: PrimeSubServiceViewHolder, position: Int) {
        holder.bind(subServices[position])
    }

    fun setSubServices(items: MutableList<PrimeSubServiceModel>) {
        subServices.clear()
        allSubServices.clear()
        subServices.addAll(items)
        allSubServices.addAll(items)
        notifyDataSetChanged()
    }

    // Shows the sub-services carrying any of the selected tags, once each; no selection shows all
    fun filterByTags(selectedTags: List<ServiceTagModel>) {
        // Example: selected tags [A, B] with allSubServices s1{B}, s2{A, B} gives filtered [s2,
        // s1, s2]; distinctBy then keeps [s2, s1]. Output therefore follows the order of the
        // selected tags first, then the order of allSubServices.
        val filtered: MutableList<PrimeSubServiceModel> = mutableListOf()
        if (selectedTags.isNotEmpty()) {
            for (tag in selectedTags) {
                for (subService in allSubServices) {
                    for (subServiceTag in subService.tags) {
                        if (subServiceTag.id == tag.id)
                            filtered.add(subService)
                    }
                }
            }
        } else filtered.addAll(allSubServices)
        subServices.clear()
        // Deduplicating by id also applies when nothing is selected. Two entries sharing an id
        // collapse to the first one even though no tag matched twice.
        subServices.addAll(filtered.distinctBy { it.id })
        notifyDataSetChanged()
    }

    inner class PrimeSubServiceViewHolder(private val binding: PrimeSubServiceBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private lateinit var service: PrimeSubServiceModel

        init {
            // The listener is attached once, and the service field read on tap is refreshed by
            // every bind.
            itemView.setOnClickListener { handleItemClick(it) }
        }

        private fun handleItemClick(view: View) {
            onSubServiceClick?.invoke(service)
        }

        fun bind(service: PrimeSubServiceModel) {
            this.service = service
            binding.setSubService(service)
            // Sets the price text by hand from the discount through the up_to_off format string,
            // after the data-binding variable is set.
            binding.priceText.text = itemView.context.resources.getString(R.string.up_to_off, service.discount)
        }
    }
}
