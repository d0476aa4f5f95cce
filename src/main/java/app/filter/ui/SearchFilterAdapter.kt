/*
 * Shows a row of search filter tabs in a RecyclerView and tracks one selected position. Callers
 * fill it with setItems and register a listener. Each tap moves selectedPosition, redraws only the
 * old and new rows, and then passes the tapped model to the listener. During binding, the selected
 * row shows its indicator view, its own background colour and a medium font, while every other row
 * hides the indicator and uses a light font. The enabled state of every row comes from a stored
 * app type that is read once, when the adapter is created.
 */
package app.filter.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.SearchFilterBinding
import app.util.PreferenceStore
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.models.meili_search_search.SearchFilterMainModel
import org.koin.java.KoinJavaComponent

class SearchFilterAdapter : RecyclerView.Adapter<SearchFilterAdapter.ViewHolder>() {


    /**
     * Koin resolves this lazily on first read, and that first read happens during construction
     * because isNowType uses it.
     */
    val viewModel: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    /**
     * Starts at 0, so the first row looks selected after setItems until the user taps another row;
     * setItems leaves this value unchanged.
     */
    var selectedPosition = 0
        private set
    val items: MutableList<SearchFilterMainModel> = mutableListOf()
    var onItemClicked: ((SearchFilterMainModel) -> Unit)? = null
        private set
    /**
     * Computed once at construction: true only when the stored app_type equals now, with now used
     * when nothing is stored, so later preference changes do not reach an existing adapter.
     */
    private val isNowType = viewModel.getStringWithDefault(
        "app_type",
        "now",
    ) == "now"


    fun setOnItemClickListener(listener: ((SearchFilterMainModel) -> Unit)?) {
        this.onItemClicked = listener
    }

    /**
     * Replaces the contents of the same list in place and redraws every row.
     */
    fun setItems(items: List<SearchFilterMainModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent).apply {
            // The listener is attached once per holder rather than on every bind, so it reads the
            // holder's position at click time instead of holding a stale one.
            itemView.setOnClickListener { onItemClicked(this, it) }
        }
    }

    private fun onItemClicked(holder: ViewHolder, view: View) {
        // Ignores clicks on a holder that is being removed or has no adapter position yet.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val previousSelection = selectedPosition
        selectedPosition = holder.bindingAdapterPosition
        // Both rows are refreshed so the old row loses its selected look and the new row gains it;
        // moving from 0 to 3 rebinds only rows 0 and 3, and tapping the selected row notifies that
        // one row twice.
        notifyItemChanged(previousSelection)
        notifyItemChanged(selectedPosition)
        // Runs after the selection has changed, so the listener already sees the new
        // selectedPosition.
        onItemClicked?.invoke(items[holder.bindingAdapterPosition])
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.binding.setEnabledState(isNowType)
        holder.binding.setFilter(item)
        // Selection styling is applied in both branches on every bind, because a recycled holder
        // keeps the visibility and colour of the row it showed before.
        if (position == selectedPosition) {
            holder.binding.rootView.visibility = View.VISIBLE
            holder.binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.binding.rootView.visibility = View.INVISIBLE
            holder.binding.container.setBackgroundColor(Color.parseColor("#F6F6F6"))
        }
        updateTypeface(position, holder)
    }

    private fun updateTypeface(position: Int, holder: ViewHolder) {
        // The font is looked up through the application context on each bind, and the result
        // depends only on whether this row is selected.
        val typeface = if (position == selectedPosition) {
            ResourcesCompat.getFont(DorlezaApplication.context, R.font.alexandria_medium)
        } else {
            ResourcesCompat.getFont(DorlezaApplication.context, R.font.alexandria_light)
        }
        holder.binding.titleView.setTypeface(typeface)
    }

    class ViewHolder(val binding: SearchFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchFilterMainModel) {
            binding.setFilter(item)
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the row itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val binding = DataBindingUtil.inflate<SearchFilterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.filter_tab_main,
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }


}
