/*
 * Lists orders with one data-bound row per order, showing a pay action only when the order carries
 * a non-blank pay message. Rows play an entry animation the first time each position is bound, and
 * that animation is cleared when a row leaves the window.
 */
package app.listings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.OrderDetailsBindingBase
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.util.PreferenceStore
import com.dorleza.customers.data.models.OrderModel

class OrderListAdapter : BaseBindingAdapter() {
    /**
     * Created in onAttachedToRecyclerView; reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferencesUtil: PreferenceStore

    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind,
     * and lower positions bound later, as when scrolling back, do not animate again.
     */
    private var lastAnimatedPosition = -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        preferencesUtil = PreferenceStore(context)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as OrderViewHolder).clearItemAnimation()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        startItemAnimation(holder.itemView, position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return OrderViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_order, parent, false
            )
        )
    }

    private fun startItemAnimation(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            val animation =
                AnimationUtils.loadAnimation(context, R.anim.anim_blog_recyclerview)
            view.startAnimation(animation)
            lastAnimatedPosition = position
        }
    }

    inner class OrderViewHolder(private val binding: OrderDetailsBindingBase) :
        BindingViewHolder(binding) {

        /**
         * A non-null item that is not an OrderModel makes this cast throw ClassCastException; null
         * binds as a null order.
         */
        override fun bind(item: Any?, position: Int) { val model = item as OrderModel?
            binding.setOrder(model)
            val payMessage = model?.payMessage
            // Only a non-blank payMessage sets the action text. A null model or a blank message hides
            // the action.
            if (!payMessage.isNullOrBlank()) {
                binding.btAction.visibility = View.VISIBLE
                binding.btAction.text = payMessage
            } else {
                binding.btAction.visibility = View.GONE
            }
        }

    }
}
