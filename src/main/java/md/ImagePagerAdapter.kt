/*
 * Shows one full-size image per page from a list of path strings that the adapter keeps for
 * itself. replacePaths swaps in a new list and redraws every page. For each page, the holder turns
 * the stored string into a URL using a CDN base read from preferences, then loads it with Glide.
 */
package md

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.PhotoViewBinding
import com.bumptech.glide.Glide
import app.util.PreferenceStore
import org.koin.java.KoinJavaComponent

class ImagePagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val paths = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun replacePaths(pathsList: List<String>) {
        // Clearing and then copying the entries means later changes to the caller's list do not
        // reach this adapter until the next replacePaths call.
        paths.clear()
        paths.addAll(pathsList)
        // The whole list is replaced, so a full refresh is used instead of per-item change
        // notifications.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = paths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePageHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PhotoViewBinding = DataBindingUtil.inflate(inflater, R.layout.item_image_preview_pager, parent, false)
        return ImagePageHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns ImagePageHolder and the adapter
        // declares no other view types.
        val imageHolder: ImagePageHolder = holder as ImagePageHolder
        bindPage(imageHolder, position)
    }

    private fun bindPage(viewHolder: ImagePageHolder, position: Int) {
        viewHolder.bindImage(paths[position])
    }

    class ImagePageHolder(private val binding: PhotoViewBinding) : RecyclerView.ViewHolder(binding.root) {

        val preferences: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)
        fun bindImage(item: String) {
            // The base comes from the cdn_url preference and falls back to the built-in default
            // when that preference is not stored.
            val cdnURL = preferences.getStringWithDefault("cdn_url", "https://cdn.shop.example/")
            // Relative paths without the "public/" segment get it prepended to the CDN base
            val path: String = if (item.contains("public/").not()) {
                "${cdnURL}public/"
            } else {
                cdnURL
            }

            val finalPath: String = if (item.contains("https://").not()) {
                "$path$item"
            } else {
                item
            }
            Glide.with(binding.root.context).load(finalPath).into(binding.photoView)
        }
    }
}
