/*
 * Shows store category tabs in a RecyclerView, inflating each tab as a data-bound toggle text and
 * highlighting the tab at selectedPosition through isActivated. Click handlers are attached at
 * bind time, and only when a listener is already set. A click acts only while selection is
 * enabled: it reports the category and index, then moves the highlight by redrawing the old and
 * new positions. Whether a tab looks enabled follows the stored app type, and the margins of the
 * edge tabs follow the stored locale.
 */
package app.stores.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ViewClickBinder
import app.com.chefaa.R
import app.databinding.ToggleTextBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BindingViewHolder
import app.ui.base.ItemViewHolder
import app.util.PreferenceStore
import com.dorleza.customers.data.models.categories.CategoryModel
import org.koin.java.KoinJavaComponent

class StoreTabAdapter : BaseBindingAdapter() {
    /**
     * Resolved lazily from Koin the first time a tab is bound.
     */
    private val preferences: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)
    /**
     * Starts at 0, so the first tab is highlighted before any click.
     */
    private var selectedPosition = 0

    private var onItemClickListener: ((CategoryModel, Int) -> Unit)? = null
    /**
     * Clicks are ignored until setSelectionEnabled(true) is called.
     */
    private var selectionEnabled: Boolean = false


    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = DataBindingUtil.inflate<ToggleTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_store_tab,
            parent,
            false
        )

        return TabViewHolder(binding)
    }

    /**
     * Each item is cast to CategoryModel, so an item of any other type throws ClassCastException
     * here.
     */
    override fun getItemId(position: Int): Long {
        return (items[position] as CategoryModel).id.toLong()
    }

    override fun bindItem(holder: ItemViewHolder, position: Int) {
        bindItem(holder as TabViewHolder, position)
    }

    /**
     * Both bind entry points route to bindItem below, which runs the base binding and then
     * attaches the click handler.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TabViewHolder, position)
    }

    /**
     * Detaching delegates to unbindItem, which also clears any running item animation.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        unbindItem(holder as TabViewHolder)
    }

    fun bindItem(holder: TabViewHolder, position: Int) {
        super.bindItem(holder, position)

        bindClick(holder, position, items as List<CategoryModel>)

    }

    fun unbindItem(holder: TabViewHolder) {
        super.onViewDetachedFromWindow(holder)

        holder.clearItemAnimation()
    }

    /**
     * The listener is checked only at bind time, so a listener set later reaches an already bound
     * holder only on its next bind. The position is captured when binding, so a click uses the
     * index the holder had at that moment.
     */
    private fun bindClick(holder: TabViewHolder, position: Int, items: List<CategoryModel>) {
        if (onItemClickListener != null) {
            ViewClickBinder.of(holder.itemView).onClick {
                onItemClick(
                    items,
                    position,
                    it
                )
            }
        }
    }

    /**
     * With selection disabled, the click does nothing at all, and the listener is not called
     * either.
     */
    private fun onItemClick(items: List<CategoryModel>, i: Int, view: View) {
        if (selectionEnabled) {
            onItemClickListener?.invoke(items[i], i)
            select(i)
        }

    }

    fun setOnTabClickListener(listener: ((CategoryModel, Int) -> Unit)?) {
        this.onItemClickListener = listener

    }

    /**
     * For example, moving from 0 to 3 notifies 0 and then 3, so only those two tabs rebind and
     * refresh isActivated. Selecting the current position notifies it twice.
     */
    fun select(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    inner class TabViewHolder(private val binding: ToggleTextBinding) : BindingViewHolder(binding) {
        override fun bind(item: Any?, position: Int) {
            bindCategory(item as CategoryModel?, position)

        }


        fun bindCategory(model: CategoryModel?, position: Int) {

            binding.textView.apply {
                text = model?.title ?: ""

                // Tabs look enabled only when app_type is "now", and "now" is also the default
                // passed for the lookup.
                binding.setEnabledState(
                    preferences.getStringWithDefault("app_type", "now").equals("now"))
                isActivated = selectedPosition == position
            }


            applyMargins()
        }

        // The first and last tabs get the wider margin on their outer edge, mirrored for Arabic
        private fun applyMargins() {
            // New params copy only the width and height, so margins from an earlier bind are
            // replaced on every bind.
            val params = FrameLayout.LayoutParams(itemLayoutParams.width, itemLayoutParams.height)
            val adapterPos = bindingAdapterPosition
            // A locale other than "ar" or "en" matches neither branch, so the edge tabs keep zero
            // margins. With a single tab, this first-tab branch wins over the last-tab one.
            if (adapterPos == 0) {
                params.apply {
                    when (preferences.getStringWithDefault("app_locale", "en")) {
                        "ar" -> {
                            setMargins(
                                context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                                0,
                                context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                                0
                            )
                        }
                        "en" -> {
                            setMargins(
                                context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                                0,
                                context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                                0
                            )
                        }
                    }

                }
                itemView.layoutParams = params
            } else if (adapterPos == items.size - 1) {
                // Under "en" the last tab puts margin_medium on its right, and under "ar" on its
                // left.
                params.apply {
                    when (preferences.getStringWithDefault("app_locale", "en")) {
                        "ar" -> {
                            setMargins(
                                context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                                0,
                                context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                                0
                            )
                        }

                        "en" -> {
                            setMargins(
                                context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                                0,
                                context.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                                0
                            )
                        }
                    }
                }
                itemView.layoutParams = params
            } else {
                // Middle tabs get margin_nano on both sides.
                params.setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                    0
                )
                itemView.layoutParams = params
            }

        }
    }

    /**
     * Turns click handling on or off without rebinding.
     */
    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
    }

}
