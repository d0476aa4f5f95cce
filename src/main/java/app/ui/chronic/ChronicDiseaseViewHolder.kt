/*
 * Holds one chronic-disease row inflated with data binding. create builds the row from the
 * chronic_diseases_item layout, and bind sets the disease and copies its isSelected flag onto the
 * checkbox. getBinding gives the owner access to the row's views.
 */
package app.ui.chronic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ChronicDiseaseItemBinding
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease

class ChronicDiseaseViewHolder(private val binding: ChronicDiseaseItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChronicDisease) {
        binding.setDisease(item)
        // The checkbox is set on every bind, so a recycled row never keeps the previous item's
        // check state.
        binding.checkbox.isChecked = item.isSelected
    }

    fun getBinding(): ChronicDiseaseItemBinding {
        return binding
    }

    companion object {
        fun create(parent: ViewGroup): ChronicDiseaseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ChronicDiseaseItemBinding = DataBindingUtil.inflate(inflater, R.layout.chronic_diseases_item, parent, false)
            return ChronicDiseaseViewHolder(binding)
        }
    }
}
