/*
 * Binds LocalNotificationEntity items into notification rows and loads each avatar with Glide.
 * Rows play an entry animation the first time their position goes past the highest position seen
 * so far. On detach the holder clears its item animation, and on recycle the avatar's Glide load
 * is cleared before the holder is reused.
 */
package notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.NotificationItemBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.ui.extensions.clearGlideIfResumed
import com.bumptech.glide.Glide
import com.dorleza.customers.data.db.entities.LocalNotificationEntity

class NotificationAdapter() : BaseBindingAdapter() {


    /**
     * Holds the highest position animated so far; it starts at -1 so position 0 animates, and it
     * is never reset here.
     */
    private var lastPosition = -1

    private fun animateItem(viewToAnimate: View, position: Int) {
        // After positions 0 to 5 are bound, lastPosition is 5; binding 3 again is skipped, while
        // binding 6 animates and sets it to 6.
        if (position > lastPosition) {
            val animation: Animation =
                AnimationUtils.loadAnimation(context, R.anim.anim_recyclerview)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.NotificationViewHolder {
        val binding: NotificationItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false
            )

        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        animateItem(holder.itemView, position)
    }

    /**
     * The casts here and in onViewRecycled rely on createItemViewHolder returning only
     * NotificationViewHolder.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder){
        super.onViewDetachedFromWindow(holder)
        (holder as NotificationViewHolder).clearItemAnimation()
    }

    /**
     * The avatar is cleared before super, while the holder still belongs to its old item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder){
        (holder as NotificationViewHolder).binding.avatarView.clearGlideIfResumed()
        super.onViewRecycled(holder)
    }

    inner class NotificationViewHolder(private val viewBinding: NotificationItemBinding) :
        BindingViewHolder(viewBinding) {


        /**
         * Exposes the private viewBinding so the adapter can reach avatarView when recycling.
         */
        val binding get() = viewBinding

        override fun bind(model: Any?, position: Int) {
            // A null model passes null through, while a non-null model of any other type throws
            // ClassCastException.
            bindEntity(model?.let { it as LocalNotificationEntity }, position)
        }




        fun bindEntity(entity: LocalNotificationEntity?, position: Int) {
            binding.setNotification(entity)
            // A null entity or a null imageUrl becomes an empty string, so a Glide load is still
            // issued into the reused view, with whitesmoke as both placeholder and error.
            val imageUrl = entity?.imageUrl ?: ""
            Glide.with(binding.root.context).load(imageUrl).placeholder(R.color.whitesmoke)
                .error(R.color.whitesmoke).into(binding.avatarView)

        }
    }
}
