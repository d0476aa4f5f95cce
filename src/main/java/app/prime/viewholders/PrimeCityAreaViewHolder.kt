/*
 * Wraps a data-bound row. create inflates the layout without attaching it to the parent, and bind
 * sets the model and applies it at once.
 */
package app.prime.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PrimeCityAreaBinding
import com.dorleza.customers.data.models.PrimeCityAreaModel

/** A prime city or area row (item_prime_city_area) of PrimeCityAreaAdapter. */
class PrimeCityAreaViewHolder(val binding: PrimeCityAreaBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PrimeCityAreaModel) {
        binding.setArea(item)
        // Applies the binding now rather than on the next frame, so a recycled row never shows the
        // previous model.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): PrimeCityAreaViewHolder = PrimeCityAreaViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_prime_city_area, parent, false)
        )
    }
}
