package diffcallbacks

import androidx.recyclerview.widget.DiffUtil
import com.dorleza.customers.data.models.BuyWithModel

/** Buy-together rows: the same product id is the same row; contents compare as data. */
class BuyWithDiffCallback : DiffUtil.ItemCallback<BuyWithModel>() {
    override fun areItemsTheSame(oldItem: BuyWithModel, newItem: BuyWithModel) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: BuyWithModel, newItem: BuyWithModel) = oldItem == newItem
}
