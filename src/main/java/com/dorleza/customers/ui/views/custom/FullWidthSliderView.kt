/*
 * A looping ad slider: a ViewPager2 inside a card whose adapter is expected to put helper pages at
 * both ends, around the real items. With more than one item the pager starts on page 1, hides the
 * tabs for the helper pages, and on settling jumps from a helper page to the matching real one.
 * While the slider is visible, a main-thread coroutine advances the page every 4 seconds.
 * Visibility changes, drags and detaching cancel that loop, and a settled scroll or becoming
 * visible restarts it. On each page selection, the AdBannerView at the new position is played and
 * its neighbors are paused.
 */
package com.dorleza.customers.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FullWidthSliderViewBinding
import app.util.ViewVisibilityObserver
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pool.dpToPx

class FullWidthSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: FullWidthSliderViewBinding =
        FullWidthSliderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A value of -1 means no ratio, and the measured height is left as it is.
     */
    private var aspectWidth = -1
    private var aspectHeight = -1

    private val autoScrollIntervalMs = 4000L
    private var autoScrollJob: Job? = null

    /**
     * This is set when the adapter has one item or none, and it lets onPageSelected play that page
     * even though it falls outside the real-page range.
     */
    private var singleItem = false

    /**
     * The observer calls the same handlers as onVisibilityChanged and is detached in
     * onDetachedFromWindow.
     */
    private val visibilityObserver = ViewVisibilityObserver(
        view = this,
        onVisible = ::handleOnVisible,
        onHidden = ::handleOnHidden
    )

    init {
        setupPager()
    }

    // ---------------------------------------------------------------------
    //  Adapter & Configuration
    // ---------------------------------------------------------------------

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.sliderPager.adapter = adapter

        // With more than one item, page 1 is the first real page. Example: with 5 items, positions
        // 0 and 4 are helpers, their tabs are hidden, and tabs 1 to 3 show.
        if (adapter.itemCount > 1) {
            binding.sliderPager.setCurrentItem(1, false)
            TabLayoutMediator(
                binding.sliderTabs,
                binding.sliderPager
            ) { tab, position ->
                // The first and last pages are loop helpers and get no visible tab
                val lastAdPosition = binding.sliderPager.adapter?.itemCount?.minus(1) ?: 0
                tab.view.visibility = if (position == 0 || position == lastAdPosition) View.GONE else View.VISIBLE
                // Tabs are indicators only and cannot be tapped to change page.
                tab.view.isEnabled = false
            }.attach()
        } else {
            this.singleItem = true
        }
    }

    /**
     * The ratio is only stored here and is applied during the next measure.
     */
    fun setAspectRatio(widthRatio: Int, heightRatio: Int) {
        aspectWidth = widthRatio
        aspectHeight = heightRatio
    }

    /**
     * The cast throws if the binding's root is not a CardView.
     */
    fun setCardBackgroundColor(color: Int) {
        (binding.root as androidx.cardview.widget.CardView).setCardBackgroundColor(color)
    }

    fun setCornerRadius(radiusInDp: Int) {
        val px = radiusInDp.dpToPx(resources.displayMetrics)
        // The dp value is converted to pixels and handed to the binding variable that the layout
        // reads.
        binding.radius = px
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        (binding.root as androidx.cardview.widget.CardView).setElevation(elevation)
    }

    // ---------------------------------------------------------------------
    //  Aspect Ratio Enforcement
    // ---------------------------------------------------------------------

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Example: a measured width of 1080 with a 16:9 ratio gives 1080 * 9 / 16 = 607, since
        // integer division truncates. The height goes into the layout params after measuring.
        if (aspectWidth > 0 && aspectHeight > 0) {
            val width = measuredWidth
            val height = width * aspectHeight / aspectWidth
            layoutParams.height = height
        }
    }

    // ---------------------------------------------------------------------
    //  Lifecycle Handling
    // ---------------------------------------------------------------------

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // This runs for visibility changes of this view or any of its ancestors.
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) handleOnVisible()
        else handleOnHidden()
    }

    override fun onDetachedFromWindow() {
        visibilityObserver.detach()
        cancelAutoScroll()
        super.onDetachedFromWindow()
    }

    // ---------------------------------------------------------------------
    //  Pause/Resume Logic
    // ---------------------------------------------------------------------

    private fun handleOnHidden() {
        cancelAutoScroll()
        // Only the banner on the current page is paused, because its neighbors are paused on page
        // selection.
        val index = binding.sliderPager.currentItem
        findAdBanner(index)?.pauseMedia()
    }

    private fun handleOnVisible() {
        startAutoScroll()
    }

    // ---------------------------------------------------------------------
    //  ViewPager2 Management
    // ---------------------------------------------------------------------

    private fun setupPager() {
        val pager = binding.sliderPager
        // Keeping three pages bound on each side lets findAdBanner reach the neighbors of the
        // selected page.
        pager.offscreenPageLimit = 3

        pager.registerOnPageChangeCallback(PageChangeCallback(pager, this, 1))
    }

    /**
     * Returns the AdBannerView bound at the given adapter position, if any.
     */
    private fun findAdBanner(position: Int): AdBannerView? {
        // ViewPager2 hosts its pages in an internal RecyclerView at child 0. The result is null
        // when no holder is bound at that position.
        val recycler = binding.sliderPager.getChildAt(0) as? RecyclerView ?: return null
        return recycler.findViewHolderForAdapterPosition(position)?.itemView as? AdBannerView
    }

    // ---------------------------------------------------------------------
    //  Auto Scroll Logic
    // ---------------------------------------------------------------------

    private fun startAutoScroll() {
        val pager = binding.sliderPager
        val adapter = pager.adapter ?: return
        val itemCount = adapter.itemCount
        if (itemCount <= 1) return

        // Cancel existing job before restarting
        cancelAutoScroll()

        // The job is not tied to a lifecycle. It stops on cancelAutoScroll or once the pager is no
        // longer VISIBLE.
        autoScrollJob = CoroutineScope(Dispatchers.Main).launch {
            while (pager.visibility == View.VISIBLE) {
                delay(autoScrollIntervalMs)

                val current = pager.currentItem
                // Example with 5 items (real pages 1 to 3): totalAds is 4, so 1 goes to 2, 2 goes
                // to 3, and 3 gives (3 + 1) % 4 = 0, which becomes 1. The loop never lands on the
                // trailing helper.
                val totalAds = itemCount - 1
                var next = (current + 1) % totalAds
                if (next == 0) next = 1
                pager.setCurrentItem(next, true)
            }
        }

    }

    private fun cancelAutoScroll() {
        autoScrollJob?.cancel()
    }

    // ---------------------------------------------------------------------
    //  Page Change Behavior
    // ---------------------------------------------------------------------

    private class PageChangeCallback(
        private val pager: ViewPager2,
        private val view: FullWidthSliderView,
        private val defaultPage: Int
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * This is the last selected position, written by onPageSelected. The local lastPage in
         * onPageScrollStateChanged is a different value.
         */
        private var lastPage = 0

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // This local value is the last real page. With 5 items it is 3: settling on 0
                    // jumps to 3, and settling on 4 jumps to 1, both without animation. Auto
                    // scroll restarts after every settle.
                    val lastPage = pager.adapter?.itemCount?.minus(2) ?: defaultPage

                    if (pager.currentItem == 0) pager.setCurrentItem(lastPage, false)
                    else if (pager.currentItem == lastPage + 1) pager.setCurrentItem(defaultPage, false)

                    view.startAutoScroll()
                }

                // Auto scroll stays off for the whole drag and comes back on the idle state.
                ViewPager2.SCROLL_STATE_DRAGGING -> view.cancelAutoScroll()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Nothing runs when the pager has no view-tree lifecycle owner.
            pager.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delay(222)
                // The pages on both sides of the selected one are paused.
                view.findAdBanner(position - 1)?.pauseMedia()
                view.findAdBanner(position + 1)?.pauseMedia()

                // With more than one item, playback is skipped when the page is the same as the
                // last selected one or is a helper page outside 1..itemCount-2. With 5 items,
                // positions 0 and 4 are skipped.
                if (
                    !view.singleItem &&
                    (position == getLastPage() ||
                            position !in 1..(pager.adapter?.itemCount?.minus(2) ?: 1))
                ) {
                    // The position is recorded even when playback is skipped, so a later return to
                    // a real page compares against it.
                    setLastPage(position)
                    return@launch
                }

                // playMedia also invokes the banner's onAppear callback.
                view.findAdBanner(position)?.playMedia()
                setLastPage(position)
            }
        }

        fun getLastPage(): Int = lastPage

        fun setLastPage(page: Int) {
            this.lastPage = page
        }
    }
}
