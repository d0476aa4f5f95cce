/*
 * Shows card-brand logo URLs as fixed-size images loaded through Glide. submitList swaps the whole
 * list and refreshes all rows at once.
 */
package brands

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The card brands (their logo URLs from `payments/methods`) shown under the online payment option. */
class KsaBrandsAdapter : RecyclerView.Adapter<KsaBrandsAdapter.BrandHolder>() {
    private var brands: List<String> = emptyList()

    /**
     * A null list clears the row of logos instead of failing.
     */
    fun submitList(list: List<String>?) {
        brands = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = brands.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BrandHolder(ImageView(parent.context).apply {
        // This converts 32dp to pixels, truncating any fraction. At a density of 2.625 that gives
        // 84 px, and the image is 84 by 84.
        val size = (32 * parent.resources.displayMetrics.density).toInt()
        layoutParams = RecyclerView.LayoutParams(size, size)
    })

    override fun onBindViewHolder(holder: BrandHolder, position: Int) {
        // Glide ties the request to the image view, so when a recycled holder is bound again its
        // earlier load is replaced by this one.
        Glide.with(holder.image).load(brands[position]).into(holder.image)
    }

    class BrandHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
