package app.ads.adapters

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay
import app.ads.adapters.Gateway.BannerSlider

// Advances the pager while it is visible, skipping the copied first page
internal suspend fun bannerLoopJob(pager: ViewPager2, slider: BannerSlider, count: Int) {
	// Visibility is checked before the wait, so one more step can follow hiding.
	while (true) {
		val shouldContinue = pager.visibility == View.VISIBLE
		if (shouldContinue.not()) break
		val delay = slider.autoPlayDelay
		delay(delay)
		// count includes both copies; with count=5, 3 wraps to 0 and goes to 1; count must exceed
		// 1.
		val position = (pager.currentItem + 1) % (count - 1)
		val loopPosition = if (position == 0) (position + 1) else position
		pager.setCurrentItem(loopPosition, true)
	}
}
