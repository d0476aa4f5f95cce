/*
 * A toolbar that draws its title in its own added text view rather than the built-in one, and
 * shifts that view sideways so it sits at the horizontal center of the screen. setTitle stores the
 * text in pendingTitle and requests a layout. onLayout then moves the title view by translationX,
 * using its on-screen position and the screen width read once at construction, and puts
 * pendingTitle back if the text differs. A separate method slides the whole toolbar up out of view
 * or back down before changing its visibility.
 */
package com.dorleza.customers.ui.views

import android.animation.Animator
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import app.com.chefaa.R
import app.util.ScreenUtils

class CenteredTitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Toolbar(context, attrs) {

    private var titleView : AppCompatTextView? = null
    private var screenWidth = 0
    private var needsCentering = true
    private lateinit var pendingTitle: String

    init {
        // The superclass constructor runs before this block and may already call the overridden
        // setTitle. Because the lateinit field has no initializer, a value stored that early
        // survives, so it is only defaulted to empty when nothing was set.
        if (!::pendingTitle.isInitialized) pendingTitle = ""
        setupTitleView()
    }

    private fun setupTitleView() {
        // This is read once, so every later centering uses the width from construction time.
        screenWidth =  ScreenUtils.screenWidth(context)

        titleView = AppCompatTextView(context)
        val tf = Typeface.createFromAsset(context.assets, "fonts/alexandria_medium.ttf")
        titleView?.typeface = tf
        titleView?.run {
            TextViewCompat.setTextAppearance(this, R.style.ToolbarTextTheme)
        }
        titleView?.setTextColor(context.resources.getColor(R.color.colorBlack))
        titleView?.maxLines = 1
        titleView?.ellipsize = TextUtils.TruncateAt.END

        addView(titleView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (needsCentering) {
            val location = IntArray(2)
            titleView?.getLocationOnScreen(location)
            titleView?.let { textView ->
                val x = (location[0] * -1) + screenWidth / 2
                textView.translationX += x - textView.width / 2
            }
            // The text is set again from pendingTitle only when it differs: setting it asks for another layout.
            if (titleView?.text?.toString() != pendingTitle) titleView?.text = pendingTitle
        }
    }

    /**
     * The text goes into the custom view, and the following layout pass re-centers it for its new
     * width.
     */
    override fun setTitle(title: CharSequence?) {
        titleView?.text = title ?: ""
        pendingTitle = title?.toString() ?: ""
        requestLayout()
    }

    /**
     * The resource is resolved to a string so that onLayout can compare it with the view's text.
     */
    override fun setTitle(titleRes: Int) {
        titleView?.setText(titleRes)
        pendingTitle = context.getText(titleRes).toString()
        requestLayout()
    }

    /**
     * Only VISIBLE and GONE are handled, and any other value is ignored. Showing animates
     * translationY back to 0 over 400 ms and sets VISIBLE at the end. Hiding slides the toolbar up
     * by its own height over 300 ms and then sets GONE.
     */
    fun setVisibilityWithAnimation(visibility : Int) {
        if(visibility == View.VISIBLE) {
            // The toolbar is already shown and in place, so no animation runs.
            if(this.visibility == View.VISIBLE && translationY == 0F)
                return

            animate()
                .translationY(0F)
                .setDuration(400L)
                .setListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        setVisibility(View.VISIBLE)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .start()
        } else if (visibility == View.GONE) {
            // Only a currently visible toolbar is animated away.
            if(this.visibility != View.VISIBLE)
                return

            animate()
                .translationY(-this.height.toFloat())
                .setDuration(300L)
                .setListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        setVisibility(View.GONE)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .start()
        }
    }
}
