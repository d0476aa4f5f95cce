/*
 * Shows small previews of the images, gives the entry at selectedIndex a distinct background, and
 * reports taps through onItemClick. Setting paths copies the given list into the adapter's own
 * list, and setting either paths or selectedIndex redraws every row. Each holder remembers the
 * position it was last bound to. This lets the single click listener attached at creation report
 * the row the holder currently shows.
 */
package md

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ItemImagePreviewThumbnailBinding
import com.bumptech.glide.Glide
import app.util.PreferenceStore
import org.koin.java.KoinJavaComponent

class ThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val preferences: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    var paths = mutableListOf<String>()
        /**
         * Callers never replace the list instance. The setter empties the existing list and
         * refills it, then refreshes all rows.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(pathsList) {
            field.clear()
            field.addAll(pathsList)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = paths.size

    var selectedIndex: Int = 0
        set(value) {
            field = value
            // A full refresh is needed so that the previously highlighted row loses its
            // background, not only the new row gaining one.
            notifyDataSetChanged()
        }

    /**
     * When this is null, taps do nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemImagePreviewThumbnailBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_image_preview_thumbnail, parent, false
        )
        return ThumbnailHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thumbnailHolder: ThumbnailHolder = holder as ThumbnailHolder
        bindThumbnail(thumbnailHolder, position)
    }

    private fun bindThumbnail(viewHolder: ThumbnailHolder, position: Int) {
        viewHolder.bindPosition(position)
    }

    /**
     * The holder is inner so it can read selectedIndex, paths, preferences and onItemClick from
     * the adapter.
     */
    inner class ThumbnailHolder(private val binding : ItemImagePreviewThumbnailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is updated on every bind. The listener set in init reads it at click time, so a
         * recycled holder reports its new row.
         */
        private var position: Int = 0

        init {
            itemView.setOnClickListener {
                onItemClick?.invoke(position)
            }
        }

        fun bindPosition(position: Int) {
            this.position = position
            if (selectedIndex == position) {
                binding.cardLayout.setBackgroundResource(R.drawable.shape_image_preview_thumbnail_bg)
            } else {
                binding.cardLayout.setBackgroundResource(R.color.colorBlack)
            }
            val finalPath: String = if (paths[position].contains("https://")) paths[position] else "${preferences.getStringWithDefault("cdn_url", "https://cdn.shop.example/")}${paths[position]}"

            Glide.with(binding.root.context).load(finalPath).into(binding.roundedImage)
        }
    }
}
