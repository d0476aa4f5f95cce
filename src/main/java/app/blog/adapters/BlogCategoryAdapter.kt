/*
 * Supplies category rows to a RecyclerView through BaseBindingAdapter. createItemViewHolder
 * inflates one BlogCategoryBinding per row. Each bind sets the category on the binding and then
 * recomputes the row's left and right margins from its adapter position. The detach and recycle
 * callbacks cast the holder back to CategoryViewHolder and run cleanup around the base adapter's
 * handling, so every holder they receive must come from createItemViewHolder.
 */
package app.blog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.BlogCategoryBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.ui.extensions.clearGlideIfResumed
import com.dorleza.customers.data.models.blog.BlogCategoryModel

class BlogCategoryAdapter : BaseBindingAdapter() {

    /**
     * The cast assumes the holder was built by createItemViewHolder; a holder of any other type
     * throws ClassCastException here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as CategoryViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as CategoryViewHolder)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemBinding = BlogCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(itemBinding)
    }

    inner class CategoryViewHolder(private val binding: BlogCategoryBinding) :
        BindingViewHolder(binding) {

        /**
         * Each holder has one params object, sized from itemLayoutParams when the holder is
         * constructed. It is mutated and reassigned on every bind rather than reallocated.
         */
        private val layoutParams =
            FrameLayout.LayoutParams(
                itemLayoutParams.width,
                itemLayoutParams.height
            )

        override fun bind(item: Any?, pos: Int) {
            bindCategory(item as BlogCategoryModel?, pos)
        }

        fun bindCategory(item: BlogCategoryModel?, pos: Int){
            binding.setCategory(item)
            applyMargins()
        }

        private fun applyMargins() {
            // The end rows get uneven side margins. With three items, position 0 gets nano left
            // and medium right, position 2 gets medium left and nano right, and position 1 gets
            // nano on both sides. With a single item the 0 branch wins because it is checked
            // first, and top and bottom are always 0.
            when (bindingAdapterPosition) {
                0 -> {
                    layoutParams.setMargins(
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        0
                    )
                    itemView.layoutParams = layoutParams
                }
                items.size -1 ->{
                    layoutParams.setMargins(
                        context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                        0,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0
                    )
                    itemView.layoutParams = layoutParams
                }
                else -> {
                    layoutParams.setMargins(
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        0
                    )
                    itemView.layoutParams = layoutParams
                }
            }
        }

        fun getBinding() = binding
    }

    /**
     * This goes through super because calling onViewDetachedFromWindow here would re-enter the
     * override above and loop.
     */
    private fun detachHolder(holder: CategoryViewHolder){
        super.onViewDetachedFromWindow(holder)
        holder.clearItemAnimation()
    }

    private fun recycleHolder(holder: CategoryViewHolder) {
        // clearGlideIfResumed runs on the icon image before the base adapter recycles the holder.
        val imageView = holder.getBinding().iconImage
        imageView.clearGlideIfResumed()
        super.onViewRecycled(holder)
    }
}
