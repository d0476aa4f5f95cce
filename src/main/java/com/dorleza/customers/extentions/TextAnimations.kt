package com.dorleza.customers.extentions

import android.animation.ValueAnimator
import android.widget.TextView
import java.text.NumberFormat

/** Counts the text up from its current number to [targetValue] over [durationMillis]. */
fun TextView.animateCount(targetValue: Int, durationMillis: Long) {
    val start = text.toString().toIntOrNull() ?: 0
    ValueAnimator.ofInt(start, targetValue).apply {
        duration = durationMillis
        addUpdateListener { text = (it.animatedValue as Int).toString() }
    }.start()
}

/** Fades the text out, swaps in [targetText] and fades it back in, over [durationMillis]. */
fun TextView.animateText(targetText: String, durationMillis: Long) {
    animate().alpha(0f).setDuration(durationMillis / 2).withEndAction {
        text = targetText
        animate().alpha(1f).setDuration(durationMillis / 2).start()
    }.start()
}

/** The number with grouping and at most two decimals, in the default locale. */
fun formatNumber(value: Double): String =
    NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }.format(value)
