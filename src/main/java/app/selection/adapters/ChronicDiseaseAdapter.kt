/*
 * Shows chronic diseases as checkbox rows and writes each checkbox change straight into the
 * matching item's isSelected. Callers can read the current choices from items at any time, without
 * a callback. setItems replaces the list and redraws every row.
 */
package app.selection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease
import app.databinding.DiseaseSelectionItemBinding
import org.koin.java.KoinJavaComponent
import app.util.ResourceWrapper

class ChronicDiseaseAdapter :
    RecyclerView.Adapter<ChronicDiseaseAdapter.ChronicDiseaseViewHolder>() {
    /**
     * Holds the models the checkboxes update, so after the user is done it reflects their choices.
     */
    val items: MutableList<ChronicDisease> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChronicDiseaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DiseaseSelectionItemBinding.inflate(inflater, parent, false)
        return ChronicDiseaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChronicDiseaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Copies the given diseases in, so the isSelected updates land on the same model objects the
     * caller passed.
     */
    fun setItems(items: List<ChronicDisease>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    inner class ChronicDiseaseViewHolder(private val binding: DiseaseSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val resourceWrapper: ResourceWrapper by KoinJavaComponent
            .inject(ResourceWrapper::class.java)

        /**
         * A fresh listener replaces the old one on each bind and writes to the position captured
         * here.
         */
        fun bind(position: Int) {
            binding.setItem(items[position])
            val cb = binding.checkBox
            // For example, ticking the row at position 2 sets items[2].isSelected to true, and
            // unticking sets it back to false.
            cb.setOnCheckedChangeListener { buttonView, isChecked ->
                items[position].isSelected = isChecked
            }
        }
    }
}
