/*
 * Sets a bar view's width to progress/total of this layout's width, capped at full width. For
 * example, 3 of 4 gives 75%.
 */
package app.ui.extensions2

import android.view.View
import android.widget.FrameLayout

fun FrameLayout.updateProgressView(
    progressView: View,
    progress: Int,
    total: Int
) {
    val ratio = (progress / total.toFloat()).coerceAtMost(1f)
    post {
        val params = progressView.layoutParams
        params.width = (width * ratio).toInt()
        progressView.layoutParams = params
    }
}
