package cart.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel

/**
 * The payment summary rows (subtotal, discount, delivery, total ...): each row shows the server's
 * key and value, the value in the row's colour when the server gives one.
 */
class PaymentSummaryAdapter : RecyclerView.Adapter<PaymentSummaryAdapter.RowHolder>() {
    private var rows: List<PaymentSummaryUIModel> = emptyList()

    fun submitList(list: List<PaymentSummaryUIModel>?) {
        rows = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The key keeps to its side of the row whatever the text's direction, apart from the value at the end.
        val key = TextView(parent.context).apply { textAlignment = View.TEXT_ALIGNMENT_VIEW_START }
        val value = TextView(parent.context).apply { gravity = Gravity.END }
        row.addView(key, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(value, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return RowHolder(row, key, value)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = rows[position]
        holder.key.text = item.key.orEmpty()
        holder.value.text = item.value.orEmpty()
        runCatching { Color.parseColor(item.color) }.onSuccess { holder.value.setTextColor(it) }
            .onFailure { holder.value.setTextColor(holder.key.textColors) }
    }

    class RowHolder(row: LinearLayout, val key: TextView, val value: TextView) : RecyclerView.ViewHolder(row)
}
