/*
 * Binds "buy together" product rows. Each row's checkbox starts checked when the stored app type
 * is "now". The plus badge hides on the last row, and the first row's title is black while the
 * others are blue. Toggling a checkbox writes isSelected into the row's model and calls
 * onCheckBoxChanges. Tapping any row except the first passes that row's model to
 * itemClickListener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import com.dorleza.customers.data.models.BuyWithModel
import app.databinding.BuyTogetherItemBinding
import diffcallbacks.BuyWithDiffCallback
import org.koin.java.KoinJavaComponent
import app.util.PreferenceStore

class BuyWithAdapter :
    ListAdapter<BuyWithModel, BuyWithAdapter.BuyWithViewHolder>(BuyWithDiffCallback()) {

    private val viewModel: PreferenceStore by KoinJavaComponent.inject<PreferenceStore>(PreferenceStore::class.java)
    var itemClickListener: ((BuyWithModel) -> Unit)? = null

    /**
     * Must be assigned before any checkbox is toggled, or calling it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCheckBoxChanges: (() -> Unit)

    override fun onBindViewHolder(holder: BuyWithViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class BuyWithViewHolder(private val binding: BuyTogetherItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var productModel: BuyWithModel

        fun bind(product: BuyWithModel) {
            // A missing "app_type" key falls back to "now", so rows start checked unless another
            // value is stored.
            val mode = viewModel.getStringWithDefault("app_type", "now")
            binding.setChecked(mode == "now")

            this.productModel = product
            binding.setItem(product)

            // The plus sign is only shown between items, not after the last one.
            val showArrow = bindingAdapterPosition < itemCount - 1
            // With three items, positions 0 and 1 show the badge and position 2 hides it.
            binding.badgeIcon.visibility = if (showArrow) View.VISIBLE else View.GONE

            if (bindingAdapterPosition == 0) {
                binding.title.setTextColor(
                    ResourcesCompat.getColor(itemView.context.resources, R.color.black, null)
                )
            } else {
                binding.title.setTextColor(
                    ResourcesCompat.getColor(itemView.context.resources, R.color.main_blue, null)
                )
            }

            // The listener is replaced on every bind, so a recycled holder updates the model it
            // currently shows.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                productModel.isSelected = isChecked
                onCheckBoxChanges()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyWithViewHolder {
        val binding = BuyTogetherItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The click listener is set once per holder and reads productModel from the latest bind.
        // Position 0 is ignored.
        return BuyWithViewHolder(binding).apply {
            itemView.setOnClickListener {
                if (bindingAdapterPosition != 0) {
                    itemClickListener?.invoke(productModel)
                }
            }
        }
    }
}
