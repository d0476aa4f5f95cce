/*
 * Shows a list of CountryListModel rows through a ListAdapter, where each row's layout gets its
 * country through data binding and a tap hands the tapped model to one optional callback. Rows are
 * diffed by iso_code for identity and by equals for content, so submitting a new list redraws only
 * the rows that changed. The click handler is attached once per view holder at creation and looks
 * up the current item on each tap, so setOnItemClickListener may be called before or after rows
 * exist.
 */
package app.ui.countryselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ItemSelectCountryFirstTimeBinding
import com.dorleza.customers.data.models.CountryListModel

class CountryFirstTimeAdapter : ListAdapter<CountryListModel, CountryFirstTimeAdapter.CountryFirstTimeViewHolder>(CountryDiffCallback()) {
    /**
     * Null until setOnItemClickListener is called, so taps made before that do nothing.
     */
    private var onItemClickListener: ((CountryListModel) -> Unit)? = null

    class CountryDiffCallback : DiffUtil.ItemCallback<CountryListModel>() {
        override fun areItemsTheSame(oldItem: CountryListModel, newItem: CountryListModel): Boolean {
            return oldItem.iso_code == newItem.iso_code
        }

        override fun areContentsTheSame(oldItem: CountryListModel, newItem: CountryListModel): Boolean {
            return oldItem == newItem
        }
    }

    class CountryFirstTimeViewHolder(private val binding: ItemSelectCountryFirstTimeBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: CountryListModel){
            binding.setCountry(item)
        }

        companion object{
            fun create(parent: ViewGroup): CountryFirstTimeViewHolder {
                val binding = DataBindingUtil.inflate<ItemSelectCountryFirstTimeBinding>(LayoutInflater.from(parent.context), R.layout.item_select_country_first_time, parent, false)
                return CountryFirstTimeViewHolder(binding)
            }
        }
    }

    fun bindItem(holder: CountryFirstTimeViewHolder, position: Int){
        val item = getItem(position)
        holder.bind(item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryFirstTimeViewHolder {
        val holder = CountryFirstTimeViewHolder.create(parent)
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, so a tap still
            // reaches the right item after rows move. NO_POSITION means the holder is no longer
            // tied to a row, for example during a removal, and such a tap is dropped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(getItem(position))
            }
        }
        return holder
    }

    fun setOnItemClickListener(listener: (CountryListModel) -> Unit){
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: CountryFirstTimeViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
