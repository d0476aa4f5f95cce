/*
 * Lists prime services with two row kinds that share one item layout. Normal rows pass their bound
 * service to onServiceClick, while the row whose service id is 1 calls onViewAllClick with no
 * argument. getItemViewType picks the kind from the id, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder dispatches on the holder's class. setServices replaces the whole
 * list and redraws every row.
 */
package app.prime.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ServiceItemBinding
import com.dorleza.customers.data.models.PrimeServiceModel

class PrimeServiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val services: MutableList<PrimeServiceModel> = mutableListOf()
    var onViewAllClick: (() -> Unit)? = null
    var onServiceClick: ((serviceModel: PrimeServiceModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 only comes from getItemViewType for the id-1 service; any other type gets a
        // normal service holder.
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ServiceItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_prime_service, parent, false
            )
            return ViewAllViewHolder(binding)
        }

        val binding = DataBindingUtil.inflate<ServiceItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_prime_service, parent, false
        )
        return PrimeServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder kinds bind the same model to the same layout; only their click handling
        // differs.
        if (holder is PrimeServiceViewHolder) holder.bind(services[position])
        else if (holder is ViewAllViewHolder) holder.bind(services[position])
    }

    override fun getItemCount(): Int {
        return services.size
    }

    /**
     * Copies the items into the adapter's own list, so later edits to the caller's list show up
     * only after the next call. An empty list leaves zero rows.
     */
    fun setServices(items: MutableList<PrimeServiceModel>) {
        services.clear()
        services.addAll(items)
        notifyDataSetChanged()
    }

    // The service with id 1 is shown as the "view all" entry
    override fun getItemViewType(position: Int): Int {
        if (services[position].id == 1) return 1
        return 0
    }

    inner class PrimeServiceViewHolder(private val binding: ServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var service: PrimeServiceModel

        /**
         * The listener is attached once per holder. It reads the service field, which bind
         * overwrites on every reuse, so a tap always reports the service the row currently shows.
         */
        init {
            itemView.setOnClickListener { handleItemClick(it) }
        }

        private fun handleItemClick(view: View) {
            onServiceClick?.invoke(service)
        }

        fun bind(service: PrimeServiceModel) {
            this.service = service
            binding.setService(service)
        }
    }

    inner class ViewAllViewHolder(private val binding: ServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener { handleViewAllClick(it) }
        }

        private fun handleViewAllClick(view: View) {
            onViewAllClick?.invoke()
        }

        fun bind(service: PrimeServiceModel) {
            binding.setService(service)
        }
    }
}
