package com.moengage.cards.ui.adapter.sdkdefault

import android.graphics.Bitmap
import android.widget.ImageView

import com.moengage.core.internal.model.ViewDimension

/**
 * Runnable responsible for setting bitmap on the image view
 */
internal class ImageSetRunnable(
    private val imageView: ImageView, private val bitmap: Bitmap,
    private val viewDimension: ViewDimension
) : Runnable {

    override fun run() {
        imageView.setImageBitmap(bitmap)

        // Tall or square bitmaps are fitted and centred; wide ones keep the view's existing scale
        // type.
        if (viewDimension.height >= viewDimension.width) {
            //portrait mode image
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}
