package app.selection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.chronic_diseases.BloodType
import app.databinding.BloodTypeSelectionItemBinding
import org.koin.java.KoinJavaComponent
import di.ServiceLocator
import app.ui.extensions.setSafeOnClickListener
import app.util.ResourceWrapper

class BloodTypeAdapter :
    RecyclerView.Adapter<BloodTypeAdapter.BloodTypeViewHolder>() {

    val items: MutableList<BloodType> = arrayListOf()
    private var onItemClickListener: ((BloodType) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BloodTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BloodTypeSelectionItemBinding.inflate(inflater, parent, false)
        return BloodTypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BloodTypeViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Copies the given elements into this adapter's own list, so later changes to the caller's
     * list do not show here; the whole list is then rebound.
     */
    fun setItems(items: List<BloodType>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (BloodType) -> Unit) {
        onItemClickListener = listener
    }

    inner class BloodTypeViewHolder(private val binding: BloodTypeSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val resourceWrapper: ResourceWrapper by KoinJavaComponent
            .inject(ResourceWrapper::class.java)

        fun bind(position: Int) {
            // Only items[position] feeds the binding and the click.
            val item = items[position]
            binding.bloodType = items[position]
            val btn = binding.radioButton
            // The item is looked up when tapped, using the position from the last bind; with no
            // listener set the tap does nothing.
            btn.setSafeOnClickListener {
                onItemClickListener?.invoke(items[position])
            }
        }
    }
}
