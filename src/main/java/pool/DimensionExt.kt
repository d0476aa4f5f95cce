/*
 * Converts dp to pixels: 16 at density 2.0 gives 32f.
 */
package pool

import android.util.DisplayMetrics
import android.util.TypedValue

fun Int.dpToPx(metrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics)
