package app.util

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels of the current screen. */
object DimensUtil {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
