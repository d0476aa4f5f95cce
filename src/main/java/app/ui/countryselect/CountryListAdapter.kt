/*
 * Country picker list where each row, bound through data binding, shows a radio button that is
 * checked only for the country whose iso_code matches the one saved under country_iso_key. Rows
 * are diffed by iso_code for identity and by equals for content. Tapping a radio button passes
 * that row's model to whatever listener ItemClickHolder currently returns, and nothing is invoked
 * if it returns null.
 */
package app.ui.countryselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.CountryBinding
import com.dorleza.customers.data.models.CountryListModel
import app.util.PreferenceStore
import org.koin.java.KoinJavaComponent

class CountryListAdapter : ListAdapter<CountryListModel, CountryListAdapter.CountryViewHolder>(CountryDiffCallback()) {

    class CountryDiffCallback : DiffUtil.ItemCallback<CountryListModel>() {
        override fun areItemsTheSame(oldItem: CountryListModel, newItem: CountryListModel): Boolean {
            return oldItem.iso_code == newItem.iso_code
        }

        override fun areContentsTheSame(oldItem: CountryListModel, newItem: CountryListModel): Boolean {
            return oldItem == newItem
        }
    }

    class CountryViewHolder(private val binding: CountryBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Resolved lazily through Koin on its first use in bind, once for each view holder.
         */
        val preferences by KoinJavaComponent.inject<PreferenceStore>(PreferenceStore::class.java)
        fun bind(item: CountryListModel){
            binding.country = item
            // The elvis operator binds tighter than ==, so when no code is saved, the row whose
            // iso_code is "eg" is the one checked.
            binding.radioButton.isChecked = item.iso_code == preferences.getString("country_iso_key") ?: "eg"
            // Set again on every bind, so a recycled holder reports the item it now shows and not
            // an earlier one.
            binding.radioButton.setOnClickListener {
                ItemClickHolder.get()?.invoke(item)
            }
        }

        companion object{
            fun create(parent: ViewGroup): CountryViewHolder {
                val binding = DataBindingUtil.inflate<CountryBinding>(LayoutInflater.from(parent.context), R.layout.country_selection_item, parent, false)
                return CountryViewHolder(binding)
            }
        }
    }

    // The listener is kept in a shared holder so every view holder can reach it
    fun setItemClickListener(itemClickListener: (CountryListModel?) -> Unit){
        ItemClickHolder.set(itemClickListener)
    }
    fun bindItem(holder: CountryViewHolder, position: Int){
        val item = getItem(position)
        holder.bind(item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder = CountryViewHolder.create(parent)

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
