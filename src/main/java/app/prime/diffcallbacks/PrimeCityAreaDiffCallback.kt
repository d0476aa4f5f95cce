package app.prime.diffcallbacks

import androidx.recyclerview.widget.DiffUtil
import com.dorleza.customers.data.models.PrimeCityAreaModel

/** Same row when the ids match; same content when the models are equal (name and selection). */
class PrimeCityAreaDiffCallback : DiffUtil.ItemCallback<PrimeCityAreaModel>() {
    override fun areItemsTheSame(oldItem: PrimeCityAreaModel, newItem: PrimeCityAreaModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PrimeCityAreaModel, newItem: PrimeCityAreaModel) = oldItem == newItem
}
