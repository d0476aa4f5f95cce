/*
 * Displays the steps of a prime sub-service, one row per step, by handing each step model to its
 * layout's data binding. setSteps copies the given items into the adapter's own list and redraws
 * every row. An empty list shows no rows, and the rows keep their list order.
 */
package app.prime.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PrimeStepBinding
import app.util.PreferenceStore
import com.dorleza.customers.data.models.PrimeSubServiceStepModel

class PrimeSubServiceStepAdapter(private val preferencesUtil: PreferenceStore)
    : RecyclerView.Adapter<PrimeSubServiceStepAdapter.PrimeSubServiceStepViewHolder>() {

    private val steps: MutableList<PrimeSubServiceStepModel> = mutableListOf()

    override fun getItemCount(): Int {
        return steps.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimeSubServiceStepViewHolder {
        val binding = DataBindingUtil.inflate<PrimeStepBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_prime_service_how_work, parent, false
        )
        return PrimeSubServiceStepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrimeSubServiceStepViewHolder, position: Int) {
        holder.bind(steps[position])
    }

    /**
     * Takes a read-only List and copies its elements, so later changes to the caller's list affect
     * nothing until setSteps is called again.
     */
    fun setSteps(items: List<PrimeSubServiceStepModel>) {
        steps.clear()
        steps.addAll(items)
        notifyDataSetChanged()
    }

    inner class PrimeSubServiceStepViewHolder(private val binding: PrimeStepBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the model variable is set here; what the row displays is left to the layout's
         * bindings on it.
         */
        fun bind(step: PrimeSubServiceStepModel) {
            binding.setModel(step)
        }
    }
}
