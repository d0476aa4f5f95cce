package app.util

import android.content.Context

/** Sizes of the device screen. */
object ScreenUtils {
    /** The screen width in pixels. */
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
