package diffcallbacks

import androidx.recyclerview.widget.DiffUtil
import com.dorleza.customers.data.models.SpecificationsItem

/** Specification rows: the same key is the same row; contents compare as data. */
class SpecificationsDiffCallback : DiffUtil.ItemCallback<SpecificationsItem>() {
    override fun areItemsTheSame(oldItem: SpecificationsItem, newItem: SpecificationsItem) = oldItem.key == newItem.key
    override fun areContentsTheSame(oldItem: SpecificationsItem, newItem: SpecificationsItem) = oldItem == newItem
}
