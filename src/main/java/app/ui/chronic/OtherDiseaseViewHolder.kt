/*
 * Holds a row inflated through create from the chronic_diseases_other layout. Unlike
 * ChronicDiseaseViewHolder it has no bind method, so its owner changes the row only through
 * getBinding.
 */
package app.ui.chronic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.SingleTextBinding

class OtherDiseaseViewHolder(private val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding(): SingleTextBinding {
        return binding
    }

    companion object {
        fun create(parent: ViewGroup): OtherDiseaseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: SingleTextBinding = DataBindingUtil.inflate(inflater, R.layout.chronic_diseases_other, parent, false)
            return OtherDiseaseViewHolder(binding)
        }
    }
}
