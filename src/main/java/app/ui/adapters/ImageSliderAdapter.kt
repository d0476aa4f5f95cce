/*
 * Pages through a list of image paths. Each page is an inflated layout whose image Glide loads,
 * and the page view itself serves as the pager's key object. Tapping an image opens a preview
 * sheet over the full list, starting at that page. No pager state is saved or restored.
 */
package app.ui.adapters

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import app.com.chefaa.R
import com.bumptech.glide.Glide
import md.ImagePreviewSheet

class ImageSliderAdapter(
    private val fragmentManager: FragmentManager,
    private var imagesList: List<String>
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key from instantiateItem is the page view, so it is cast back and removed.
        container.removeView(item as View?)
    }

    override fun getCount(): Int = imagesList.size

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout = LayoutInflater.from(view.context).inflate(R.layout.layout_image_slider, view, false)
        val imageView = imageLayout.findViewById<View>(R.id.image) as AppCompatImageView

        // The same drawable appears while the image loads and if loading fails.
        Glide.with(imageView.context)
            .load(imagesList[position])
            .placeholder(R.drawable.aspirin)
            .error(R.drawable.aspirin)
            .into(imageView)

        view.addView(imageLayout, 0)

        imageView.setOnClickListener {
            ImagePreviewSheet()
                .addPaths(imagesList)
                .setStartPosition(position)
                .showSheet(fragmentManager)
        }

        return imageLayout
    }

    /**
     * Works because instantiateItem returns the page view as its key.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? = null
}
