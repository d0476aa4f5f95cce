/*
 * Binds landing-page offers into rounded image rows and forwards each click with the item, its
 * layout position and the image view. A row slides in the first time its position is bound past
 * the furthest position animated so far. Binding goes through BaseBindingAdapter's bindItem.
 * Detaching a row also clears its item animation, and recycling clears its image before the base
 * recycle handler runs.
 */
package offers2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.RoundedImageBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.ui.base.ItemViewHolder
import app.ui.extensions.clearGlideIfResumed
import app.ui.extensions.loadImage
import app.util.PreferenceStore
import com.dorleza.customers.data.models.LandingPageResponse
import com.makeramen.roundedimageview.RoundedImageView
import android.view.View

class LandingOffersAdapter(private val preferencesUtil: PreferenceStore) : BaseBindingAdapter() {

    /**
     * This is the highest position animated so far. The value -1 means none, so position 0
     * animates on its first bind. Scrolling back to lower positions never animates them again.
     */
    private var lastAnimatedPosition = -1

    /**
     * This is optional: while it is null, clicks are ignored.
     */
    var onItemClickListener: ((LandingPageResponse, position: Int, imageView: RoundedImageView) -> Unit)? = null

    override fun createItemViewHolder(parent: ViewGroup, position: Int): LandingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RoundedImageBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_offers_landing_page, parent, /* attachToRoot = */ false)
        return LandingViewHolder(binding)
    }

    override fun bindItem(holder: ItemViewHolder, position: Int) {
        // Both bind entry points route to bindHolder, which calls super.bindItem rather than this
        // override, so there is no recursion. The casts assume every holder came from
        // createItemViewHolder.
        bindHolder(holder as LandingViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as LandingViewHolder, position)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as LandingViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as LandingViewHolder)
    }

    inner class LandingViewHolder(val binding: RoundedImageBinding) : BindingViewHolder(binding) {

        /**
         * This is set by bindLandingPage. A click that arrives before the first bind would hit an
         * uninitialized lateinit property.
         */
        private lateinit var item: LandingPageResponse

        init {
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, layoutPosition, binding.image)
            }
        }

        override fun bind(item: Any?, position: Int) {
            bindLandingPage(item as LandingPageResponse?, position)
        }

        fun bindLandingPage(item: LandingPageResponse?, position: Int) {
            // A null item throws here, so the adapter's data must not contain nulls.
            this.item = item!!
            binding.image.loadImage(item.image)
        }
    }

    private fun animateIfNew(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_recyclerview)
            view.startAnimation(animation)
            lastAnimatedPosition = position
        }
    }

    fun bindHolder(holder: LandingViewHolder, position: Int) {
        super.bindItem(holder, position)
        animateIfNew(holder.itemView, position)
    }

    fun detachHolder(holder: LandingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.clearItemAnimation()
    }

    fun recycleHolder(holder: LandingViewHolder) {
        holder.binding.image.clearGlideIfResumed()
        super.onViewRecycled(holder)
    }
}
