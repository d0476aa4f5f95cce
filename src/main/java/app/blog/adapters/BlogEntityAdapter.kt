/*
 * Shows locally stored BlogEntity rows in a RecyclerView through BaseBindingAdapter. Both bind
 * entry points funnel into bindHolder, which runs the base bindItem and then plays an entrance
 * animation for rows not yet animated. EntityViewHolder.bind sets the entity on the binding, wires
 * the share icon to the onItemClick callback and sets margins by position. removeById deletes a
 * row by entity id and notifies the list of that single removal.
 */
package app.blog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ItemBlogLocalBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.ui.base.ItemViewHolder
import com.dorleza.customers.data.db.entities.BlogEntity

class BlogEntityAdapter :
    BaseBindingAdapter() {

    private var onItemClick: ((item: BlogEntity?, pos: Int) -> Unit)? = null

    /**
     * Tracks the highest position animated so far and only ever grows. If rows 0 to 4 have
     * animated, scrolling back and rebinding row 2 plays nothing, while the first bind of row 5
     * animates and raises the value to 5.
     */
    private var lastAnimatedPosition = -1

    private fun animateItem(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            view.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_blog_recyclerview
                )
            )
            lastAnimatedPosition = position
        }
    }

    override fun bindItem(holder: ItemViewHolder, position: Int) {
        bindHolder(holder as EntityViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as EntityViewHolder, position)
    }

    inner class EntityViewHolder(private val binding: ItemBlogLocalBinding) :
        BindingViewHolder(binding) {
        fun bindEntity(item: BlogEntity?, pos: Int) {
            binding.setBlog(item)
            // The listener captures item and pos as they were at this bind, and they stay
            // unchanged until the row is bound again.
            binding.ivShare.setOnClickListener { v: View ->
                onItemClick?.invoke(item, pos)
            }
            applyMargins()
        }

        /**
         * Initialized when the holder is constructed from itemLayoutParams, so it exists before
         * any bind, and it is reused and reassigned on every bind.
         */
        private val layoutParams = FrameLayout.LayoutParams(
            itemLayoutParams.width,
            itemLayoutParams.height
        )

        override fun bind(item: Any?, pos: Int) {
            bindEntity(item as BlogEntity?, pos)
        }

        private fun applyMargins() {
            val currentPos = bindingAdapterPosition
            // Only the first row gets a medium top margin. Every row has medium sides and a nano
            // bottom, so two neighbouring rows sit a nano bottom plus a nano top apart.
            if (currentPos == 0) {
                layoutParams.setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                )
                itemView.layoutParams = layoutParams
            }
            else {
                layoutParams.setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                )
                itemView.layoutParams = layoutParams
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as EntityViewHolder)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): EntityViewHolder {
        val itemBinding =
            ItemBlogLocalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntityViewHolder(itemBinding)
    }

    fun removeById(id: Int) {
        // Each item is cast to BlogEntity, so the list must hold only entities. For example, with
        // ids 4, 7 and 9, removeById(7) finds index 1, removes it and notifies that one removal;
        // an unknown id changes nothing.
        val entity = items.firstOrNull { id == (it as BlogEntity).id }
        val indexToRemove = if (entity != null) items.indexOf(entity) else -1
        if (indexToRemove != -1) {
            items.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    private fun bindHolder(holder: EntityViewHolder, position: Int) {
        // The qualified super call reaches the base bindItem directly instead of looping back into
        // the override at the top of the class.
        super<BaseBindingAdapter>.bindItem(holder, position)
        animateItem(holder.itemView, position)
    }

    private fun detachHolder(holder: EntityViewHolder) {
        super<BaseBindingAdapter>.onViewDetachedFromWindow(holder)
        holder.clearItemAnimation()
    }

    fun setOnItemClick(onItemClick: ((item: BlogEntity?, pos: Int) -> Unit)?) {
        this.onItemClick = onItemClick
    }
}
