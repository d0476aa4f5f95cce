package app.ads.adapters

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.adapters.Gateway.BannerSlider

internal class BannerAttachListener(
	private val view: View,
	private val slider: BannerSlider,
	private val position: Int,
) : View.OnAttachStateChangeListener {

	private var job: Job? = null

	override fun onViewAttachedToWindow(v: View) {
		// Removed on the first detach after playback started, so playback starts only once.
		job?.cancel()
		job = CoroutineScope(Dispatchers.Main).launch {
			// After 333 ms on the main thread, starts media at the fixed position.
			delay(333L)
			slider.viewAt(position)?.playMedia()
		}
	}

	override fun onViewDetachedFromWindow(v: View) {
		// A start still waiting is cancelled and runs again on the next attach.
		if (job?.isCompleted == true) view.removeOnAttachStateChangeListener(this)
		job?.cancel()
	}
}
