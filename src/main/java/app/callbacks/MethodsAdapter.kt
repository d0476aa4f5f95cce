/*
 * Shows payment methods in a DiffUtil-backed ListAdapter. Each row is bound through data binding,
 * and Glide loads the method's inactive image into it. The adapter keeps no listener of its own:
 * setHandler stores the listener in CallbackHolder, and each row asks CallbackHolder for a handler
 * when it is clicked.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.KsaSelectedMethodItemBinding
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.ksa_payment.Method

class MethodsAdapter : ListAdapter<Method, MethodsAdapter.SelectedMethodViewHolder>(MethodDiffCallback()) {

    fun setHandler(listener: ((Method) -> Unit)?) {
        CallbackHolder.setHandler(listener)
    }

    class SelectedMethodViewHolder(private val binding: KsaSelectedMethodItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Method) {
            binding.setPaymentMethod(item)
            Glide.with(itemView.context).load(item.inactiveImage).into(binding.firstIcon)
            // The click listener is replaced on every bind, so a recycled row reports the Method
            // it now shows.
            binding.root.setOnClickListener {
                onItemClicked(item, it)
            }
        }

        private fun onItemClicked(item: Method, it: View) {
            // When no handler is held, the safe call makes the click do nothing.
            CallbackHolder.getHandler()?.invoke(item)
        }

        companion object {
            fun create(parent: ViewGroup): SelectedMethodViewHolder {
                val binding: KsaSelectedMethodItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.ksa_selected_method_item,
                    parent,
                    false
                )
                return SelectedMethodViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedMethodViewHolder {
        return SelectedMethodViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SelectedMethodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows are matched by id, and a matched row is redrawn only when the two Methods differ by
     * equals. A changed method with the same id therefore updates in place instead of being
     * removed and added again.
     */
    class MethodDiffCallback : DiffUtil.ItemCallback<Method>() {
        override fun areContentsTheSame(oldItem: Method, newItem: Method): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Method, newItem: Method): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
