/*
 * Backs a RecyclerView with a mutable list of untyped items, leaving view holder creation to
 * subclasses and binding each row through ItemViewHolder.bind. Attaching to a RecyclerView sets
 * the context, inflater, a private view pool and display metrics, so those are only usable after
 * attach; detaching clears the pool. Item clicks go to one optional listener with the item and its
 * bound position.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

abstract class BaseListAdapter(
    val items: MutableList<Any?> = mutableListOf()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var recyclerView: RecyclerView? = null
    protected lateinit var context: Context
    protected val displayMetrics: DisplayMetrics = DisplayMetrics()
    private var onItemClickListener: ((Any?, position: Int) -> Unit)? = null
    /**
     * Set in onAttachedToRecyclerView; reading it before then throws IllegalStateException.
     */
    private var inflater: LayoutInflater by Delegates.notNull()
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    fun setOnItemClickListener(listener: ((Any?, position: Int) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * An empty list takes the full refresh of submitList; otherwise the new items go at the end
     * with a range insert, e.g. 3 existing plus 2 new gives notifyItemRangeInserted(3, 2).
     */
    open fun appendItems(items: List<Any?>) {
        if (this.items.isEmpty()) {
            submitList(items)
            return
        }

        val curSize = this.items.size
        this.items.addAll(items)
        this.notifyItemRangeInserted(curSize, items.size)
    }

    open fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder
    /**
     * Casts the context to Activity, so the RecyclerView must use an Activity context or this
     * throws ClassCastException.
     */
    open fun initDisplayMetrics() {
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    open fun bindItem(holder: ItemViewHolder, position: Int) {
        bindClickListener(holder, position, items)
        holder.bind(items[position], position)
    }

    /**
     * The click listener is attached only if one is set at bind time, and a click reads the item
     * at the position captured then from the list passed in.
     */
    private fun bindClickListener(
        holder: ItemViewHolder,
        position: Int,
        items: List<Any?>
    ) {
        onItemClickListener?.let {
            if (position < itemCount) holder.itemView.setOnClickListener {
                handleItemClick(
                    this,
                    items,
                    position,
                    it
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        createItemViewHolder(parent, viewType)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        context = recyclerView.context
        inflater = LayoutInflater.from(context)
        recyclerView.setRecycledViewPool(recycledViewPool)
        // Runs after context is assigned, since initDisplayMetrics reads it.
        initDisplayMetrics()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recycledViewPool.clear()
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun submitList(item: List<Any?>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    companion object {
        private fun handleItemClick(
            adapter: BaseListAdapter,
            items: List<Any?>,
            position: Int,
            view: View
        ) {
            adapter.onItemClickListener?.invoke(items[position], position)
        }
    }
}
