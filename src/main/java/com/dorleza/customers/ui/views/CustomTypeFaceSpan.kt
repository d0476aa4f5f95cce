/*
 * A span that draws text in a held typeface and color. It fakes bold or italic when the paint's
 * current style asks for one that the new typeface lacks.
 */
package com.dorleza.customers.ui.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan protected constructor() : TypefaceSpan(null as String?) {
    private var typeface: Typeface? = null
    private var color: Int = 0

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        applyStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, typeface)
    }

    companion object {

        private fun applyStyle(paint: Paint, typeface: Typeface?) {

            val oldStyle: Int

            val old = paint.typeface
            if (old == null) {
                oldStyle = 0
            } else {
                oldStyle = old.style
            }

            // These are the style bits set on the old paint but missing from the new typeface. For
            // example, an old BOLD_ITALIC (3) with a BOLD (1) typeface gives 3 and ~1 = 2, so only
            // italic is faked.
            val fake = oldStyle and typeface!!.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }

            paint.typeface = typeface
        }
    }
}
