/*
 * Shows categories in a list and reports taps with the category and its position. submitCategories
 * copies the items into an internal list and redraws everything. Click listeners are attached once
 * per holder and resolve the category from the holder's position at tap time. When a row is
 * attached to the window, its media view's height is set from the item view's width.
 */
package app.ads.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.categories.CategoryModel
import ui.adapters.CategoryViewHolder

class CategoryListAdapter : RecyclerView.Adapter<CategoryViewHolder>() {

    private val categories = mutableListOf<CategoryModel>()
    private var onCategoryClickListener: ((categoryModel: CategoryModel, position: Int) -> Unit)? =
        null

    override fun getItemCount(): Int {
        return categories.size
    }

    fun submitCategories(newListItems: List<CategoryModel>) {
        categories.clear()
        categories.addAll(newListItems)
        notifyDataSetChanged()
    }

    fun setOnCategoryClickListener(listener: ((categoryModel: CategoryModel, position: Int) -> Unit)?) {
        onCategoryClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder.create(parent).apply {
            itemView.setOnClickListener {
                onCategoryClicked(this, it)
            }
        }
    }

    private fun onCategoryClicked(holder: CategoryViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        // A holder without a bound position, such as one being removed, ignores the tap instead of
        // indexing the list.
        if (position == RecyclerView.NO_POSITION) return
        onCategoryClickListener?.let {
            it(categories[position], position)
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        bindCategory(holder, position)
    }

    /**
     * This runs on every attach, so recycled rows are adjusted again after being rebound.
     */
    override fun onViewAttachedToWindow(holder: CategoryViewHolder) {
        adjustCategoryHeight(holder)
    }

    // keeps the category view as tall as the item is wide
    private fun adjustCategoryHeight(holder: CategoryViewHolder) {
        // The raw layout param is copied. A width of 240 px gives a 240 px tall media view, while
        // MATCH_PARENT or WRAP_CONTENT would be copied as those negative constants.
        holder.binding.mediaView.layoutParams.height = holder.itemView.layoutParams.width
    }

    private fun bindCategory(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }


}
