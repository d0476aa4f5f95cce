/*
 * Full-screen bottom sheet that pairs a swipeable image pager with a strip of thumbnails. Callers
 * chain addPaths and setStartPosition and then call showSheet. Both values must be set before the
 * view is created, because onCreateView reads paths and selectedPosition only once. The two lists
 * stay in step: tapping a thumbnail moves the pager, and each page change moves the thumbnail
 * highlight.
 */
package md

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.com.chefaa.R
import bottomsheet.BaseBottomSheet

class ImagePreviewSheet : BaseBottomSheet() {

    private val pagerAdapter = ImagePagerAdapter()
    private val thumbnailAdapter = ThumbnailAdapter()
    private var selectedPosition: Int = 0
    /**
     * This list only grows through addPaths, so calling addPaths twice concatenates the lists
     * instead of replacing the first one.
     */
    private var paths: MutableList<String> = mutableListOf()
    override fun getExpandedHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getBackgroundColor(): Int = requireContext().resources.getColor(R.color.colorWhite)

    override fun isFullScreen(): Boolean = true

    override fun isDraggable(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    fun addPaths(paths: List<String>): ImagePreviewSheet {
        this.paths.addAll(paths)
        return this
    }

    fun setStartPosition(startPosition: Int): ImagePreviewSheet {
        this.selectedPosition = startPosition
        return this
    }

    fun showSheet(fragmentManager: FragmentManager) {
        // The class name is used as the fragment tag.
        super.show(
            fragmentManager, ImagePreviewSheet::class.java.name
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view: View = inflater.inflate(
            R.layout.image_preview_sheet, container, false
        )

        val viewPager2: ViewPager2 = view.findViewById(R.id.viewPager)
        val rvThumbnails: RecyclerView = view.findViewById(R.id.thumbnailsRecyclerView)
        // Thumbnails are only shown when there is more than one image
        rvThumbnails.visibility = if (paths.size > 1) View.VISIBLE else View.GONE
        rvThumbnails.adapter = thumbnailAdapter
        // The thumbnail adapter's setter copies these entries into its own list and refreshes all
        // of its rows.
        thumbnailAdapter.paths = paths
        // The callback registered below is added only after the start page is set, so the initial
        // highlight comes from this assignment.
        thumbnailAdapter.selectedIndex = selectedPosition
        // A thumbnail tap only moves the pager. The highlight then follows through onPageSelected.
        thumbnailAdapter.onItemClick = { position ->
            viewPager2.currentItem = position
        }
        val bluredImage: ImageView = view.findViewById(R.id.blurImage)
        viewPager2.adapter = pagerAdapter
        pagerAdapter.replacePaths(paths)
        // The start position is applied after the adapter has its data, so the target page already
        // exists when it is set.
        viewPager2.currentItem = selectedPosition
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each setter call redraws every thumbnail, which clears the old highlight and
                // draws the new one.
                thumbnailAdapter.selectedIndex = position
            }
        })

        val ivClose : AppCompatImageView = view.findViewById(R.id.close)
        ivClose.setOnClickListener {
            dismiss()
        }

        return view
    }
}
