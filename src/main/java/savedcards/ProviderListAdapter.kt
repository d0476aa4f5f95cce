/*
 * Callers submit providers through items, whose currentList drives the count and every bind. The
 * checked row is fixed by the constructor argument. A tap only reports the provider to the
 * listener, and the adapter never moves the check itself, so moving it means building a new
 * adapter.
 */
package savedcards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.RadioItemBinding
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.insurance.ProviderData

/** Insurance provider picker rows (insurance_provider_item: logo, name, radio); the provider whose id the
 *  callers pass as selectPosition starts checked. */
class ProviderListAdapter(private val selectPosition: Int?) :
    RecyclerView.Adapter<ProviderListAdapter.ProviderViewHolder>() {

    /**
     * Null until setItemClickListener is called; taps before that do nothing.
     */
    private var itemClickListener: ((ProviderData) -> Unit)? = null

    val items = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ProviderData>() {
        override fun areItemsTheSame(oldItem: ProviderData, newItem: ProviderData) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ProviderData, newItem: ProviderData) = oldItem == newItem
    })

    fun setItemClickListener(listener: (ProviderData) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount() = items.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProviderViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.insurance_provider_item, parent, false))

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val item = items.currentList[position]
        holder.binding.titleText.text = item.name
        Glide.with(holder.binding.iconImage).load(item.logo).into(holder.binding.iconImage)
        holder.binding.setSelected(item.id == selectPosition)
        // Applies the selected variable at once rather than at the next frame, so a recycled row
        // does not briefly show its previous state.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { itemClickListener?.invoke(item) }
        holder.binding.radioButton.setOnClickListener { itemClickListener?.invoke(item) }
    }

    /**
     * binding is public because onBindViewHolder fills it from outside the holder.
     */
    class ProviderViewHolder(val binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root)
}
