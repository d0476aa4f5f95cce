/*
 * Writes a remaining-time label into the section title from hours, minutes and seconds, ordering
 * label and time by the stored app locale.
 */
package app.ads.adapters

import app.com.chefaa.R
import app.databinding.AdSectionBinding
import java.util.Locale

internal class CountdownUpdater(
	private val gateway: Gateway,
	private val binding: AdSectionBinding,
) : (Int, Int, Int) -> Unit {

	override fun invoke(h: Int, m: Int, s: Int) = updateCountdown(h, m, s)

	private fun updateCountdown(h: Int, m: Int, s: Int) {
		val remainingTitle = gateway.context.getString(R.string.counter_remaining)
		// Each part is zero-padded to at least two digits, so 5, 3, 9 gives 05:03:09; Locale.US
		// keeps ASCII digits.
		val time = String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
		// Arabic puts the label before the time
		binding.titleText.text = if (gateway.prefs.getString("app_locale") == "ar") "$remainingTitle\u0020$time" else "$time\u0020$remainingTitle"
	}
}
