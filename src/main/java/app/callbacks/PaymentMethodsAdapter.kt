/*
 * Lists payment methods with a single selection. The row at selectedIndex gets the selected state
 * and active image, and every other row gets the inactive ones. Tapping a row or its radio button
 * moves the selection and redraws only the old and new rows, using previousIndex to find the old
 * one. setItems replaces the whole list but keeps both indices. Because selectedIndex starts at 0,
 * getSelectedMethod returns the first method until the user taps another.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PaymentMethodBinding
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.ksa_payment.Method

class PaymentMethodsAdapter : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodViewHolder>() {

    /**
     * previousIndex also starts at 0, so the first tap redraws row 0 as well. selectAt treats a
     * previousIndex of -1, set through setPreviousIndex, as having no earlier row to redraw.
     */
    private var selectedIndex = 0
    private var previousIndex = 0
    private val items: MutableList<Method> =
        ArrayList()

    private fun showInactive(holder: PaymentMethodViewHolder, method: Method) {
        holder.getBinding().setSelected(false)
        Glide.with(holder.itemView.context).load(method.inactiveImage)
            .into(holder.getBinding().icon)
    }

    private fun showActive(holder: PaymentMethodViewHolder, method: Method) {
        holder.getBinding().setSelected(true)
        Glide.with(holder.itemView.context).load(method.activeImage)
            .into(holder.getBinding().icon)
    }

    fun getPreviousIndex() = previousIndex

    fun getSelectedMethod(): Method {
        return items[selectedIndex]
    }

    fun getSelectedIndex() = selectedIndex

    /**
     * The selection look is applied on every bind, so recycled rows always match selectedIndex.
     */
    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        if (position == selectedIndex) showActive(holder, items[position])
        else showInactive(holder, items[position])

        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ksa_payment_method_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    /**
     * Neither index is reset, so the same position stays selected in the new list.
     */
    fun setItems(newListItems: List<Method>) {
        items.clear()
        items.addAll(newListItems)
        notifyDataSetChanged()
    }

    fun setPreviousIndex(index: Int) {
        this.previousIndex = index
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    inner class PaymentMethodViewHolder(private val binding: PaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var method: Method? = null

        /**
         * The listeners are attached once per holder. selectAt reads adapterPosition at click
         * time, so a recycled holder acts on the row it currently shows.
         */
        init {
            binding.root.setOnClickListener {
                onRootClicked(this, it)
            }
            binding.radioButton.setOnClickListener {
                onSelectClicked(this, it)
            }
        }

        private fun onRootClicked(paymentMethodViewHolder: PaymentMethodViewHolder, it: View) {
            paymentMethodViewHolder.selectAt(paymentMethodViewHolder)
        }

        private fun onSelectClicked(paymentMethodViewHolder: PaymentMethodViewHolder, it: View) {
            paymentMethodViewHolder.selectAt(paymentMethodViewHolder)
        }

        // Refreshes the previously selected row and the newly selected one
        private fun selectAt(paymentMethodViewHolder: PaymentMethodViewHolder) {
            // Example: row 0 is selected and the user taps row 3. selectedIndex becomes 3, row 0
            // is redrawn as inactive, previousIndex becomes 3, and row 3 is redrawn as active.
            setSelectedIndex(paymentMethodViewHolder.adapterPosition)
            if (getPreviousIndex() == -1) {
                setPreviousIndex(getSelectedIndex())
            } else {
                notifyItemChanged(getPreviousIndex())
                setPreviousIndex(getSelectedIndex())
            }
            notifyItemChanged(getSelectedIndex())
        }

        fun bind(response: Method) {
            binding.setMethod(response)
            this.method = response
        }

        fun getBinding(): PaymentMethodBinding {
            return binding
        }

    }
}
