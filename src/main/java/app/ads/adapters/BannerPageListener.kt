/*
 * Keeps a looping banner pager in step with the user: dragging stops auto-play, settling moves off
 * the copied edge pages and resumes auto-play, and a selected page plays its media after a short
 * delay while its neighbours pause.
 */
package app.ads.adapters

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.adapters.Gateway.BannerSlider

internal class BannerPageListener(
	private val pager: ViewPager2,
	private val slider: BannerSlider,
	private val startPosition: Int,
) : ViewPager2.OnPageChangeCallback() {

	/**
	 * Last selected position, overwritten in every branch of the delayed block; outside infinite
	 * mode, a page equal to it is not replayed.
	 */
	var currentPage = 0

	override fun onPageScrollStateChanged(state: Int) = when (state) {
		SCROLL_STATE_IDLE -> onPageIdle()
		SCROLL_STATE_DRAGGING -> onPageDragging()
		else -> Unit
	}

	override fun onPageSelected(position: Int) = onPageShown(position)

	private fun onPageIdle() {
		// The first and last pages are copies; jump to the matching real page
		val lastRealPosition = pager.adapter?.let { it.itemCount - 2 } ?: startPosition
		when (pager.currentItem) {
			0 -> pager.setCurrentItem(lastRealPosition, false)
			lastRealPosition + 1 -> pager.setCurrentItem(startPosition, false)
		}
		slider.resumeAutoPlay()
	}

	private fun onPageDragging() = slider.stopAutoPlay()

	private fun onPageShown(position: Int) {
		super.onPageSelected(position)

		val lifecycleOwner = pager.findViewTreeLifecycleOwner()
		// Nothing runs when the pager has no lifecycle owner; the work is tied to that owner's
		// lifecycle scope.
		lifecycleOwner?.lifecycleScope?.launch {
			delay(222L)
			slider.viewAt(position - 1)?.pauseMedia()
			slider.viewAt(position + 1)?.pauseMedia()
			if (slider.isInfinite) {
				slider.viewAt(position)?.playMedia()
				currentPage = position
			} else when {
				position == currentPage -> currentPage = position
				// Only real pages play; a copied edge page updates currentPage without playing.
				position in 1..(pager.adapter?.let { it.itemCount - 2 } ?: 1) -> {
					slider.viewAt(position)?.playMedia()
					currentPage = position
				}
				else -> currentPage = position
			}
		}
	}
}
