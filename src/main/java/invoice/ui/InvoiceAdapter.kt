/*
 * Shows shipment invoices in a RecyclerView, one row per invoice with the sender, the amount due
 * with a currency, and an action button whose label depends on the invoice's payment state.
 * Callers submit lists through differ, which compares them with InvoiceDiffCallback and then tells
 * this adapter which rows changed. getItemCount and onBindViewHolder read only differ.currentList.
 * Button taps are passed to the listener with the model bound to that row.
 */
package invoice.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.OrderInvoiceShipmentItemBinding
import app.ui.extensions.setSafeOnClickListener
import app.util.PreferenceStore
import com.dorleza.customers.ui.features.online_fennovo_ksa.model.InvoiceModel
import org.koin.java.KoinJavaComponent.inject

class InvoiceAdapter(private val listener: OnInvoiceClickListener) :
    RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {

    private val localizer: PreferenceStore by inject(PreferenceStore::class.java)
    private val diffCallback = InvoiceDiffCallback()
    /**
     * Public so callers can call submitList on it, and the rows always reflect its currentList.
     */
    val differ = AsyncListDiffer(this, diffCallback)


    inner class InvoiceViewHolder(private val binding: OrderInvoiceShipmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoiceModel: InvoiceModel) {
            // An empty shipmentFrom falls back to a fixed shop name rather than leaving the label
            // blank.
            binding.leftLabel.text =
                if (invoiceModel.shipmentFrom.isEmpty()) "Acme Shop" else invoiceModel.shipmentFrom

            // Stored currency, falling back to the default currency resource
            binding.titleView.text = String.format(
                "%s %s",
                invoiceModel.amountDue,
                localizer.getStringWithDefault(
                    "currency",
                    itemView.context.resources.getString(R.string.default_currency)
                )
            )

            // payNow wins over tryPayAgain. When both are false the label is empty, but the click
            // listener below is still attached.
            val text = if (invoiceModel.payNow) itemView.context.resources.getString(R.string.pay_now)
            else if (invoiceModel.tryPayAgain) itemView.context.resources.getString(R.string.try_pay_again)
            else ""
            binding.button.text = text

            // The lambda captures the model from this bind call, so after recycling, a tap reports
            // the row's latest item.
            binding.button.setSafeOnClickListener {
                listener.onInvoiceClick(invoiceModel)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding = DataBindingUtil.inflate<OrderInvoiceShipmentItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.order_invoice_shipment_item,
            parent,
            false
        )
        return InvoiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val invoiceModel = differ.currentList[position]
        // A null entry in the current list leaves the holder with whatever it showed before.
        invoiceModel?.let {
            holder.bind(it)
        }
    }

    class InvoiceDiffCallback : DiffUtil.ItemCallback<InvoiceModel>() {
        /**
         * Rows are matched by shipmentId. A change in contents is decided by ==, so what rebinds a
         * row depends on InvoiceModel's equals.
         */
        override fun areItemsTheSame(oldItem: InvoiceModel, newItem: InvoiceModel) =
            oldItem.shipmentId == newItem.shipmentId

        override fun areContentsTheSame(oldItem: InvoiceModel, newItem: InvoiceModel) =
            oldItem == newItem
    }

    public interface OnInvoiceClickListener {
        fun onInvoiceClick(invoice: InvoiceModel)
    }
}
