/*
 * Animates a TextView counting up from zero, then shows the exact number when the animation ends.
 */
package app.ui.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.TextView

fun TextView.startCountAnimation(value: Double, duration: Long) {
    // ofInt truncates the target, so 42.75 counts from 0 to 42 before onAnimationEnd shows
    // "42.75".
    val animator = ValueAnimator.ofInt(0, value.toInt())
    animator.duration = duration
    animator.addUpdateListener {
        updateCountText(this, it)
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // Android also calls onAnimationEnd after a cancel, so a cancelled count still shows
            // the final value.
            this@startCountAnimation.text = "$value"
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }

    })
    animator.start()
}

private fun updateCountText(textView: TextView, animation: ValueAnimator) {
    // Each integer frame is shown as a Double, so 7 appears as "7.0".
    textView.text = "${animation.animatedValue.toString().toDouble()}"
}
