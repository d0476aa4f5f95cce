package app.ads.adapters

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.adapters.Gateway.BannerSlider

internal class BannerAttachListener(
	private val view: View,
	private val slider: BannerSlider,
	private val position: Int,
) : View.OnAttachStateChangeListener {

	override fun onViewAttachedToWindow(v: View) {
		// Removed first, so playback starts only on the first attach.
		view.removeOnAttachStateChangeListener(this)

		CoroutineScope(Dispatchers.Main).launch {
			// After 333 ms on the main thread, starts media at the fixed position.
			delay(333L)
			slider.viewAt(position)?.playMedia()
		}
	}

	override fun onViewDetachedFromWindow(v: View) = Unit
}
