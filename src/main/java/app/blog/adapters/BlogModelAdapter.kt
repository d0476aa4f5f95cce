/*
 * Shows BlogModel rows in a RecyclerView through BaseBindingAdapter. Both bind entry points go
 * through bindHolder to the base bindItem, followed by an entrance animation for each new highest
 * position. Each row's arrow icon flips the model's isLocalSaved flag, reports the model to
 * onItemClick and refreshes the row's bindings. toggleSaved lets outside code flip the flag on the
 * row whose id matches a given BlogEntity. On recycling, the blog image is cleared before the
 * holder goes back to the base adapter.
 */
package app.blog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.BlogItemBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.ui.base.ItemViewHolder
import app.ui.extensions.clearGlideIfResumed
import com.dorleza.customers.data.db.entities.BlogEntity
import com.dorleza.customers.data.models.blog.BlogModel

class BlogModelAdapter : BaseBindingAdapter() {

    private var onItemClick: ((item: BlogModel?, pos: Int) -> Unit)? = null
    /**
     * Starts at -1 so that position 0 animates on its first bind; after that only positions above
     * the highest one seen are animated.
     */
    private var lastAnimatedPosition = -1

    private fun animateItem(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            view.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.anim_blog_recyclerview)
            )
            lastAnimatedPosition = position
        }
    }

    override fun bindItem(holder: ItemViewHolder, position: Int) {
        bindHolder(holder as ModelViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ModelViewHolder, position)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as ModelViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as ModelViewHolder)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        // Inflates item_blog by layout id and casts the result, which works only while that layout
        // generates BlogItemBinding.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_blog,
                parent,
                false
            ) as BlogItemBinding
        return ModelViewHolder(binding)
    }

    fun toggleSaved(blog: BlogEntity) {
        // A linear scan matching on id, where the break means only the first match is flipped.
        // With rows of ids 3 and 8 and a blog of id 8, row 1 is flipped and index 1 is notified
        // with the blog as payload; no match leaves everything untouched.
        for (i in items.indices) {
            if (blog.id == (items[i] as BlogModel).id) {
                (items[i] as BlogModel).isLocalSaved = !(items[i] as BlogModel).isLocalSaved
                notifyItemChanged(i, blog)
                break
            }
        }
    }

    inner class ModelViewHolder(private val binding: BlogItemBinding) :
        BindingViewHolder(binding) {

        private val layoutParams = FrameLayout.LayoutParams(
            itemLayoutParams.width,
            itemLayoutParams.height
        )

        override fun bind(item: Any?, pos: Int) {
            bindModel(item as BlogModel?, pos)
        }

        fun bindModel(item: BlogModel?, pos: Int) {
            binding.setBlog(item)
            // The flag is flipped before the callback runs, so onItemClick sees the new saved
            // state. A null item still triggers the callback, passing null. invalidateAll then
            // makes the binding re-evaluate so the row shows the change.
            binding.arrowIcon.setOnClickListener { v: View? ->
                if (item != null) item.isLocalSaved = !item.isLocalSaved
                onItemClick?.invoke(item, pos)
                binding.invalidateAll()
            }
            applyMargins()
        }

        fun getBinding() = binding

        private fun applyMargins() {
            val currentPos = bindingAdapterPosition
            // The top row gets a medium top margin and all other rows a nano one, while the sides
            // stay medium and the bottom nano.
            if (currentPos == 0) {
                layoutParams.setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                    context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                )
                itemView.layoutParams = layoutParams
            } else {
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

    private fun bindHolder(holder: ModelViewHolder, position: Int) {
        // The explicit super target reaches the base bindItem rather than the override that called
        // into this method.
        super<BaseBindingAdapter>.bindItem(holder, position)
        animateItem(holder.itemView, position)
    }

    private fun detachHolder(holder: ModelViewHolder) {
        super<BaseBindingAdapter>.onViewDetachedFromWindow(holder)
        holder.clearItemAnimation()
    }

    private fun recycleHolder(holder: ModelViewHolder) {
        val imageView = holder.getBinding().blogImage
        imageView.clearGlideIfResumed()
        super<BaseBindingAdapter>.onViewRecycled(holder)
    }

    fun setOnItemClick(onItemClick: ((item: BlogModel?, pos: Int) -> Unit)?) {
        this.onItemClick = onItemClick
    }
}
