/*
 * Shows the products of an order as data-bound rows, each with a prescription marker set from the
 * product's own fields.
 */
package app.listings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.com.chefaa.R
import app.databinding.ItemOrderProductBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import com.dorleza.customers.data.models.NewProductModel

class OrderProductListAdapter :
    BaseBindingAdapter() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return OrderProductViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_order_product, parent, false
            )
        )
    }

    inner class OrderProductViewHolder(private val binding: ItemOrderProductBinding) :
        BindingViewHolder(binding) {

        override fun bind(item: Any?, position: Int) { val model = item as NewProductModel?
            binding.setProduct(model)
            // Only need_prescription equal to true selects the marker; false, null or a null model
            // leaves it unselected. A missing message sets an empty label, so a recycled row does
            // not keep an earlier product's text.
            binding.prescriptionLayout.setSelected(model?.need_prescription == true)
            binding.prescriptionLayout.setLabel(model?.needPrescriptionMsg ?: "")
        }

    }
}
