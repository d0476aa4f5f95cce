/*
 * A RecyclerView adapter base class that holds one mutable list of untyped items. Subclasses build
 * the holders in createItemViewHolder, and each holder is bound by position through
 * ItemViewHolder.bind. On attach, the adapter takes the RecyclerView's context, creates an
 * inflater, shares its view pool and fills the display metrics, so members that depend on context
 * work only after attach. The items change through submitList, appendItems and clearItems, and
 * each of these notifies the adapter.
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
import app.ui.extensions.setSafeOnClickListener

abstract class BaseBindingAdapter(val items: MutableList<Any?> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is set by setOnItemClickListener. bindClickListener adds a view click only while it is
     * non-null, so a listener set later reaches only holders bound after that.
     */
    private var itemClickListener: ((Any?, Int) -> Unit)? = null
    /**
     * This is assigned in onAttachedToRecyclerView, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var context: Context

    private var recyclerView: RecyclerView? = null
    private var inflater: LayoutInflater by Delegates.notNull()
    /**
     * updateMetrics fills this on attach, so its values are zero until then.
     */
    protected val metrics = DisplayMetrics()
    /**
     * There is one pool per adapter. It is handed to the RecyclerView on attach and cleared on
     * detach.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    fun setOnItemClickListener(listener: ((Any?, Int) -> Unit)?) {
        itemClickListener = listener
    }

    private fun bindClickListener(holder: ItemViewHolder, position: Int, items: List<Any?>) {
        if (itemClickListener != null) {
            // The lambda captures the position from bind time, and onItemClick uses it to index
            // items.
            holder.itemView.setSafeOnClickListener {
                onItemClick(items, position, it)
            }
        }
    }

    private fun onItemClick(items: List<Any?>, position: Int, view: View) {
        itemClickListener?.invoke(items[position], position)
    }


    /**
     * This casts context to Activity, so it throws ClassCastException if the RecyclerView's
     * context is some other Context.
     */
    open fun updateMetrics() = (context as Activity).windowManager
        .defaultDisplay.getMetrics(metrics)

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    open fun bindItem(holder: ItemViewHolder, position: Int) {
        bindClickListener(holder, position, items)
        holder.bind(items[position], position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes that createItemViewHolder built every holder.
        bindItem(holder as ItemViewHolder, position)
    }

    override fun getItemCount(): Int = items.size

    open fun appendItems(items: List<Any?>) {
        // An empty list falls back to a full refresh. Otherwise, with 3 items and 2 appended,
        // start is 3 and positions 3 to 4 are reported as inserted.
        if (this.items.size == 0) {
            submitList(items)
            return
        }
        val start = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    open fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        context = recyclerView.context
        inflater = LayoutInflater.from(context)
        recyclerView.setRecycledViewPool(recycledViewPool)
        // Up to 20 off-screen holders stay bound before they go to the pool.
        recyclerView.setItemViewCacheSize(20)
        updateMetrics()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recycledViewPool.clear()
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /** Replaces the current items with [items]. */
    fun submitList(items: List<Any?>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
