/*
 * Shows a brand's first image in a list row: the path is joined to a CDN base read from the
 * preference store and loaded by Glide into the row's image view. Instances come from create,
 * which inflates the row layout.
 */
package ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.FrameImageBinding
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.brands.BrandModel
import org.koin.java.KoinJavaComponent
import com.bumptech.glide.request.target.ViewTarget

class BrandViewHolder(private val binding: FrameImageBinding) :
    RecyclerView.ViewHolder(binding.root) {


    val preferencesUtil: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    fun loadImage(item: BrandModel): ViewTarget<ImageView, Drawable> {
        // Needs at least one image: an empty list throws here, and any further images are ignored.
        val image: String = item.images[0]

        val cdn = preferencesUtil.getStringWithDefault(
            "cdn_url",
            "https://cdn.example/"
        )

        // A path lacking "public/" gets it inserted after the base, e.g. "brands/a.png" becomes
        // base + "public/brands/a.png".
        val baseUrl = if (!image.contains("public/")) "$cdn" + "public/" else cdn


        val url = if (!image.contains("https://")) baseUrl + image else image

        return Glide
            .with(binding.root.context)
            .load(url)
            .placeholder(R.color.whitesmoke)
            .error(R.color.whitesmoke)
            .into(binding.imageView)
    }

    companion object {
        fun create(parent: ViewGroup): BrandViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_home_brand,
                parent,
                false
            ) as FrameImageBinding
            return BrandViewHolder(binding)
        }
    }
}
