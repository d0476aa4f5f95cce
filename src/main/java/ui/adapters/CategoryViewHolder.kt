/*
 * Binds a category row: the title goes into the caption and, when present, the category's media
 * link and type go to the row's media view. create inflates the row layout for a parent.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.MediaViewBinding
import app.util.PreferenceStore
import com.dorleza.customers.data.models.ad_spaces.MediaItemModel
import com.dorleza.customers.data.models.categories.CategoryModel
import org.koin.java.KoinJavaComponent

class CategoryViewHolder(
    val binding: MediaViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val preferencesUtil: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    fun bind(item: CategoryModel) {

        binding.captionText.text = item.title

        // setMedia runs only when both URL and type are non-null and non-empty; otherwise it isn't
        // called and the media view keeps whatever it was last given, which on a recycled row is
        // an earlier item's media.
        item.mediaUrl?.takeIf { it.isNotEmpty() }?.let { mediaUrl ->
            item.mediaType?.takeIf { it.isNotEmpty() }?.let { mediaType ->
                binding.mediaView.setMedia(MediaItemModel(mediaUrl, mediaType))
            }
        }

    }

    companion object {
        fun create(parent: ViewGroup): CategoryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_home_category,
                parent,
                false
            ) as MediaViewBinding
            return CategoryViewHolder(binding)
        }
    }
}
