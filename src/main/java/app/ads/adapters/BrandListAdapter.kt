/*
 * Shows brand images in a list and reports taps with the brand and its position. submitBrands
 * copies the given items into the adapter's own list and redraws all rows. Each holder gets its
 * click listener once, at creation. The brand is looked up from the holder's current position at
 * tap time rather than captured at bind.
 */
package app.ads.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.brands.BrandModel
import ui.adapters.BrandViewHolder

class BrandListAdapter : RecyclerView.Adapter<BrandViewHolder>() {

    private val brands = mutableListOf<BrandModel>()
    private var onBrandClickListener: ((brandModel: BrandModel, position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return brands.size
    }

    fun submitBrands(newListItems: List<BrandModel>) {
        brands.clear()
        brands.addAll(newListItems)
        notifyDataSetChanged()
    }

    fun setOnBrandClickListener(listener: ((brandModel: BrandModel, position: Int) -> Unit)?) {
        onBrandClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder.create(parent).apply {
            itemView.setOnClickListener {
                onBrandClicked(this, it)
            }
        }
    }

    private fun onBrandClicked(holder: BrandViewHolder, view: View) {
        // The position is read at tap time, so it stays correct after rows move. NO_POSITION, for
        // a holder being removed or not yet laid out, drops the tap.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onBrandClickListener?.let {
            it(brands[position], position)
        }
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        bindBrand(holder, position)
    }

    private fun bindBrand(holder: BrandViewHolder, position: Int) {
        holder.loadImage(brands[position])
    }


}
