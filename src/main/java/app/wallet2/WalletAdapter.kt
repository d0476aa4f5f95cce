/*
 * Shows a list of WalletModel entries in a RecyclerView, choosing one of two row layouts from each
 * entry's status. getItemViewType maps "received" and "expired" to the admin layout and every
 * other status to the order layout. onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder casts the holder back by computing the same type again. A row animates the
 * first time a position higher than any before it is bound, detaching a row clears that animation,
 * and order rows pass taps to clickListener unless the entry is a debt.
 */
package app.wallet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ItemWalletAdminBinding
import app.databinding.ItemWalletOrderBinding
import com.dorleza.customers.data.models.WalletModel

class WalletAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<WalletModel> = arrayListOf()
    private val adminViewType = 100
    private val orderViewType = 200

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate first.
     */
    private var lastAnimatedPosition = -1
    var clickListener: ((WalletModel) -> Unit)? = null

    private fun animateItem(itemView: View, position: Int) {
        // Only positions past the highest so far animate, so after reaching row 5, scrolling back
        // to row 2 plays no animation.
        if (position > lastAnimatedPosition) {
            val anim = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_recyclerview)
            itemView.startAnimation(anim)
            lastAnimatedPosition = position
        }
    }

    /**
     * Replaces the list without any notify call, so rows already on screen are not refreshed by
     * this alone.
     */
    fun setItems(items: List<WalletModel>) {
        this.items.clear()
        this.items.addAll(items)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val status = items[position].status
        if (status == "received" || status == "expired") {
            return adminViewType
        }
        return orderViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed again for this position, so the cast matches the holder
        // created for it.
        if (getItemViewType(position) == adminViewType) {
            (holder as AdminViewHolder).bind(position)
        } else {
            (holder as OrderViewHolder).bind(position)
        }
        animateItem(holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == adminViewType) {
            val adminBinding: ItemWalletAdminBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_wallet_admin,
                parent,
                false
            )
            AdminViewHolder(adminBinding)
        } else {
            val orderBinding: ItemWalletOrderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_wallet_order,
                parent,
                false
            )
            OrderViewHolder(orderBinding)
        }

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdminViewHolder) {
            holder.unbind()
        }
        if (holder is OrderViewHolder) {
            holder.unbind()
        }
    }

    inner class AdminViewHolder(private val binding: ItemWalletAdminBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var model: WalletModel
        fun bind(position: Int) {
            model = items[position]
            binding.wallet = model

            // The credit-added text is set only for entries whose transactionId is not null.
            if (model.transactionId != null) {
                binding.balanceText.text = binding.root.context.getString(R.string.credit_added)
            }
        }

        fun unbind() {
            itemView.clearAnimation()
        }
    }

    inner class OrderViewHolder(private val binding: ItemWalletOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var model: WalletModel

        fun bind(position: Int) {

            model = items[position]
            // Debt rows show the debt label, hide the subtitle while keeping its space, and remove
            // the click listener. Other rows set the subtitle visible and attach a listener again.
            // Both are needed because a recycled holder keeps the previous row's state.
            if (model.status == "debt") {
                binding.valueView.text = binding.root.context.getString(R.string.debt)
                binding.subtitleView.visibility = View.INVISIBLE
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            } else {
                binding.subtitleView.visibility = View.VISIBLE
                // The lambda reads model when tapped, so it reports the entry last bound to this
                // holder.
                itemView.setOnClickListener {
                    clickListener?.invoke(model)
                }
            }
            binding.wallet = model
            binding.titleView.text = model.createdAt
        }

        fun unbind() {
            itemView.clearAnimation()
        }
    }
}
