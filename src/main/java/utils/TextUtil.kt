package utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import app.com.chefaa.R
import java.util.Locale

/** Text and visibility helpers of the home rows. */
class TextUtil {

    /** How much of the view shows on screen, in percent of its height (0 when hidden or unlaid). */
    fun getVisiblePercent(view: View): Int {
        if (!view.isShown || view.height == 0) return 0
        val visible = Rect()
        if (!view.getGlobalVisibleRect(visible)) return 0
        return visible.height() * 100 / view.height
    }

    /** Remaining seconds as "hh:mm:ss", with the days in front when there are any. */
    fun formatRemainingTime(remaining: Long, context: Context): String {
        val seconds = remaining.coerceAtLeast(0)
        val days = seconds / 86_400
        val time = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86_400 / 3600, seconds % 3600 / 60, seconds % 60)
        return if (days > 0) "$days ${context.getString(R.string.days)} $time" else time
    }
}
