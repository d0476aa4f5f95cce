/*
 * Shows a list of addresses in a RecyclerView, binding each AddressModel into the item_address_new
 * layout through data binding. RecyclerView's bind callback is routed through casting overloads
 * into the AddressViewHolder-typed bindItem. That method runs the base adapter's binding and then
 * plays the anim_recyclerview animation the first time a position appears. Each holder keeps the
 * last non-null address and position it was bound with, and its click handlers pass these to
 * listeners stored on the adapter. Detaching a view runs the base detach handling before the
 * holder's animation is cleared.
 */
package addressadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.ui.base.ItemViewHolder
import com.dorleza.customers.data.models.AddressModel
import app.databinding.AddressItemBinding
import app.util.PreferenceStore

class AddressListAdapter : BaseBindingAdapter() {

    /**
     * Read only in AddressViewHolder's init block, where it decides whether the whole row gets a
     * click listener.
     */
    private var itemClickable: Boolean = false
    private var imageLoader: PreferenceStore? = null
    private var onActionClickListener: ((AddressModel, Int) -> Unit)? = null
    private var onItemClickListener: ((AddressModel, Int) -> Unit)? = null
    /**
     * Highest position that has played the entry animation; starting at -1 lets position 0 animate
     * on its first bind.
     */
    private var lastAnimatedPosition: Int = -1

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressViewHolder {
        val binding = DataBindingUtil.inflate<AddressItemBinding>(
            LayoutInflater.from(context), R.layout.item_address_new, parent,
            false
        )
        return AddressViewHolder(binding)
    }

    fun isItemClickable(): Boolean {
        return itemClickable
    }

    /**
     * Every RecyclerView bind reaches this overload through the casts below; the base binding runs
     * before the animation check.
     */
    fun bindItem(holder: AddressViewHolder, position: Int) {
        super.bindItem(holder, position)
        animateItem(holder.itemView, position)
    }

    override fun bindItem(holder: ItemViewHolder, position: Int) {
        // The cast makes Kotlin pick the more specific AddressViewHolder overload above instead of
        // calling this method again.
        bindItem(holder as AddressViewHolder, position)
    }

    private fun animateItem(view: View, position: Int) {
        // Only positions past the furthest one animated so far play the animation, so rows
        // scrolled back into view appear without it; e.g. after positions 0 to 7 have been bound,
        // rebinding 3 skips the animation.
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_recyclerview))
            lastAnimatedPosition = position
        }
    }

    fun recycleItem(holder: AddressViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.clearItemAnimation()
    }

    private fun getActionClickListener(adapter: AddressListAdapter): ((AddressModel, Int) -> Unit)? {
        return adapter.onActionClickListener
    }

    private fun getItemClickListener(adapter: AddressListAdapter): ((AddressModel, Int) -> Unit)? {
        return adapter.onItemClickListener
    }

    private fun getAdapterContext(adapter: AddressListAdapter): Context {
        return adapter.context
    }

    override fun updateMetrics() {
        super.updateMetrics()
        // Rebuilt from the adapter's context each time the base metrics are updated.
        imageLoader = PreferenceStore(context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as AddressViewHolder, position)
    }

    /**
     * Sends RecyclerView's detach callback through recycleItem, which still runs the base detach
     * handling first.
     */
    public override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        recycleItem(holder as AddressViewHolder)
    }

    fun setActionClickListener(listener: ((AddressModel, Int) -> Unit)?) {
        onActionClickListener = listener
    }

    inner class AddressViewHolder(private val binding: AddressItemBinding) :
        BindingViewHolder(binding) {
        /**
         * Set only by a non-null bind; the click handlers read it, so they report the last
         * non-null address this holder showed.
         */
        private lateinit var addressModel: AddressModel
        private var position: Int = 0

        init {
            binding.cityText.setOnClickListener(View.OnClickListener { v ->
                onActionClick(
                    this@AddressListAdapter,
                    this, v
                )
            })
            // Checked once, when the holder is created; a holder built while itemClickable is
            // false never gets a row click listener.
            if (isItemClickable()) {
                itemView.setOnClickListener(View.OnClickListener { v ->
                    onItemClick(
                        this@AddressListAdapter,
                        this, v
                    )
                })
            }
        }

        override fun bind(item: Any?, position: Int) {
            bindAddress(item as AddressModel?, position)
        }


        private fun onActionClick(
            adapter: AddressListAdapter,
            holder: AddressViewHolder,
            v: View
        ) {
            val listener = getActionClickListener(adapter)
            if (listener != null)
                // Passes the position stored at the last non-null bind, not the holder's current
                // adapter position.
                listener.invoke(holder.addressModel, holder.position)
        }

        private fun onItemClick(
            adapter: AddressListAdapter,
            holder: AddressViewHolder,
            v: View
        ) {
            val listener = getItemClickListener(adapter)
            if (listener != null)
                listener.invoke(holder.addressModel, holder.position)

        }

        fun bindAddress(address: AddressModel?, position: Int) {
            // A null item still updates the binding below but leaves the previous model and
            // position in place for clicks.
            if (address != null) {
                this.addressModel = address
                this.position = position
            }
            binding.address = address
            // The default badge shows only for a non-null address whose isMain is true.
            binding.defaultAddress.visibility = if (address != null && address.isMain) View.VISIBLE else View.GONE

            val params = FrameLayout.LayoutParams(
                itemLayoutParams.width,
                itemLayoutParams.height
            )
            // Branches on the live adapter position. The first row gets a medium top margin, the
            // last row gets margin_ultimate_triple_plus at the bottom, and the other rows get nano
            // top and bottom; the side margins are medium in every case. With a single item,
            // position 0 matches the first branch, so that row gets first-row margins.
            when (bindingAdapterPosition) {
                0 -> {
                    params.setMargins(
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    )
                    itemView.layoutParams = params
                }

                items.size - 1 -> {
                    params.setMargins(
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_ultimate_triple_plus)
                    )
                    itemView.layoutParams = params
                }

                else -> {
                    params.setMargins(
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        getAdapterContext(this@AddressListAdapter).resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    )
                    itemView.layoutParams = params
                }
            }
        }
    }

}
