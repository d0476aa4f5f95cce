/*
 * A ViewPager whose swiping can be switched off through a layout attribute or the swipeable
 * property, and whose page changes happen without animation. When swipeable is false, both touch
 * handlers return false, so the pager neither intercepts nor consumes gestures.
 */
package com.dorleza.customers.ui.views.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import app.com.chefaa.R

class SwipingViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var swipeable = true

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SwipingViewPager)
        try {
            // attribute index 1: whether swiping is enabled
            swipeable = styledAttributes.getBoolean(1, true)
        } finally {
            styledAttributes.recycle()
        }
        replaceScroller()
    }

    /**
     * Uses reflection to swap ViewPager's private mScroller for InstantScroller. If the field
     * can't be found or set, the exception is only printed and the animated scroller stays.
     */
    private fun replaceScroller() {
        try {
            val interpolator: Class<*> = ViewPager::class.java
            val scroller = interpolator.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, InstantScroller(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) super.onTouchEvent(event) else false
    }

    inner class InstantScroller : Scroller {
        constructor(context: Context) : super(context, DecelerateInterpolator())

        /**
         * Forces a duration of 0 so every scroll ends at once, including smooth setCurrentItem
         * calls.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, 0)
        }
    }



}
