/*
 * Reports whether a view is more than half on screen. It calls onVisible or onHidden on every
 * scroll and global layout of the view's tree, and once at construction. The listeners stay
 * registered until detach is called.
 */
package app.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class ViewVisibilityObserver(
    private val view: View,
    private val onVisible: () -> Unit,
    private val onHidden: () -> Unit
) {
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { checkVisibility() }
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkVisibility() }

    init {
        view.viewTreeObserver.apply {
            addOnScrollChangedListener(scrollListener)
            addOnGlobalLayoutListener(layoutListener)
        }
        // initial check
        checkVisibility()
    }

    private fun checkVisibility() {
        if (isViewSufficientlyVisible(view)) {
            // Fires on every check, not only when the state changes.
            onVisible()
        } else {
            onHidden()
        }
    }

    private fun isViewSufficientlyVisible(view: View): Boolean {
        if (view.visibility != View.VISIBLE) return false

        val rect = Rect()
        val isVisible = view.getGlobalVisibleRect(rect)
        val visibleArea = rect.height() * rect.width()
        val totalArea = view.height * view.width
        // Example: a 100x200 view showing 100x120 gives 12000 > 10000, so it counts as visible; a
        // zero-size view gives 0 > 0, so it counts as hidden.
        return isVisible && visibleArea > totalArea * 0.5 // more than half visible
    }

    fun detach() {
        view.viewTreeObserver.apply {
            removeOnScrollChangedListener(scrollListener)
            removeOnGlobalLayoutListener(layoutListener)
        }
    }
}
