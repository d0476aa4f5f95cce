/*
 * Draws a count badge over the cart icon. setCount stores the text and asks for a redraw, and draw
 * places a filled circle with the bold, centered count in the top-right corner of the bounds.
 */
package com.dorleza.customers.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.com.chefaa.R

/**
 * The cart count badge layered over the cart icon: a filled circle in the top-right corner with
 * the count in it. An empty count or "0" draws nothing.
 */
class CartCountDrawable(context: Context) : Drawable() {

    private val density = context.resources.displayMetrics.density
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.cgred)
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorWhite)
        typeface = Typeface.DEFAULT_BOLD
        // Sized in scaled pixels, so the 9 follows the user's font size setting.
        textSize = 9f * context.resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val textBounds = Rect()
    private var count = ""

    fun setCount(count: String) {
        this.count = count
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (count.isEmpty() || count == "0") return
        val b = bounds
        // A quarter of the shorter side, but never under 7dp: on 48x48 px bounds at density 2,
        // 48/4 = 12 is below 14, so the radius is 14.
        val radius = maxOf(minOf(b.width(), b.height()) / 4f, 7f * density)
        val cx = b.right - radius
        val cy = b.top + radius
        canvas.drawCircle(cx, cy, radius, badgePaint)
        textPaint.getTextBounds(count, 0, count.length, textBounds)
        // Moving the baseline down by half the text height centers the digits vertically on the
        // circle.
        canvas.drawText(count, cx, cy + textBounds.height() / 2f, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        badgePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The filter tints only the circle; the count text keeps its color.
        badgePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
