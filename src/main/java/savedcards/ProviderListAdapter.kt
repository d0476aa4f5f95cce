package savedcards

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.insurance.ProviderData

/** Insurance provider picker rows; the row at selectPosition starts checked. */
class ProviderListAdapter(private val selectPosition: Int?) :
    RecyclerView.Adapter<ProviderListAdapter.ProviderViewHolder>() {

    private var itemClickListener: ((ProviderData) -> Unit)? = null

    val items = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ProviderData>() {
        override fun areItemsTheSame(oldItem: ProviderData, newItem: ProviderData) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ProviderData, newItem: ProviderData) = oldItem == newItem
    })

    fun setItemClickListener(listener: (ProviderData) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount() = items.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProviderViewHolder(RadioButton(parent.context))

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val item = items.currentList[position]
        holder.button.text = item.name
        holder.button.isChecked = position == selectPosition
        holder.button.setOnClickListener { itemClickListener?.invoke(item) }
    }

    class ProviderViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)
}
