/*
 * Shows a list of image URLs as fixed-size square thumbnails. submitList replaces the whole list
 * and redraws every row, and each bind has Glide load that row's URL into its ImageView.
 */
package app.listings

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The e-prescription (Wasfaty) images of a one-time order, loaded from their URLs. */
class WasfatyImagesAdapter : RecyclerView.Adapter<WasfatyImagesAdapter.ImageHolder>() {
    private var images: List<String> = emptyList()

    fun submitList(list: List<String>?) {
        // A null list clears the adapter.
        images = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageHolder(ImageView(parent.context).apply {
        // 72 dp converted to pixels, so at density 2.0 each side is 144 px.
        val size = (72 * parent.resources.displayMetrics.density).toInt()
        layoutParams = RecyclerView.LayoutParams(size, size)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        Glide.with(holder.image).load(images[position]).into(holder.image)
    }

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
