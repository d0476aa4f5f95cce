/*
 * Glide listener for images of removed products that returns false in both callbacks, so Glide's
 * own failure and success handling always runs unchanged.
 */
package pelrevo.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class RemovedProductImageListener : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // False lets Glide show the error drawable set on the request.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide set the drawable on the target itself.
        return false
    }
}
