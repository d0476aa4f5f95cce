/*
 * A container that fills its parent with a single MediaView and forwards play, pause, release and
 * corner radius to it. bindAd supplies the media and a callback, and playMedia invokes that
 * callback before starting playback. The player is released when the view leaves the window.
 */
package com.dorleza.customers.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import com.dorleza.customers.data.models.ad_spaces.MediaItemModel

class AdBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The MediaView is built with the same XML attributes as this container.
     */
    private val mediaView = MediaView(context, attrs)

    private var onAppearCallback: (() -> Unit)? = null

    private var forcedWidth: Int = LayoutParams.MATCH_PARENT
    private var forcedHeight: Int = LayoutParams.MATCH_PARENT

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(mediaView)
    }

    fun playMedia() {
        // The callback fires on every playMedia call, not just the first one, and does nothing
        // until bindAd has run.
        onAppearCallback?.invoke()
        mediaView.startPlayer()
    }

    fun pauseMedia() {
        mediaView.pausePlayer()
    }

    fun bindAd(adItemModel: AdItemModel, onAppear: () -> Unit) {
        mediaView.setMedia(MediaItemModel(adItemModel.mediaUrl, adItemModel.type))
        onAppearCallback = onAppear
    }

    fun setFixedSize(width: Int, height: Int) {
        forcedWidth = width
        forcedHeight = height
    }

    override fun onDetachedFromWindow() {
        // Releasing happens before the superclass detach runs.
        mediaView.releasePlayer()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Sizes are applied only when both are positive, so the MATCH_PARENT defaults (-1) leave
        // the layout params alone. For example, setFixedSize(300, 250) writes 300x250 into the
        // params after measuring.
        if (forcedWidth > 0 && forcedHeight > 0) {
            layoutParams.width = forcedWidth
            layoutParams.height = forcedHeight
        }
    }

    fun setCornerRadius(radius: Int) {
        mediaView.setRadius(value = radius)
    }
}
