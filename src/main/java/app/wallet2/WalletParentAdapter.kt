/*
 * Shows wallet transactions grouped by month; each row holds a month title and a nested
 * WalletAdapter list of that month's entries. The public months list is filled through
 * addTransactions. When the list is empty it takes the whole batch; otherwise it merges incoming
 * months into rows with the same name and appends the rest, sending change and insert
 * notifications to match. Each bind builds a fresh child adapter that shares this adapter's
 * clickListener, and rows animate once for each new highest position.
 */
package app.wallet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.BaseRecyclerBinding
import com.dorleza.customers.data.models.TransactionModel
import com.dorleza.customers.data.models.WalletModel

class WalletParentAdapter :
    RecyclerView.Adapter<WalletParentAdapter.MonthViewHolder>() {
    val months = arrayListOf<TransactionModel>()
    private var lastAnimatedPosition = -1
    var clickListener: ((WalletModel) -> Unit)? = null

    inner class MonthViewHolder(private val binding: BaseRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Because a new child adapter is made on each bind, entries use the clickListener set
            // when the row was bound; assigning clickListener later does not reach rows already
            // bound.
            val adapter = WalletAdapter()
            adapter.clickListener = clickListener
            val model = months[position]
            binding.titleText.text = model.monthName
            binding.recyclerView.adapter = adapter
            adapter.setItems(model.monthTransactions)
        }

        fun unbind() {
            itemView.clearAnimation()
        }
    }

    private fun animateItem(itemView: View, position: Int) {
        if (position > lastAnimatedPosition) {
            val anim = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_recyclerview)
            itemView.startAnimation(anim)
            lastAnimatedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val binding = DataBindingUtil.inflate<BaseRecyclerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_wallet_parent,
            parent, false
        )
        return MonthViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return months.size
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(position)
        animateItem(holder.itemView, position)
    }

    override fun onViewDetachedFromWindow(holder: MonthViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.unbind()
    }

    fun addTransactions(newTransactions: ArrayList<TransactionModel>) {
        // With no months yet, the whole batch is inserted at positions 0 to size - 1.
        if (months.size == 0) {
            months.addAll(newTransactions)
            notifyItemRangeInserted(0, months.size)
        } else {
            val previousSize = months.size
            // Merge into an existing month with the same name, otherwise append the month
            newTransactions.forEachIndexed monthLoop@{ _, monthModel ->
                months.forEachIndexed { index, _ ->
                    if (months[index].monthName == monthModel.monthName) {
                        // Example: months [Jan, Feb] and incoming [Feb, Mar]. Feb's entries are
                        // added to row 1 with notifyItemChanged(1), and returning to monthLoop
                        // skips the append. Mar is then appended at index 2.
                        months[index].monthTransactions.addAll(monthModel.monthTransactions)
                        notifyItemChanged(index)
                        return@monthLoop
                    }
                }
                // Reached only when no existing month has the same name; entries merged into a
                // month are added as they are, with no check for duplicates.
                months.add(monthModel)
            }
            // The range covers only appended months, so in the example above it is (2, 1), and it
            // is 0 when every incoming month was merged.
            notifyItemRangeInserted(previousSize, months.size - previousSize)
        }
    }

}
